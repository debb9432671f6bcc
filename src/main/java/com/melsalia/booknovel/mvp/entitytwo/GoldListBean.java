/*
 * Gson target with three strings, id, name and spic, and plain getters and setters; any key
 * missing from the JSON leaves its field null.
 */
package com.melsalia.booknovel.mvp.entitytwo;

/**
 * A navigation entry of a book-city module header.
 */
public class GoldListBean {

    private String id;
    private String name;
    private String spic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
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
}
