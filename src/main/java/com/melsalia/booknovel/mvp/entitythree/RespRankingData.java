/*
 * Models one ranking page: a result code, the books on the page and paging figures, each in a
 * nested type. ListDTO describes a book with fifteen String fields. PaginateDTO repeats the four
 * paging fields of RespPaginate but is its own type, so it can neither be passed where
 * RespPaginate is expected nor parcelled. Values only flow in through setters or reflective
 * mapping and out through getters; nothing is computed.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespRankingData {
    /**
     * Stays 0 when never set, which cannot be told apart from an explicit code of 0.
     */
    private int code;
    /**
     * The field is named data while its accessors say List. A mapper that binds by field name, as
     * Gson does by default, fills it from a key called data, so renaming the field to match the
     * getters changes which key is read.
     */
    private List<ListDTO> data;
    private PaginateDTO paginate;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; it is
     * null when nothing was set.
     */
    public List<ListDTO> getList() {
        return data;
    }

    public PaginateDTO getPaginate() {
        return paginate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListDTO> data) {
        this.data = data;
    }

    public void setPaginate(PaginateDTO paginate) {
        this.paginate = paginate;
    }

    /**
     * Every field is a String, including chapter_num, word and is_end. Counts and flags must be
     * parsed by the reader, who also has to handle null for absent keys.
     */
    public static class ListDTO {
        private String actor;
        private String author;
        private String category_id;
        private String category_name;
        private String chapter_num;
        private String descp;
        private String end_date;
        private String id;
        private String is_end;
        private String name;
        private String spic;
        private String start_date;
        private String status;
        private String updated_at;
        private String word;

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

        public String getEnd_date() {
            return end_date;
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

        public String getStart_date() {
            return start_date;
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

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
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

        public void setStart_date(String start_date) {
            this.start_date = start_date;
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
    }


    /**
     * Has the same four fields as RespPaginate but no Parcelable support. Its ints stay 0 when
     * unset, so a missing pagenumber or total reads as 0.
     */
    public static class PaginateDTO {
        private String pageUrl;
        private int pagenumber;
        private int totalnumber;
        private int totalrecord;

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
    }
}
