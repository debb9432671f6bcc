package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

/**
 * Book detail content file: the book's info record.
 */
public class RespBookDetailInfo {

    /**
     * Named with the response key's spelling, so a rename without a mapping leaves it null after
     * parsing.
     */
    private BookListModelBean book_info;

    public BookListModelBean getBook_info() {
        return book_info;
    }

    public void setBook_info(BookListModelBean book_info) {
        this.book_info = book_info;
    }
}
