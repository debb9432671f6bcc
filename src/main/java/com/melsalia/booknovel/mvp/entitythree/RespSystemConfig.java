/*
 * Holds the app-wide settings parsed from the config reply and carries them between screens as one
 * Parcel. writeToParcel and the protected constructor walk the twelve fields in exactly the same
 * order with matching calls: four strings, one int, two nested BeanAdOpen parcelables, then five
 * typed lists, each rebuilt through its element class's CREATOR. The shelf fragment reads cached
 * JSON from SpUtils under keys spelled like three of these fields: shelf_top_slide,
 * shelf_recommend and ad_popup.
 */
package com.melsalia.booknovel.mvp.entitythree;

import android.os.Parcel;
import android.os.Parcelable;
import com.melsalia.booknovel.mvp.entityone.BeanAdOpen;
import com.melsalia.booknovel.mvp.entityone.BeanCategoryMan;
import com.melsalia.booknovel.mvp.entityone.BeanConfig;
import com.melsalia.booknovel.mvp.entityone.BeanShelfRecommend;
import com.melsalia.booknovel.mvp.entityone.BeanShelfTopSlide;
import java.util.List;

/**
 * App configuration loaded at start: book-city data addresses, the static file domain, reader
 * defaults, splash and popup ads, shelf recommendations, categories and contact entries. Parcelable,
 * so the splash screen can hand it to the main screen.
 */
public class RespSystemConfig implements Parcelable {

    private String home_cdn_man;
    private String home_cdn_woman;
    private String static_domain;
    private String page_slide_type;
    /**
     * A primitive int, so it reads 0 when the JSON lacks it, unlike the String, object and list
     * fields, which stay null.
     */
    private int chapter_font_size_android;
    /**
     * Both ads share the BeanAdOpen type; the shelf fragment shows its popup only when the cached
     * ad is present and its spic is non-empty.
     */
    private BeanAdOpen ad_open;
    private BeanAdOpen ad_popup;
    private List<BeanShelfRecommend> shelf_recommend;
    private List<BeanShelfTopSlide> shelf_top_slide;
    private List<BeanCategoryMan> category_man;
    private List<BeanCategoryMan> category_woman;
    /**
     * A list, not a map, so reaching the entry for a given id means scanning it.
     */
    private List<BeanConfig> config;

    public BeanAdOpen getAd_open() {
        return ad_open;
    }

    public BeanAdOpen getAd_popup() {
        return ad_popup;
    }

    /**
     * Getters return the stored list itself, not a copy, so changing the returned list changes
     * this object.
     */
    public List<BeanCategoryMan> getCategory_man() {
        return category_man;
    }

    public List<BeanCategoryMan> getCategory_woman() {
        return category_woman;
    }

    public int getChapter_font_size_android() {
        return chapter_font_size_android;
    }

    public List<BeanConfig> getConfig() {
        return config;
    }

    public String getHome_cdn_man() {
        return home_cdn_man;
    }

    public String getHome_cdn_woman() {
        return home_cdn_woman;
    }

    public String getPage_slide_type() {
        return page_slide_type;
    }

    public List<BeanShelfRecommend> getShelf_recommend() {
        return shelf_recommend;
    }

    public List<BeanShelfTopSlide> getShelf_top_slide() {
        return shelf_top_slide;
    }

    public String getStatic_domain() {
        return static_domain;
    }

    public void setAd_open(BeanAdOpen ad_open) {
        this.ad_open = ad_open;
    }

    public void setAd_popup(BeanAdOpen ad_popup) {
        this.ad_popup = ad_popup;
    }

    public void setCategory_man(List<BeanCategoryMan> category_man) {
        this.category_man = category_man;
    }

    public void setCategory_woman(List<BeanCategoryMan> category_woman) {
        this.category_woman = category_woman;
    }

    public void setChapter_font_size_android(int chapter_font_size_android) {
        this.chapter_font_size_android = chapter_font_size_android;
    }

    public void setConfig(List<BeanConfig> config) {
        this.config = config;
    }

    public void setHome_cdn_man(String home_cdn_man) {
        this.home_cdn_man = home_cdn_man;
    }

    public void setHome_cdn_woman(String home_cdn_woman) {
        this.home_cdn_woman = home_cdn_woman;
    }

    public void setPage_slide_type(String page_slide_type) {
        this.page_slide_type = page_slide_type;
    }

    public void setShelf_recommend(List<BeanShelfRecommend> shelf_recommend) {
        this.shelf_recommend = shelf_recommend;
    }

    public void setShelf_top_slide(List<BeanShelfTopSlide> shelf_top_slide) {
        this.shelf_top_slide = shelf_top_slide;
    }

    public void setStatic_domain(String static_domain) {
        this.static_domain = static_domain;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RespSystemConfig(Parcel in) {
        home_cdn_man = in.readString();
        home_cdn_woman = in.readString();
        static_domain = in.readString();
        page_slide_type = in.readString();
        // The int sits between the strings and the parcelables, matching writeInt at the same
        // place in writeToParcel; a mismatch in order shifts every later read.
        chapter_font_size_android = in.readInt();
        // readParcelable needs a class loader that can find BeanAdOpen; an ad written as null by
        // writeParcelable comes back as null.
        ad_open = in.readParcelable(BeanAdOpen.class.getClassLoader());
        ad_popup = in.readParcelable(BeanAdOpen.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent list survives the round trip as null rather than empty.
        shelf_recommend = in.createTypedArrayList(BeanShelfRecommend.CREATOR);
        shelf_top_slide = in.createTypedArrayList(BeanShelfTopSlide.CREATOR);
        category_man = in.createTypedArrayList(BeanCategoryMan.CREATOR);
        category_woman = in.createTypedArrayList(BeanCategoryMan.CREATOR);
        config = in.createTypedArrayList(BeanConfig.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(home_cdn_man);
        dest.writeString(home_cdn_woman);
        dest.writeString(static_domain);
        dest.writeString(page_slide_type);
        dest.writeInt(chapter_font_size_android);
        // The flags received here are passed on to each nested ad's own writeToParcel.
        dest.writeParcelable(ad_open, flags);
        dest.writeParcelable(ad_popup, flags);
        // writeTypedList writes each element without its class name, which is why the reading side
        // must name the CREATOR of the same element type.
        dest.writeTypedList(shelf_recommend);
        dest.writeTypedList(shelf_top_slide);
        dest.writeTypedList(category_man);
        dest.writeTypedList(category_woman);
        dest.writeTypedList(config);
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel, for example when reading it back
     * from an Intent extra; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<RespSystemConfig> CREATOR = new Parcelable.Creator<RespSystemConfig>() {
        @Override
        public RespSystemConfig createFromParcel(Parcel in) {
            return new RespSystemConfig(in);
        }

        @Override
        public RespSystemConfig[] newArray(int size) {
            return new RespSystemConfig[size];
        }
    };
}
