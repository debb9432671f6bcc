package com.melsalia.booknovel.mvp.entitytwo;

/**
 * The chapter being read: the link of its content and its price in coins ("0" when free).
 */
public class CurrentBean {

    private String link;
    /**
     * The price stays text, so a free check is a string comparison against "0".
     */
    private String coin;

    public String getCoin() {
        return coin;
    }

    public String getLink() {
        return link;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
