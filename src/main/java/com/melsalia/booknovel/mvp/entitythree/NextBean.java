/*
 * Pairs a link String with an int num, in the same shape as PrevBean. num reads as 0 if never set.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class NextBean {
    private String link;
    private int num;

    public String getLink() {
        return link;
    }

    public int getNum() {
        return num;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
