/*
 * Gson target for the welfare-task page: sign-in rewards per day, the streak, the sign-in status,
 * two task lists of the same RespOnceTask type and a RespBookUserInfo record. The two int fields
 * read 0 when missing from the JSON, and 0 is also the signed-today value of sign_status. The
 * lists and user_info stay null when absent.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

/**
 * Welfare tasks: sign-in rewards per day, sign-in streak and status (0 = signed today), task lists.
 */
public class ResponseTask {

    /**
     * Boxed Integers, so an element is null when the JSON array holds a null, and unboxing it then
     * throws a NullPointerException.
     */
    private List<Integer> sign_file;
    private int continue_sign_days;
    private int sign_status;
    private List<RespOnceTask> daily_task_list;
    private List<RespOnceTask> once_task_list;
    private RespBookUserInfo user_info;

    public int getContinue_sign_days() {
        return continue_sign_days;
    }

    public List<RespOnceTask> getDaily_task_list() {
        return daily_task_list;
    }

    public List<RespOnceTask> getOnce_task_list() {
        return once_task_list;
    }

    public List<Integer> getSign_file() {
        return sign_file;
    }

    public int getSign_status() {
        return sign_status;
    }

    public RespBookUserInfo getUser_info() {
        return user_info;
    }

    public void setContinue_sign_days(int continue_sign_days) {
        this.continue_sign_days = continue_sign_days;
    }

    public void setDaily_task_list(List<RespOnceTask> daily_task_list) {
        this.daily_task_list = daily_task_list;
    }

    public void setOnce_task_list(List<RespOnceTask> once_task_list) {
        this.once_task_list = once_task_list;
    }

    public void setSign_file(List<Integer> sign_file) {
        this.sign_file = sign_file;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setUser_info(RespBookUserInfo user_info) {
        this.user_info = user_info;
    }
}
