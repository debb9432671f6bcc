/*
 * Describes one book in search results with fifteen String fields and plain getters and setters.
 * It has the same field names as RespRankingData.ListDTO in a different order, yet the two are
 * unrelated types, so code handling both must copy values or be written twice. Every value,
 * including chapter_num, word, is_end and status, is text and null until set; parsing is left to
 * the caller.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespSearchDataBean {

    /**
     * Declaration order has no effect on name-based mapping, which matches each field by its name.
     * Renaming a field, not moving it, changes which input key fills it.
     */
    private String id;
    private String name;
    private String spic;
    private String actor;
    private String author;
    private String category_id;
    private String category_name;
    /**
     * Held as text, so a numeric comparison needs parsing first; compared as strings, "100" sorts
     * before "99".
     */
    private String chapter_num;
    private String descp;
    private String end_date;
    /**
     * This is a String flag, not a boolean, so checks must compare its text and allow for null.
     */
    private String is_end;
    private String start_date;
    private String status;
    private String updated_at;
    private String word;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
    }

    public String getActor() {
        return actor;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getDescp() {
        return descp;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
