/*
 * Request values for a guest registration. They can be set one by one or all at once, and the
 * class has no getters.
 */
package com.melsalia.booknovel.mvp.entitythree;

public class RequestGuestReg {

    /**
     * Fields have no access modifier and no getters, so only code in this package can read them
     * back.
     */
    String channel_id;
    /**
     * The no-argument constructor leaves sex and os_type at 1, while the other Object fields start
     * as null apart from imei.
     */
    int sex = 1;
    String company;
    String product;
    String uuid;
    String imei = "";
    String oaid;
    String reg_id;
    int os_type = 1;
    String os_version_name;

    public RequestGuestReg() {
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version_name(String os_version_name) {
        this.os_version_name = os_version_name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Overwrites all ten fields, including the default values of sex, imei and os_type. The
     * parameters follow field declaration order, so swapping two String arguments compiles without
     * error but stores the wrong values.
     */
    public RequestGuestReg(String channel_id, int sex, String company, String product, String uuid, String imei, String oaid, String reg_id, int os_type, String os_version_name) {
        this.channel_id = channel_id;
        this.sex = sex;
        this.company = company;
        this.product = product;
        this.uuid = uuid;
        this.imei = imei;
        this.oaid = oaid;
        this.reg_id = reg_id;
        this.os_type = os_type;
        this.os_version_name = os_version_name;
    }
}
