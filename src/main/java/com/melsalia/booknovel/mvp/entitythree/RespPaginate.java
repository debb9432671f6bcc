/*
 * Holds one page's paging data (page number, two totals and a page URL) and can travel between
 * Android components as a Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them: pagenumber, totalnumber, totalrecord, then pageUrl.
 */
package com.melsalia.booknovel.mvp.entitythree;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class RespPaginate implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only sizes an empty
     * array.
     */
    public static final Creator<RespPaginate> CREATOR = new Creator<RespPaginate>() {
        @Override
        public RespPaginate createFromParcel(Parcel in) {
            return new RespPaginate(in);
        }

        @Override
        public RespPaginate[] newArray(int size) {
            return new RespPaginate[size];
        }
    };

    private String pageUrl;
    @Expose
    private int pagenumber;
    @Expose
    private int totalnumber;
    private int totalrecord;

    /**
     * Reordering these reads, or the writes below, makes each field pick up another field's value.
     */
    protected RespPaginate(Parcel in) {
        pagenumber = in.readInt();
        totalnumber = in.readInt();
        totalrecord = in.readInt();
        pageUrl = in.readString();
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getPagenumber() {
        return pagenumber;
    }

    public int getTotalnumber() {
        return totalnumber;
    }

    public int getTotalrecord() {
        return totalrecord;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPagenumber(int pagenumber) {
        this.pagenumber = pagenumber;
    }

    public void setTotalnumber(int totalnumber) {
        this.totalnumber = totalnumber;
    }

    public void setTotalrecord(int totalrecord) {
        this.totalrecord = totalrecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pagenumber);
        parcel.writeInt(totalnumber);
        parcel.writeInt(totalrecord);
        parcel.writeString(pageUrl);
    }
}
