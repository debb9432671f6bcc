/*
 * Carries an ad record with the same fields as AdChapterBean, except that data is an Object, and
 * makes it Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the twelve
 * String fields in a fixed order. The protected Parcel constructor reads them back in that same
 * order, and CREATOR is how Android rebuilds instances from a parcel.
 */
package com.melsalia.booknovel.mvp.entityone;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanAdOpen implements Parcelable {

    private String id;
    /**
     * Typed as Object, so setData accepts any value and callers must cast what getData returns.
     */
    private Object data;
    private String spic;
    private String type;
    private String package_id;
    private String uid_preview;
    private String status;
    private String sex;
    private String recharge_type;
    private String reg_interval;
    private String ad_type;
    private String relate_id;
    private String user_type;

    public String getAd_type() {
        return ad_type;
    }

    public Object getData() {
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

    public void setData(Object data) {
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

    /**
     * This is the only declared constructor, so Java adds no no-argument one and any code creating
     * an instance must supply a Parcel. Reads must mirror writeToParcel exactly: swapping two
     * lines on one side would put, say, the sex value into type on the other.
     */
    protected BeanAdOpen(Parcel in) {
        id = in.readString();
        package_id = in.readString();
        ad_type = in.readString();
        type = in.readString();
        sex = in.readString();
        relate_id = in.readString();
        spic=in.readString();
        status=in.readString();
        recharge_type=in.readString();
        uid_preview=in.readString();
        reg_interval=in.readString();
        user_type=in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches a body that writes only
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(package_id);
        dest.writeString(ad_type);
        dest.writeString(type);
        dest.writeString(sex);
        dest.writeString(relate_id);
        dest.writeString(spic);
        dest.writeString(status);
        dest.writeString(recharge_type);
        dest.writeString(uid_preview);
        dest.writeString(reg_interval);
        dest.writeString(user_type);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling; createFromParcel
     * delegates to the protected constructor and newArray sizes typed arrays.
     */
    public static final Parcelable.Creator<BeanAdOpen> CREATOR = new Parcelable.Creator<BeanAdOpen>() {
        @Override
        public BeanAdOpen createFromParcel(Parcel in) {
            return new BeanAdOpen(in);
        }

        @Override
        public BeanAdOpen[] newArray(int size) {
            return new BeanAdOpen[size];
        }
    };
}
