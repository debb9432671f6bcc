package com.melsalia.booknovel.mvp.entitythree;

/**
 * The book a push message leads to.
 */
public class RespJPushRoute {

    /**
     * The bid is text; a caller needing a number parses it and must allow for null.
     */
    private String bid;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
