/*
 * Pairs a title with a list of BookListModelBean. The getter returns the stored list itself, so
 * changing the result changes this object, and the list stays null when the JSON has no list key.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import java.util.List;

/**
 * A titled group of books inside a module.
 */
public class GroupTitleBean {

    private String title;
    private List<BookListModelBean> list;

    public List<BookListModelBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BookListModelBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
