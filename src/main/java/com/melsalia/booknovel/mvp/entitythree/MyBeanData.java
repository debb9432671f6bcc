/*
 * Gathers, for one chapter, its current, previous and next references, the BookBean and
 * AdChapterBean, and a set of flags and values. It holds data only and has no logic.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.AdChapterBean;
import com.melsalia.booknovel.mvp.entityone.BookBean;
import com.melsalia.booknovel.mvp.entitytwo.CurrentBean;

public class MyBeanData {
    /**
     * The int fields (forced_buying, is_show, can_pay, shelf_status, super_vip) are 0 when never
     * set. A stored 0 therefore cannot be told apart from a missing value.
     */
    private int forced_buying;
    private CurrentBean current;
    /**
     * prev and next are separate types with the same link/num shape. Either may be null when no
     * neighbour was set, so check before calling getLink or getNum.
     */
    private PrevBean prev;
    private NextBean next;
    private BookBean book;
    private int is_show;
    /**
     * auto_pay, month_card_id and user_coin are Strings, unlike the int flags beside them. Compare
     * or parse them as text, and expect null if they were never set.
     */
    private String auto_pay;
    private String month_card_id;
    private int can_pay;
    private AdChapterBean ad_chapter;
    private String month_card_img;
    private int shelf_status;
    private int super_vip;
    /**
     * chapter_content is held as one String exactly as set. Nothing here splits it or trims it.
     */
    private String chapter_content;
    private String user_coin;

    public AdChapterBean getAd_chapter() {
        return ad_chapter;
    }

    public String getAuto_pay() {
        return auto_pay;
    }

    public BookBean getBook() {
        return book;
    }

    public int getCan_pay() {
        return can_pay;
    }

    public String getChapter_content() {
        return chapter_content;
    }

    public CurrentBean getCurrent() {
        return current;
    }

    public int getForced_buying() {
        return forced_buying;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getMonth_card_id() {
        return month_card_id;
    }

    public String getMonth_card_img() {
        return month_card_img;
    }

    public NextBean getNext() {
        return next;
    }

    public PrevBean getPrev() {
        return prev;
    }

    public int getShelf_status() {
        return shelf_status;
    }

    public int getSuper_vip() {
        return super_vip;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public void setAd_chapter(AdChapterBean ad_chapter) {
        this.ad_chapter = ad_chapter;
    }

    public void setAuto_pay(String auto_pay) {
        this.auto_pay = auto_pay;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public void setCan_pay(int can_pay) {
        this.can_pay = can_pay;
    }

    public void setChapter_content(String chapter_content) {
        this.chapter_content = chapter_content;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public void setForced_buying(int forced_buying) {
        this.forced_buying = forced_buying;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMonth_card_id(String month_card_id) {
        this.month_card_id = month_card_id;
    }

    public void setMonth_card_img(String month_card_img) {
        this.month_card_img = month_card_img;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public void setPrev(PrevBean prev) {
        this.prev = prev;
    }

    public void setShelf_status(int shelf_status) {
        this.shelf_status = shelf_status;
    }

    public void setSuper_vip(int super_vip) {
        this.super_vip = super_vip;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

}
