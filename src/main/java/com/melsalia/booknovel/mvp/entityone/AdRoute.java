package com.melsalia.booknovel.mvp.entityone;

/**
 * Where an ad or push slot leads: route is "home", "recharge", "task", "chapter", "user_shelf"
 * or "bind_phone"; bid, num and name name the chapter for "chapter".
 */
public class AdRoute {

    /**
     * Every field, num included, is held as a String. Nothing here checks route against the
     * expected values.
     */
    private String route;
    private String bid;
    private String num;
    private String name;

    public String getBid() {
        return bid;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getRoute() {
        return route;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
