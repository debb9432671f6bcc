/*
 * A book entry with the same thirteen String fields as BookBean. BodyBean.list and
 * RespBookDetail.book_recommend use it as their element type.
 */
package com.melsalia.booknovel.mvp.entityone;

public class BookListModelBean {

    /**
     * Every field is a String that is null until set. Values such as chapter_num or category_id
     * need parsing and a null check before any arithmetic or comparison.
     */
    private String id;
    private String name;
    private String author;
    private String actor;
    private String is_end;
    private String word;
    private String chapter_num;
    private String descp;
    private String spic;
    private String category_id;
    private String status;
    private String updated_at;
    private String category_name;

    /**
     * Accessors only store and return values. No field is derived from another.
     */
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

    public String getId() {
        return id;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpic(String spic) {
        this.spic = spic;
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
