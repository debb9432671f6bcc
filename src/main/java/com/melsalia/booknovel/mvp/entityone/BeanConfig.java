package com.melsalia.booknovel.mvp.entityone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key/value entry of the system config, e.g. id "kf_qq" with the contact as content.
 */
public class BeanConfig implements Parcelable {

    private String id;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BeanConfig(Parcel in) {
        // Fields are read and written as two plain strings with no names in the Parcel, so
        // swapping the order here or in writeToParcel would not fail. It would silently exchange
        // id and content.
        id = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<BeanConfig> CREATOR = new Parcelable.Creator<BeanConfig>() {
        @Override
        public BeanConfig createFromParcel(Parcel in) {
            return new BeanConfig(in);
        }

        @Override
        public BeanConfig[] newArray(int size) {
            return new BeanConfig[size];
        }
    };
}
