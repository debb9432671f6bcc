/*
 * Gson target for a book offered at the end of reading: display fields (name, author, spic, descp,
 * category_name), is_end, two push values, next_num and a ChapterContent. Everything is text
 * except next_num, a primitive int that reads 0 when the JSON lacks it. chapter stays null when
 * absent, so it needs a null check before its content is shown.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entitytwo.ChapterContent;

/**
 * A book recommended at the end of reading, with its first chapter to read next.
 */
public class TwoRecommendBean {

    private String name;
    private String author;
    private String spic;
    private String descp;
    private String category_name;
    /**
     * is_end is text, so it has to be compared as a string, not as a boolean or number.
     */
    private String is_end;
    private String push_id;
    /**
     * push_num is a string while next_num is an int, so comparing the two needs a parse first.
     */
    private String push_num;
    private int next_num;
    private ChapterContent chapter;

    public String getAuthor() {
        return author;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ChapterContent getChapter() {
        return chapter;
    }

    public String getDescp() {
        return descp;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getName() {
        return name;
    }

    public int getNext_num() {
        return next_num;
    }

    public String getPush_id() {
        return push_id;
    }

    public String getPush_num() {
        return push_num;
    }

    public String getSpic() {
        return spic;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChapter(ChapterContent chapter) {
        this.chapter = chapter;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_num(int next_num) {
        this.next_num = next_num;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setPush_num(String push_num) {
        this.push_num = push_num;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }
}
