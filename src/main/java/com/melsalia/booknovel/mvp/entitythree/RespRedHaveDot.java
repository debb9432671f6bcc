/*
 * Groups three int status flags (rights gift, tab task and week task) with plain getters and
 * setters. Each is 0 until set, so an absent value and an explicit 0 look the same to a caller.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespRedHaveDot {
    private int rights_gift_status;
    private int tab_task_status;
    private int week_task_status;

    public int getRights_gift_status() {
        return rights_gift_status;
    }

    public int getTab_task_status() {
        return tab_task_status;
    }

    public int getWeek_task_status() {
        return week_task_status;
    }

    public void setRights_gift_status(int rights_gift_status) {
        this.rights_gift_status = rights_gift_status;
    }

    public void setTab_task_status(int tab_task_status) {
        this.tab_task_status = tab_task_status;
    }

    public void setWeek_task_status(int week_task_status) {
        this.week_task_status = week_task_status;
    }
}
