/*
 * Holds one record with identifiers, a title, start and end times as strings, two totals and a
 * list of MonthCardDataBean, exposed through plain getters and setters.
 */
package com.melsalia.booknovel.mvp.entityone;

import com.melsalia.booknovel.mvp.entitytwo.MonthCardDataBean;

import java.util.List;

public class AlreadyBuyListBean {

    private String id;
    private String month_card_id;
    private String title;
    /**
     * start_at and end_at are kept as unparsed strings; no date handling happens here.
     */
    private String start_at;
    private String end_at;
    private String template_id;
    /**
     * This is the only numeric field, so it reads 0 rather than null when never set, while
     * total_value stays a String.
     */
    private int total_arch;
    private String total_value;
    private List<MonthCardDataBean> month_card_data;

    public String getId() {
        return id;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getMonth_card_id() {
        return month_card_id;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_arch() {
        return total_arch;
    }

    public String getTotal_value() {
        return total_value;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this bean; it
     * is null until setMonth_card_data is called.
     */
    public List<MonthCardDataBean> getMonth_card_data() {
        return month_card_data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setMonth_card_id(String month_card_id) {
        this.month_card_id = month_card_id;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_arch(int total_arch) {
        this.total_arch = total_arch;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public void setMonth_card_data(List<MonthCardDataBean> month_card_data) {
        this.month_card_data = month_card_data;
    }
}
