/*
 * Describes one month-card entry through ten fields, seven Strings and three ints, each reached by
 * a plain getter and setter with no logic or checks.
 */
package com.melsalia.booknovel.mvp.entitytwo;

public class MonthCardListBean {

    private String id;
    /**
     * template_id and file_id sit beside id as separate Strings, and each setter changes only its
     * own field.
     */
    private String template_id;
    private String file_id;
    private String title;
    /**
     * title2 is a second, independent title; setTitle never touches it.
     */
    private String title2;
    /**
     * is_to_receive, total_arch and is_unlock are ints and read 0 until set, so an unset instance
     * cannot be told apart from one set to 0.
     */
    private int is_to_receive;
    private int total_arch;
    /**
     * price and total_value are Strings, so any sum or comparison needs them parsed first.
     */
    private String price;
    private String total_value;
    private int is_unlock;

    public String getId() {
        return id;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public int getIs_to_receive() {
        return is_to_receive;
    }

    public int getTotal_arch() {
        return total_arch;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_value() {
        return total_value;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setIs_to_receive(int is_to_receive) {
        this.is_to_receive = is_to_receive;
    }

    public void setTotal_arch(int total_arch) {
        this.total_arch = total_arch;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

}
