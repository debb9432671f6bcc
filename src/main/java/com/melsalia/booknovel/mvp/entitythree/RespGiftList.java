/*
 * Carries a page of ListDTO records with an int code and a nested PaginateDTO. Callers fetch
 * getList for the records and getPaginate for the page number and totals, and the class does no
 * filtering or checking itself. ListDTO keeps arch_remain and arch_total as strings, so anything
 * computed from them needs both parsed first. Unset fields read as null for strings and 0 for
 * ints.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespGiftList {
    private int code;
    private List<ListDTO> list;
    private PaginateDTO paginate;

    public int getCode() {
        return code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public PaginateDTO getPaginate() {
        return paginate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPaginate(PaginateDTO paginate) {
        this.paginate = paginate;
    }

    /**
     * One record with nine fields, eight of them strings.
     */
    public static class ListDTO {
        /**
         * arch_remain and arch_total are strings, so parse both before relating them, for example
         * "30" and "100" give 30/100 = 0.3, and guard against a total of 0.
         */
        private String arch_remain;
        private String arch_total;
        /**
         * created_at and end_date are unparsed strings.
         */
        private String created_at;
        private String end_date;
        private String id;
        /**
         * The only int in the record, so an absent value reads as 0, the same as an explicit 0.
         */
        private int is_enable;
        private String title;
        private String type;
        private String uid;

        public String getArch_remain() {
            return arch_remain;
        }

        public String getArch_total() {
            return arch_total;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getId() {
            return id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setArch_remain(String arch_remain) {
            this.arch_remain = arch_remain;
        }

        public void setArch_total(String arch_total) {
            this.arch_total = arch_total;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * A separate type from the other nested PaginateDTO classes despite identical fields, and its
     * pagenumber, totalnumber and totalrecord default to 0.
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
