/*
 * Holds a single MyBeanData; data is null when the reply has no data key.
 */
package com.melsalia.booknovel.mvp.entitytwo;

import com.melsalia.booknovel.mvp.entitythree.MyBeanData;

/**
 * Chapter reading response wrapper around MyBeanData.
 */
public class MyBean {

    private MyBeanData data;

    public MyBeanData getData() {
        return data;
    }

    public void setData(MyBeanData data) {
        this.data = data;
    }
}
