/*
 * Plain holder of one shelf or history book, with a getter and setter for each field and no checks
 * or conversions.
 */
package com.melsalia.booknovel.mvp.model.entity;

/**
 * A book on the shelf or in the reading history; shelf_status is 1 when it is on the shelf.
 */
public class ResponseShelfBook {

    /**
     * BooKDb stores bid as an int, but this class keeps it as a String, so matching the two needs
     * a conversion.
     */
    private String bid;
    private String name;
    private String author;
    private String spic;
    private String last_read_name;
    private String last_read_time;
    /**
     * Both this and update_chapter_num are Strings, so any numeric comparison between them needs
     * parsing first.
     */
    private String last_read_num;
    private String update_chapter_num;
    /**
     * A primitive int, so an object that is never given a value reads as 0, which is not 1.
     */
    private int shelf_status;

    public String getAuthor() {
        return author;
    }

    public String getBid() {
        return bid;
    }

    public String getLast_read_name() {
        return last_read_name;
    }

    public String getLast_read_num() {
        return last_read_num;
    }

    public String getLast_read_time() {
        return last_read_time;
    }

    public String getName() {
        return name;
    }

    public int getShelf_status() {
        return shelf_status;
    }

    public String getSpic() {
        return spic;
    }

    public String getUpdate_chapter_num() {
        return update_chapter_num;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setLast_read_name(String last_read_name) {
        this.last_read_name = last_read_name;
    }

    public void setLast_read_num(String last_read_num) {
        this.last_read_num = last_read_num;
    }

    public void setLast_read_time(String last_read_time) {
        this.last_read_time = last_read_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShelf_status(int shelf_status) {
        this.shelf_status = shelf_status;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setUpdate_chapter_num(String update_chapter_num) {
        this.update_chapter_num = update_chapter_num;
    }
}
