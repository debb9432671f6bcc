package com.melsalia.booknovel.widget.readwidget.page;

/**
 * One entry of the reader's chapter list. The id is the key of the chapter's cached content, the
 * num is the number the server knows the chapter by.
 */
public class PageChapter {
    private final String id;
    private final String name;
    private final String num;

    /**
     * The values are kept as given and are not checked for null.
     */
    public PageChapter(String id, String name, String num) {
        this.id = id;
        this.name = name;
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
