/*
 * Version information carried across a Parcel as five Strings. As in BeanShelfTopSlide, the
 * protected Parcel constructor and writeToParcel must keep the same field order, and CREATOR is
 * the way to rebuild an instance from a Parcel outside this package.
 */
package com.melsalia.booknovel.mvp.entityone;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanVersionInfo implements Parcelable {

    /**
     * These fields have no access modifier, so code in the same package can read and write them
     * directly, bypassing the setters.
     */
    String update_status;
    String latest_dl_link;
    String latest_version_code;
    String latest_version_name;
    String version_desc;

    /**
     * The read order here must match writeToParcel below: update_status, latest_dl_link,
     * latest_version_code, latest_version_name, version_desc.
     */
    protected BeanVersionInfo(Parcel in) {
        update_status = in.readString();
        latest_dl_link = in.readString();
        latest_version_code = in.readString();
        latest_version_name = in.readString();
        version_desc = in.readString();
    }

    public static final Creator<BeanVersionInfo> CREATOR = new Creator<BeanVersionInfo>() {
        @Override
        public BeanVersionInfo createFromParcel(Parcel in) {
            return new BeanVersionInfo(in);
        }

        @Override
        public BeanVersionInfo[] newArray(int size) {
            return new BeanVersionInfo[size];
        }
    };

    public String getLatest_dl_link() {
        return latest_dl_link;
    }

    public String getLatest_version_code() {
        return latest_version_code;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public void setLatest_dl_link(String latest_dl_link) {
        this.latest_dl_link = latest_dl_link;
    }

    public void setLatest_version_code(String latest_version_code) {
        this.latest_version_code = latest_version_code;
    }

    public void setLatest_version_name(String latest_version_name) {
        this.latest_version_name = latest_version_name;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public void setVersion_desc(String version_desc) {
        this.version_desc = version_desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(update_status);
        dest.writeString(latest_dl_link);
        dest.writeString(latest_version_code);
        dest.writeString(latest_version_name);
        dest.writeString(version_desc);

    }
}
