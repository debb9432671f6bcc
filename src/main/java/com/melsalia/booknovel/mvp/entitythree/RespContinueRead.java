/*
 * Holds three strings, bid, book_name and num, with getters and setters. num is a String here, so
 * any numeric use of it needs parsing by the caller.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespContinueRead {
    private String bid;
    private String book_name;
    private String num;

    public String getBid() {
        return bid;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getNum() {
        return num;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
