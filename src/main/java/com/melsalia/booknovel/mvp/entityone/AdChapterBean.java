/*
 * Plain data holder for an ad record: thirteen String fields, each with a getter and setter and no
 * other logic, so unset fields read as null.
 */
package com.melsalia.booknovel.mvp.entityone;

/**
 * BeanAdOpen carries the same field names, but this class keeps data as a String and is not
 * Parcelable, so it cannot be put into an Intent or Bundle as a parcel.
 */
public class AdChapterBean {
    /**
     * Status, sex and the other values are stored as text, so comparisons against them are string
     * comparisons rather than numeric ones.
     */
    private String status;
    /**
     * Held as raw text; any structure inside it is left to the caller to parse.
     */
    private String data;
    private String type;
    private String spic;
    private String package_id;
    private String reg_interval;
    private String sex;
    private String recharge_type;
    private String id;
    private String ad_type;
    private String relate_id;
    private String user_type;
    private String uid_preview;

    public String getAd_type() {
        return ad_type;
    }

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public String getReg_interval() {
        return reg_interval;
    }

    public String getRelate_id() {
        return relate_id;
    }

    public String getSex() {
        return sex;
    }

    public String getSpic() {
        return spic;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUid_preview() {
        return uid_preview;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setReg_interval(String reg_interval) {
        this.reg_interval = reg_interval;
    }

    public void setRelate_id(String relate_id) {
        this.relate_id = relate_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid_preview(String uid_preview) {
        this.uid_preview = uid_preview;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
