/*
 * Holds one list of ChapterItemBean entries behind a getter and setter, and the list is null until
 * setChapter_list is called.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;

import java.util.List;

public class RespChapterList {
    private List<ChapterItemBean> chapter_list;

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<ChapterItemBean> chapter_list) {
        this.chapter_list = chapter_list;
    }
}
