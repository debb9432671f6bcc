/*
 * Pairs a name with a list of ChapterItemBean, forming one named group of chapter items; the
 * accessors only store and return references, with no copying or checks.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import java.util.List;

public class ChapterSplitNum {

    private String name;
    private List<ChapterItemBean> chapter_list;

    public String getName() {
        return name;
    }

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChapter_list(List<ChapterItemBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

}
