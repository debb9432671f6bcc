/*
 * Wraps a single list of ChapterItemBean; the getter hands back the stored list itself, so changes
 * made to it show through here.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import java.util.List;

public class ChapterList {

    private List<ChapterItemBean> chapter_list;

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<ChapterItemBean> chapter_list) {
        this.chapter_list = chapter_list;
    }
}
