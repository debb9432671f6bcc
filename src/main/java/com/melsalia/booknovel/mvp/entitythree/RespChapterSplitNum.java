/*
 * Pairs a name string with a list of ChapterItemBean entries. Both start null, and getChapter_list
 * returns the stored list itself, so a caller's changes to it show up here.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;

import java.util.List;

public class RespChapterSplitNum {
    private List<ChapterItemBean> chapter_list;
    private String name;

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

    public String getName() {
        return name;
    }

    public void setChapter_list(List<ChapterItemBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
