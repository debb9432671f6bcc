/*
 * Pairs a BookListModelBean with a chapter_list_link string through plain getters and setters.
 * Neither field is set at construction, so both read null until their setters run.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

public class RespChapterUrl {
    private BookListModelBean book_info;
    private String chapter_list_link;

    public BookListModelBean getBook_info() {
        return book_info;
    }

    public String getChapter_list_link() {
        return chapter_list_link;
    }


    public void setBook_info(BookListModelBean book_info) {
        this.book_info = book_info;
    }

    public void setChapter_list_link(String chapter_list_link) {
        this.chapter_list_link = chapter_list_link;
    }
}
