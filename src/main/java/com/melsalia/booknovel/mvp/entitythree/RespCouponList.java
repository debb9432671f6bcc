/*
 * Wraps one page of RespCouponBean coupons with an int code and its own nested PaginateDTO. code
 * and the paging ints default to 0 when absent and the list starts null, so check for null before
 * iterating.
 */
package com.melsalia.booknovel.mvp.entitythree;

import java.util.List;

public class RespCouponList {
    private int code;
    private List<RespCouponBean> list;
    private PaginateDTO paginate;

    public int getCode() {
        return code;
    }

    public List<RespCouponBean> getList() {
        return list;
    }

    public PaginateDTO getPaginate() {
        return paginate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<RespCouponBean> list) {
        this.list = list;
    }

    public void setPaginate(PaginateDTO paginate) {
        this.paginate = paginate;
    }

    /**
     * Has the same four fields as the PaginateDTO nested in RespConsumeList and RespGiftList, yet
     * is a distinct type, so one cannot be assigned to another.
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
