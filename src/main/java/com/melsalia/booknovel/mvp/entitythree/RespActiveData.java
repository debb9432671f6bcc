/*
 * A flat set of eighteen values with getters and setters: fifteen Strings and three ints. The
 * blank lines between field groups have no effect on behaviour.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespActiveData {
    private String package_id;
    private String clk;

    /**
     * amount, coin and limit_times are Strings, so any count or total needs parsing and a null
     * check.
     */
    private String amount;
    private String coin;
    private String limit_times;
    /**
     * start_date and end_date are plain Strings. Nothing here parses them or checks that start
     * comes before end.
     */
    private String start_date;
    private String end_date;
    private String activity_rules;
    private String spic;

    private String id;
    private String title;

    /**
     * data is a String, not a nested object. Any structure inside it must be parsed by the caller.
     */
    private String data;
    private String active_tpl_id;
    /**
     * default_type, wx_pay_status and ali_pay_status are ints that default to 0 when never set.
     */
    private int default_type;


    private String name;
    private String pay_num;
    private int wx_pay_status;
    private int ali_pay_status;

    public String getActive_tpl_id() {
        return active_tpl_id;
    }

    public String getActivity_rules() {
        return activity_rules;
    }

    public int getAli_pay_status() {
        return ali_pay_status;
    }

    public String getAmount() {
        return amount;
    }

    public String getClk() {
        return clk;
    }

    public String getCoin() {
        return coin;
    }

    public String getData() {
        return data;
    }

    public int getDefault_type() {
        return default_type;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getId() {
        return id;
    }

    public String getLimit_times() {
        return limit_times;
    }

    public String getName() {
        return name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPay_num() {
        return pay_num;
    }

    public String getSpic() {
        return spic;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTitle() {
        return title;
    }

    public int getWx_pay_status() {
        return wx_pay_status;
    }

    public void setActive_tpl_id(String active_tpl_id) {
        this.active_tpl_id = active_tpl_id;
    }

    public void setActivity_rules(String activity_rules) {
        this.activity_rules = activity_rules;
    }

    public void setAli_pay_status(int ali_pay_status) {
        this.ali_pay_status = ali_pay_status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClk(String clk) {
        this.clk = clk;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDefault_type(int default_type) {
        this.default_type = default_type;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit_times(String limit_times) {
        this.limit_times = limit_times;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWx_pay_status(int wx_pay_status) {
        this.wx_pay_status = wx_pay_status;
    }
}
