/*
 * Models one page of search results: a result code, a list of RespSearchDataBean entries and a
 * nested PaginateDTO. Unlike RespRankingData, the list field is named list, matching its
 * accessors.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespSearchData {

    private int code;
    /**
     * Null until set. getList returns this same reference, so changes by a caller alter this
     * object.
     */
    private List<RespSearchDataBean> list;
    private PaginateDTO paginate;

    public int getCode() {
        return code;
    }

    public List<RespSearchDataBean> getList() {
        return list;
    }

    public PaginateDTO getPaginate() {
        return paginate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<RespSearchDataBean> list) {
        this.list = list;
    }

    public void setPaginate(PaginateDTO paginate) {
        this.paginate = paginate;
    }

    /**
     * This is a separate type from RespPaginate and from the PaginateDTO classes in
     * RespRankingData and RespRechargeList, despite identical fields, so values must be copied
     * across by hand.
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
