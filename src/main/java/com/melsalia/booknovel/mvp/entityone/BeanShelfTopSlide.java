/*
 * A book record that Android can pass across a Parcel. It holds thirteen String fields, each with
 * a getter and a setter. The Parcel constructor and writeToParcel move the fields in one fixed
 * order, and CREATOR ties the two together. Outside this package and its subclasses, new instances
 * come only from CREATOR, because the class's one constructor is protected and takes a Parcel.
 */
package com.melsalia.booknovel.mvp.entityone;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanShelfTopSlide implements Parcelable {

    /**
     * Every field is a String and may be null. A caller that needs a number, such as from
     * chapter_num or word, must parse the value itself and check for null first.
     */
    private String id;
    private String name;
    private String author;
    private String actor;
    private String is_end;
    private String word;
    private String chapter_num;
    private String descp;
    private String spic;
    private String category_id;
    private String status;
    private String updated_at;
    private String category_name;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If either list is reordered
     * or a field is added to only one of them, values land in the wrong fields or the read runs
     * past the data.
     */
    protected BeanShelfTopSlide(Parcel in) {
        id = in.readString();
        name = in.readString();
        author = in.readString();
        actor = in.readString();
        is_end = in.readString();
        word = in.readString();
        chapter_num = in.readString();
        descp = in.readString();
        spic = in.readString();
        category_id = in.readString();
        status = in.readString();
        updated_at = in.readString();
        category_name = in.readString();
    }

    /**
     * Android uses this Creator to rebuild instances from a Parcel. newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<BeanShelfTopSlide> CREATOR = new Creator<BeanShelfTopSlide>() {
        @Override
        public BeanShelfTopSlide createFromParcel(Parcel in) {
            return new BeanShelfTopSlide(in);
        }

        @Override
        public BeanShelfTopSlide[] newArray(int size) {
            return new BeanShelfTopSlide[size];
        }
    };

    public String getActor() {
        return actor;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getDescp() {
        return descp;
    }

    public String getId() {
        return id;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getWord() {
        return word;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(actor);
        dest.writeString(is_end);
        dest.writeString(word);
        dest.writeString(chapter_num);
        dest.writeString(descp);
        dest.writeString(spic);
        dest.writeString(category_id);
        dest.writeString(status);
        dest.writeString(updated_at);
        dest.writeString(category_name);
    }
}
