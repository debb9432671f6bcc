/*
 * Holds three values, arch, is_to_receive and title, with plain accessors; is_to_receive is an int
 * and reads 0 until it is set.
 */
package com.melsalia.booknovel.mvp.entitytwo;

public class MonthCardDataBean {

    /**
     * arch is a String here, unlike the int total_arch in MonthCardListBean.
     */
    private String arch;
    private int is_to_receive;
    private String title;

    public String getArch() {
        return arch;
    }

    public int getIs_to_receive() {
        return is_to_receive;
    }

    public String getTitle() {
        return title;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setIs_to_receive(int is_to_receive) {
        this.is_to_receive = is_to_receive;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
