/*
 * Declares the HTTP endpoints of the book service as a Retrofit interface, from which Retrofit
 * builds the implementation at runtime. Each method describes one request; relative paths resolve
 * against the base URL of the Retrofit instance, and parameters go either into the query string or
 * into a form body. Most methods return an RxJava Observable that sends its request only when
 * subscribed, and each new subscription sends it again. Responses are converted into the listed
 * beans, many wrapped in BaseResponse, while guest registration is also offered as a plain Call.
 */
package com.melsalia.booknovel.net.api;

import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespActiveData;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetail;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetailInfo;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;
import com.melsalia.booknovel.mvp.entitythree.RespContinueRead;
import com.melsalia.booknovel.mvp.entitythree.RespCouponList;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.entitythree.RespDetailChapterInfo;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;
import com.melsalia.booknovel.mvp.entitythree.RespGoldsData;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.mvp.entitythree.RespJPushRoute;
import com.melsalia.booknovel.mvp.entitythree.RespManBean;
import com.melsalia.booknovel.mvp.entitythree.RespMouthCard;
import com.melsalia.booknovel.mvp.entitythree.RespPayShow;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;
import com.melsalia.booknovel.mvp.entitythree.RespReadTime;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceive;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.mvp.entitythree.ResponseTask;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.entitytwo.DiscountDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create. The Observable return types work only when an RxJava call
 * adapter is registered on that Retrofit instance.
 */
public interface BookApi {

    /**
     * 获取排行列表
     */
    @GET("listboard/board")
    Observable<RespRankingLeft> getRankingLeftCall(@Query("sex") int sex);

    /**
     * 加入书架
     */
    @FormUrlEncoded
    @POST("shelf/add")
    Observable<BaseResponse> addBookShelfCall(@Field("bid") int bid);

    /**
     * These no-argument GETs send only their path, so subscribing twice to the same Observable
     * sends the request twice.
     */
    @GET("task/sign")
    Observable<BaseResponse> signInCall();

    @GET("task/once_receive")
    Observable<BaseResponse> receiveOnceTaskCall(@Query("id") int id);

    @GET("account/signout")
    Observable<BaseResponse> cancelAccountCall();


    @GET
    Observable<RespManBean> getManListCall(@Url String url);

    @FormUrlEncoded
    @POST("user/record_delete")
    Observable<BaseResponse> deleteHistoryCall(@Field("bid") String bid);

    /**
     * 从书架中删除
     */
    @FormUrlEncoded
    @POST("shelf/delete")
    Observable<BaseResponse> deleteShelfBookCall(@Field("bid") String bid);

    /**
     * String query values are URL-encoded, and a null phone or tc leaves that parameter out of the
     * URL altogether.
     */
    @GET("system/sms")
    Observable<BaseResponse> sendSmsCall(@Query("phone")String phone,@Query("tc") String tc);

    /**
     * getChannelPushCall and getNeiTuiDataCall both send cur_channel_id, but they go to different
     * paths and expect different payload types.
     */
    @GET("channel/cur_channel_push")
    Observable<BaseResponse<RespJPushRoute>> getChannelPushCall(@Query("cur_channel_id") String cur_channel_id);

    @GET("user/coupon_select")
    Observable<BaseResponse<RespCouponSelect>> getCouponSelectCall(@Query("recharge_file_id") int recharge_file_id);

    @GET("active/index")
    Observable<BaseResponse<RespActiveData>> getActiveDataCall(@Query("active_id") String active_id);

    @GET("award/receive")
    Observable<BaseResponse> getAwardReceiveCall();

    @GET("user/award_reddot")
    Observable<BaseResponse<RespRedHaveDot>> getAwardRedDotCall();


    @GET
    Observable<RespBookDetailInfo> getBookDetailInfoCall(@Url String url);

    /**
     * 榜单
     */
    @GET("listboard/get_board_book_list")
    Observable<RespRankingData> getBookListBoardCall(@Query("group_id") String group_id);

    @GET("module/book")
    Observable<RespSearchData> getBookModuleListCall(@Query("module_id") String module_id);

    /**
     * Int values are written in decimal in parameter order. For example,
     * getChapterBatchReadCall(12, 5, 10) requests chapter/batch_read?bid=12&num=5&buy_num=10.
     */
    @GET("chapter/batch_read")
    Observable<BaseResponse<RespRechargeLogin>> getChapterBatchReadCall(@Query("bid") int bid, @Query("num") int num, @Query("buy_num") int buy_num);

    @GET("chapter/discount")
    Observable<BaseResponse<DiscountDataBean>> getChapterDiscountCall(@Query("bid") int bid, @Query("num") int num);

    /**
     * Returns the body as a String instead of a bean, so the caller does its own parsing. This
     * needs a converter that can produce a String; force_read and auto_buy_status travel as plain
     * ints.
     */
    @GET("chapter/show")
    Observable<String> getChapterShowCall(@Query("bid") int bid, @Query("num") int num, @Query("force_read") int force_read, @Query("auto_buy_status") int auto_buy_status);

    @GET("chapter/continue_read")
    Observable<BaseResponse<RespContinueRead>> getContinueDataCall();

    @GET("user/coupon")
    Observable<RespCouponList> getCouponListCall(@Query("page") int page);

    @GET
    Observable<RespDetailChapterInfo> getDetailChapterInfoCall(@Url String url);

    @GET
    Observable<RespChapterList> getDirectoryListCall(@Url String url);

    @GET("chapter/index")
    Observable<BaseResponse<RespChapterUrl>> getDirectoryUrlCall(@Query("bid") int bid);

