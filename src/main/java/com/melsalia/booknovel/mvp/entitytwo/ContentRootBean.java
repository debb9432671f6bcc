/*
 * Wraps one ChapterContent under chapter_info; until the setter runs, the getter returns null.
 */
package com.melsalia.booknovel.mvp.entitytwo;

public class ContentRootBean {

    private ChapterContent chapter_info;

    public ChapterContent getChapter_info() {
        return chapter_info;
    }

    public void setChapter_info(ChapterContent chapter_info) {
        this.chapter_info = chapter_info;
    }
}
