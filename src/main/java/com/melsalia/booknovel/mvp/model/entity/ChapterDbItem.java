/*
 * Plain entity for one chapter row, mapped by ChapterDbItemDao. All fields have plain getters and
 * setters with no checks.
 */
package com.melsalia.booknovel.mvp.model.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chapter of a stored book (table CHAPTER_DB_ITEM); is_buy is 1 once the chapter has been
 * bought or read.
 */
@Entity
public class ChapterDbItem {

    /**
     * Null until insert. The DAO then sets it to the new row id.
     */
    @Id
    private Long id;
    /**
     * A nullable Long stored in BOOK_ID, a column with no NOT NULL constraint.
     */
    private Long bookId;
    private String chapterId;
    private String name;
    /**
     * coin and num are kept as text, so any arithmetic on them needs parsing by the caller.
     */
    private String coin;
    private String num;
    /**
     * A primitive int, so it is 0 on an object made with the no-argument constructor. It maps to
     * the NOT NULL IS_BUY column.
     */
    private int is_buy;

    public ChapterDbItem() {
    }

    public ChapterDbItem(Long id, Long bookId, String chapterId, String name, String coin, String num, int is_buy) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.name = name;
        this.coin = coin;
        this.num = num;
        this.is_buy = is_buy;
    }

    public Long getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCoin() {
        return coin;
    }

    public Long getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
