package com.melsalia.booknovel.mvp.entitytwo;

/**
 * One chapter of a book's table of contents. coin "0" means free; num is the chapter index as text.
 */
public class ChapterItemBean {

    private String id;
    private String name;
    private String coin;
    /**
     * The index is text, so "10" sorts before "9"; order chapters by the parsed number.
     */
    private String num;

    public String getCoin() {
        return coin;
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

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
