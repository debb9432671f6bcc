/*
 * Plain entity mapped by BooKDbDao, holding a row id, an int bid and a book name, with a getter
 * and a setter for each.
 */
package com.melsalia.booknovel.mvp.model.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A book whose table of contents is stored in the local database (table BOO_KDB).
 */
@Entity
public class BooKDb {

    /**
     * Stays null until the row is inserted. BooKDbDao leaves a null id unbound and then writes the
     * new row id back here.
     */
    @Id
    private Long id;
    /**
     * A primitive int, matching the NOT NULL BID column.
     */
    private int bid;
    private String bookName;

    public BooKDb() {
    }

    public BooKDb(Long id, int bid, String bookName) {
        this.id = id;
        this.bid = bid;
        this.bookName = bookName;
    }

    public int getBid() {
        return bid;
    }

    public String getBookName() {
        return bookName;
    }

    public Long getId() {
        return id;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
