/*
 * Holds one category's id, name and spic and lets it travel inside a Parcel. writeToParcel writes
 * id, name, spic in that order and the protected constructor reads them back in the same order, so
 * a new field must go at the same position in both. RespSystemConfig rebuilds its two category
 * lists from a Parcel through CREATOR.
 */
package com.melsalia.booknovel.mvp.entityone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book category from the system config; stored as JSON under category_man / category_woman.
 */
public class BeanCategoryMan implements Parcelable {

    private String id;
    private String name;
    private String spic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BeanCategoryMan(Parcel in) {
        id = in.readString();
        name = in.readString();
        spic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(spic);
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<BeanCategoryMan> CREATOR = new Parcelable.Creator<BeanCategoryMan>() {
        @Override
        public BeanCategoryMan createFromParcel(Parcel in) {
            return new BeanCategoryMan(in);
        }

        @Override
        public BeanCategoryMan[] newArray(int size) {
            return new BeanCategoryMan[size];
        }
    };
}
