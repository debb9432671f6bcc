/*
 * Wraps a single read_time value, kept as a String rather than a number.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespReadTime {
    private String read_time;

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }
}
