/*
 * Models one page of recharge entries: a result code, a list of ListDTO rows and a PaginateDTO
 * with paging figures. Each row has five Strings (arch, coin, time, title and type), and nothing
 * here parses them. PaginateDTO matches RespPaginate's four fields but is a separate,
 * non-parcelable type, distinct as well from the same-named classes nested in RespRankingData and
 * RespSearchData.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespRechargeList {

    private int code;
    private List<ListDTO> list;
    private PaginateDTO paginate;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held list itself, not a copy. It is null if it was never set, so callers
     * iterating it need a null check.
     */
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

    public static class ListDTO {
        private String arch;
        private String coin;
        /**
         * Time is plain text, so any date handling, and knowing its format, is up to the reader.
         */
        private String time;
        private String title;
        private String type;

        public String getArch() {
            return arch;
        }

        public String getCoin() {
            return coin;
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

        public void setCoin(String coin) {
            this.coin = coin;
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

    public static class PaginateDTO {
        private String pageUrl;
        /**
         * Int fields start at 0, so a page that arrived without paging values looks like page 0
         * with totals of 0.
         */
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
