/*
 * Pairs one HeadBean with a list of BodyBean entries. The list is returned by reference in the
 * order it was given, and both fields read null until set.
 */
package com.melsalia.booknovel.mvp.entitythree;

import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entitytwo.HeadBean;

import java.util.List;

public class RespManHomeBean {
    private List<BodyBean> body;
    private HeadBean head;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }
}
