/*
 * Describes one coupon record as eighteen fields with matching getters and setters and no logic of
 * its own. RespCouponList and RespCouponSelect both hold lists of it, so a change to its fields
 * shows up in both. Most values, including amount and min_limit_amount, are strings that must be
 * parsed before comparing, and only is_expired and is_expired_today are int.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RespCouponBean {
    private String admin_id;
    /**
     * Held as a String, so parse it and min_limit_amount before comparing them: as strings "10"
     * sorts before "9", but as numbers 10 is greater than 9.
     */
    private String amount;
    private String comment;
    /**
     * create_date and end_date are plain strings with no parsing here, so any date comparison
     * needs conversion first.
     */
    private String create_date;
    private String end_date;
    private String expire_desc;
    private String get_menthod;
    private String id;
    /**
     * is_expired and is_expired_today are ints that default to 0 when unset, so an unset flag
     * reads the same as a stored 0.
     */
    private int is_expired;
    private int is_expired_today;
    /**
     * Unlike the two int flags above, is_use is a String and starts null, so a check on it must
     * handle null before comparing.
     */
    private String is_use;
    private String min_limit_amount;
    private String min_limit_desc;
    private String name;
    private String package_coupon_id;
    /**
     * type and type_name are separate strings, and nothing here keeps them consistent with each
     * other.
     */
    private String type;
    private String type_name;
    private String uid;

    public String getAdmin_id() {
        return admin_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getExpire_desc() {
        return expire_desc;
    }

    public String getGet_menthod() {
        return get_menthod;
    }

    public String getId() {
        return id;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public int getIs_expired_today() {
        return is_expired_today;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getMin_limit_amount() {
        return min_limit_amount;
    }

    public String getMin_limit_desc() {
        return min_limit_desc;
    }

    public String getName() {
        return name;
    }

    public String getPackage_coupon_id() {
        return package_coupon_id;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUid() {
        return uid;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExpire_desc(String expire_desc) {
        this.expire_desc = expire_desc;
    }

    public void setGet_menthod(String get_menthod) {
        this.get_menthod = get_menthod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }

    public void setIs_expired_today(int is_expired_today) {
        this.is_expired_today = is_expired_today;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public void setMin_limit_amount(String min_limit_amount) {
        this.min_limit_amount = min_limit_amount;
    }

    public void setMin_limit_desc(String min_limit_desc) {
        this.min_limit_desc = min_limit_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_coupon_id(String package_coupon_id) {
        this.package_coupon_id = package_coupon_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
