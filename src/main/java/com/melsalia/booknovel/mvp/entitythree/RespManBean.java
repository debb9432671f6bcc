/*
 * Wraps a single RespManHomeBean, which is null until setHome is called.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespManBean {

    private RespManHomeBean home;

    public RespManHomeBean getHome() {
        return home;
    }

    public void setHome(RespManHomeBean home) {
        this.home = home;
    }

}