    /**
     * 根据城市获取列表数据
     */
    @GET("golds/getlist")
    Observable<RespGoldsData> getListByCityItemCall(@Query("goldsteel_id") String goldsteel_id);

    @GET("channel/index")
    Observable<BaseResponse<AdRoute>> getNeiTuiDataCall(@Query("cur_channel_id") String cur_channel_id);

    @GET("pay/index")
    Observable<BaseResponse<RespPayShow>> getPayListCall();

    @GET("pay/recharge_login")
    Observable<BaseResponse<RespRechargeLogin>> getPayNeedLoginCall();

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null map, a null key or a
     * null value with an IllegalArgumentException when the request is built.
     */
    @GET("pay/order")
    Observable<ResponsePay> getPayParamsCall(@QueryMap Map<String, String> map);


    /**
     * The history and shelf lists POST page as a form field, while the coupon, consume, gift and
     * recharge lists send page in the query string.
     */
    @FormUrlEncoded
    @POST("user/record_index")
    Observable<RespShelfBookBean> getReadHistoryListCall(@Field("page") int page);

    @GET("task/read_time")
    Observable<BaseResponse<RespReadTime>> getReadTimeCall();

    @GET("month_card/receive")
    Observable<BaseResponse> getReceiveMonthCardCall(@Query("order_id") String order_id, @Query("day") String day);

    /**
     * Search filters arrive as a map, so the caller decides which keys reach book/index, under the
     * same null rules as the pay order map.
     */
    @GET("book/index")
    Observable<RespSearchData> getSearchDataCall(@QueryMap Map<String, String> map);

    @GET("book/hot_search")
    Observable<RespSearchHot> getSearchHotCall();

    @FormUrlEncoded
    @POST("shelf/index")
    Observable<RespShelfBookBean> getShelfBookListCall(@Field("page") int page);

    @GET("award/index")
    Observable<BaseResponse<RespTimeReceive>> getTimeReceiveDataCall();

    /**
     * All three recommendation values are Strings, so the caller must turn any numeric ids into
     * text.
     */
    @GET("recom/getrecom")
    Observable<BaseResponse<TwoRecommendBean>> getTwoRecommendBookCall(@Query("type") String type, @Query("push_id") String push_id, @Query("push_num") String push_num);

    @GET("system/update")
    Observable<BaseResponse<BeanVersionInfo>> getUpdateInfoCall(@Query("app_version_code") int app_version_code);

    @GET("user/coin_decline")
    Observable<RespConsumeList> getUserConsumeListCall(@Query("page") int page);

    @GET("user/arch_index")
    Observable<RespGiftList> getUserGiftListCall(@Query("page") int page);

    @GET("user/index")
    Observable<BaseResponse<RespUserInfo>> getUserInfoCall();

    @GET("user/login")
    Observable<BaseResponse<RespUserInfo>> getUserLoginCall(@Query("phone") String phone,@Query("code") String code);

    @GET("user/coin_increase")
    Observable<RespRechargeList> getUserRechargeListCall(@Query("page") int page);

    /**
     * Returns a Call instead of an Observable, so it can run synchronously with execute() or
     * asynchronously with enqueue(). A Call runs only once, so a repeat request needs clone().
     * guestRegRxCall posts the same fields to the same path as an Observable.
     */
    @FormUrlEncoded
    @POST("auth/guest_reg")
    Call<BaseResponse<RespGuestReg>> guestRegCall(@FieldMap() Map<String, String> fields);

    @GET("task/index")
    Observable<BaseResponse<ResponseTask>> getTaskIndexCall();

    @GET("system/config")
    Observable<BaseResponse<RespSystemConfig>> getSystemConfigCall();

    @FormUrlEncoded
    @POST("auth/guest_reg")
    Observable<BaseResponse<RespGuestReg>> guestRegRxCall(@FieldMap() Map<String, String> fields);

    @GET("book/show")
    Observable<BaseResponse<RespBookDetail>> getBookShowCall(@Query("bid") String bid);

    @GET("month_card/list")
    Observable<BaseResponse<RespMouthCard>> getMonthCardListCall();

    /**
     * Feedback sends type, content and phone as form fields, and a null phone or content is
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseResponse> postFeedBackCall(@Field("type") int type, @Field("content") String content, @Field("phone") String phone);

    @GET("account/reset_user")
    Observable<BaseResponse> revokeCancelAccountCall();

    /**
     * status is sent as an int query value, the same shape updateIsPushCall uses.
     */
    @GET("user/auto_buy")
    Observable<BaseResponse> updateAutoBuyCall(@Query("status") int status);

    @GET("user/open_push")
    Observable<BaseResponse> updateIsPushCall(@Query("status") int status);

    /**
     * reg_id is passed through as given, apart from URL encoding.
     */
    @GET("auth/update_reg_id")
    Observable<BaseResponse> updateJiGuangRegidCall(@Query("reg_id") String reg_id);

    /**
     * Sends the same bid and num pair that the chapter endpoints above use to identify a book and
     * chapter.
     */
    @GET("chapter/read_record")
    Observable<BaseResponse> updateReadRecordCall(@Query("bid") int bid,@Query("num") int num);

    @FormUrlEncoded
    @POST("user/nickname")
    Observable<BaseResponse> updateUserNameCall(@Field("nickname") String nickname);

    /**
     * Here sex goes in a form body, unlike the query parameter of the same name on the ranking
     * board call.
     */
    @FormUrlEncoded
    @POST("user/sex")
    Observable<BaseResponse> updateUserSexCall(@Field("sex") int sex);

}
