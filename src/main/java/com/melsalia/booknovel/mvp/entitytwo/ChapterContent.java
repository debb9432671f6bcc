/*
 * Holds one book chapter as four String fields with plain getters and setters and no logic between
 * them; implementing Serializable lets a whole instance be written out and read back.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import java.io.Serializable;

/**
 * desc   : 书籍章节
 */
public class ChapterContent implements Serializable {

    private String bid;
    private String body;
    /**
     * is_end is a String rather than a boolean, so callers test its text and must allow for null.
     */
    private String is_end;
    private String name;


    public String getBid() {
        return bid;
    }

    public String getBody() {
        return body;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getName() {
        return name;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setName(String name) {
        this.name = name;
    }
}
