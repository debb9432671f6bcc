/*
 * Details for one book: the user's info as a RespBookUserInfo, int flags and counters, two link
 * Strings and a list of BookListModelBean recommendations. Objects and the list are null until
 * set, and ints are 0.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class RespBookDetail {

    private RespBookUserInfo user_info;
    private int shelf_status;
    private int is_vip_book;
    private String first_chapter_link;
    private int last_read_num;
    /**
     * last_updated_at is stored as an int, so it can only hold values up to 2147483647.
     */
    private int last_updated_at;
    private String book_info_link;
    /**
     * The setter stores the given list itself, so later changes to that list show through
     * getBook_recommend. The list may be null.
     */
    private List<BookListModelBean> book_recommend;

    public String getBook_info_link() {
        return book_info_link;
    }

    public List<BookListModelBean> getBook_recommend() {
        return book_recommend;
    }

    public String getFirst_chapter_link() {
        return first_chapter_link;
    }

    public int getIs_vip_book() {
        return is_vip_book;
    }

    public int getLast_read_num() {
        return last_read_num;
    }

    public int getLast_updated_at() {
        return last_updated_at;
    }

    public int getShelf_status() {
        return shelf_status;
    }

    public RespBookUserInfo getUser_info() {
        return user_info;
    }

    public void setBook_info_link(String book_info_link) {
        this.book_info_link = book_info_link;
    }

    public void setBook_recommend(List<BookListModelBean> book_recommend) {
        this.book_recommend = book_recommend;
    }

    public void setFirst_chapter_link(String first_chapter_link) {
        this.first_chapter_link = first_chapter_link;
    }

    public void setIs_vip_book(int is_vip_book) {
        this.is_vip_book = is_vip_book;
    }

    public void setLast_read_num(int last_read_num) {
        this.last_read_num = last_read_num;
    }

    public void setLast_updated_at(int last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public void setShelf_status(int shelf_status) {
        this.shelf_status = shelf_status;
    }

    public void setUser_info(RespBookUserInfo user_info) {
        this.user_info = user_info;
    }
}
