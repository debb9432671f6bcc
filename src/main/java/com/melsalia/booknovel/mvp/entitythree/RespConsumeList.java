/*
 * Carries a page of ListDTO records together with an int code and a PaginateDTO that describes the
 * paging. Callers read getCode, walk getList and use getPaginate for page position and totals.
 * Every ListDTO value is held as a String, so any arithmetic on coin or similar values needs
 * parsing first. Nothing here ties the length of the list to the paging counts, and the list is
 * null until setList runs.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespConsumeList {
    /**
     * Defaults to 0 when never set, so a zero code cannot be told apart from one that was never
     * assigned.
     */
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
     * One record of the list, holding seven String fields that all start null.
     */
    public static class ListDTO {
        private String arch;
        private String chapter_name;
        private String coin;
        private String name;
        private String time;
        private String title;
        private String type;

        public String getArch() {
            return arch;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCoin() {
            return coin;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setArch(String arch) {
            this.arch = arch;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Paging block with the same four fields as the PaginateDTO nested in RespCouponList and
     * RespGiftList, yet a separate type, so instances cannot be passed between them.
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
