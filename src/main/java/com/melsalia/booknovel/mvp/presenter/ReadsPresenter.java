/*
 * Drives the novel reader screen. It asks the ReadsContract model for recommendations, book
 * status, discounts, ad routes, chapter lists and chapter links, and forwards each outcome to
 * ReadsView. Chapter text is loaded directly in two steps: a request to host plus /chapter/show
 * returns JSON, the link found in that JSON is fetched as a ContentRootBean, and formatBody cleans
 * its body. Most model calls follow one pattern: pick schedulers, bind to the view's lifecycle,
 * then inside an ErrorHandleSubscriber treat code 10000 as success and send other codes to
 * showMessage or a failure callback. The field code holds the status of the latest /chapter/show
 * reply, and the preview handlers read it to decide whether to deliver a 100-character teaser.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.melsalia.booknovel.core.contract.ReadsContract;
import com.melsalia.booknovel.core.contract.ReadsView;
import com.melsalia.booknovel.util.RxSchedulers;
import com.melsalia.booknovel.mvp.model.entity.AdRoute;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ChapterContent;
import com.melsalia.booknovel.mvp.model.entity.ChapterItemBean;
import com.melsalia.booknovel.mvp.model.entity.ContentRootBean;
import com.melsalia.booknovel.mvp.model.entity.DiscountDataBean;
import com.melsalia.booknovel.mvp.model.entity.MyBean;
import com.melsalia.booknovel.mvp.model.entity.NoLookBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterList;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.melsalia.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.melsalia.booknovel.mvp.model.entity.TwoRecommendBean;
import com.melsalia.booknovel.widget.readwidget.page.PageChapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rxhttp.k;
import rxhttp.l;

/**
 * The anonymous subscribers reach the view through ReadsPresenter.this.mRootView, so every reply
 * goes to whatever view the base presenter currently holds. Several onError and onComplete paths
 * check that view for null before using it.
 */
public class ReadsPresenter extends BasePresenter<ReadsContract, ReadsView> {
    /**
     * Handed to every ErrorHandleSubscriber built here, and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Status code of the most recent /chapter/show reply, shared by all chapter requests.
     * handleChapterResponse and loadChapterItem write it, and onPreviewLoaded and
     * onChapterPreviewLoaded compare it against 10006 and 10007.
     */
    int code;

    /**
     * The same object the base class stores as mModel, kept under its contract type so
     * getReadsModel can return it without a cast.
     */
    private ReadsContract readsModel;

    public ReadsPresenter(ReadsContract model, ReadsView rootView) {
        super(model, rootView);

        this.readsModel = model;
    }

    public ReadsContract getReadsModel() {
        return readsModel;
    }

    //相关推荐 二推
    public void loadRecommend() {
        ((ReadsContract) this.mModel).getRecommend("1", "","")
                .compose(RxSchedulers.applySchedulersWithFlag(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TwoRecommendBean>>(this.errorHandler) {
                    // A null reply is ignored. As in every code check in this presenter, only
                    // 10000 counts as success and passes the TwoRecommendBean data on. Any other
                    // code logs and calls onRecommendFailed, the same callback the error path
                    // uses.
                    @Override
                    public void onNext(BaseResponse<TwoRecommendBean> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((ReadsView) ReadsPresenter.this.mRootView).onRecommendLoaded(dataBeanBaseResponse.getData());
                            } else {
                                Log.e("getRecommend==>", "获取二推书失败");
                                ((ReadsView) ReadsPresenter.this.mRootView).onRecommendFailed();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared error handling see the throwable first.
                        // The view is then told of the failure only if it is still attached.
                        super.onError(t);
                        if (ReadsPresenter.this.mRootView != null) {
                            Log.e("getRecommend==>", "获取二推书失败");
                            ((ReadsView) ReadsPresenter.this.mRootView).onRecommendFailed();
                        }
                    }
                });
    }

    //获取书籍状态
    public void loadBookStatus(int book_id, final boolean isRefresh) {
        ((ReadsContract) this.mModel).getBookStatus(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(this.errorHandler) {
                    // On code 10000 the whole BaseResponse, not just its data, goes to
                    // onBookStatusLoaded. Other codes show the server message through showMessage.
                    @Override
                    public void onNext(BaseResponse dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((ReadsView) ReadsPresenter.this.mRootView).onBookStatusLoaded(dataBeanBaseResponse);
                            } else {
                                ((ReadsView) ReadsPresenter.this.mRootView).showMessage(dataBeanBaseResponse.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after any reply that ends the stream normally, whatever its code,
                        // and hands the caller's isRefresh flag back unchanged. A stream that ends
                        // in onError never reaches onComplete, so onBookStatusComplete is not
                        // called in that case.
                        if (ReadsPresenter.this.mRootView != null) {
                            ((ReadsView) ReadsPresenter.this.mRootView).onBookStatusComplete(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //折扣约
    public void loadDiscount(int book_id, int chapter_id, final boolean isReloadContent) {
        ((ReadsContract) this.mModel).getDiscount(book_id, chapter_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DiscountDataBean>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DiscountDataBean> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            // isReloadContent is captured by the subscriber and returned with the
                            // DiscountDataBean, so the view knows which kind of call this reply
                            // answers.
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((ReadsView) ReadsPresenter.this.mRootView).onDiscountLoaded(dataBeanBaseResponse.getData(), isReloadContent);
                            } else {
                                ((ReadsView) ReadsPresenter.this.mRootView).showMessage(dataBeanBaseResponse.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    //获取广告位路由
    public void loadAdRoute(String route) {
        ((ReadsContract) this.mModel).getAdRoute(String.valueOf(route))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdRoute>>(this.errorHandler) {
                    // Only a non-null reply with code 10000 reaches the view. Other codes and null
                    // replies are dropped with no callback, and errors go only to the shared
                    // handler.
                    @Override
                    public void onNext(BaseResponse<AdRoute> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((ReadsView) ReadsPresenter.this.mRootView).onAdRouteLoaded(dataBeanBaseResponse.getData());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //充值登录
    public void rechargeLogin(int bookId, int chapterNum, int force_read) {
        ((ReadsContract) this.mModel).requestRechargeLogin(bookId, chapterNum, force_read)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseRechargeLogin>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseRechargeLogin> dataBeanBaseResponse) {
                        if (dataBeanBaseResponse != null) {
                            // On success the view receives the reply's message text, not its
                            // ResponseRechargeLogin data. Other codes show that same message
                            // through showMessage instead.
                            if (dataBeanBaseResponse.getCode() == 10000) {
                                ((ReadsView) ReadsPresenter.this.mRootView).onRechargeLoginSuccess(dataBeanBaseResponse.getMsg());

                            } else {
                                ((ReadsView) ReadsPresenter.this.mRootView).showMessage(dataBeanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    //更新阅读记录
    public void updateReadRecord(int book_id, int chapter_id) {
        ((ReadsContract) this.mModel).postReadRecord(book_id, chapter_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(this.errorHandler) {
                    // The reply is not inspected. Any emitted response, whatever its code, only
                    // writes a debug log, and nothing reaches the view.
                    @Override
                    public void onNext(BaseResponse dataBeanBaseResponse) {
                        Log.d("updateReadRecord==>", "更新成功");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


    /**
     * Starts one separate /chapter/show request for each chapter in chapterList, so replies can
     * arrive in any order. A successful reply goes through handleChapterResponse. A failed request
     * still calls onChapterRequestDone with that chapter's number.
     */
    public void loadChapterBodies(String host, int bid, int force_read, int auto_buy_status, final List<PageChapter> chapterList) {
        // One Gson instance is shared by every callback started in this call.
        Gson gson = new Gson();

        for (int i = 0; i < chapterList.size(); i++) {
            final PageChapter chapter = chapterList.get(i);
            // Both DTOs are created fresh in each iteration and captured by that chapter's
            // callbacks, so replies arriving together never write into another chapter's object.
            // contentDTO is used for a readable chapter and noLookDTO for a preview.
            final ChapterContent contentDTO = new ChapterContent();
            final ChapterContent noLookDTO = new ChapterContent();

            // host is joined to /chapter/show by plain string concatenation, so it should have no
            // trailing slash.
            l stringPost = k.h(host +"/chapter/show");
            // The same four keys (bid, num, force_read, auto_buy_status) are set in
            // loadChapterOnce and loadChapterItem. Here num is the chapter's number string.
            stringPost.q("bid", bid);
            stringPost.q("num", chapter.getNumber());
            stringPost.q("force_read", force_read);
            stringPost.q("auto_buy_status", auto_buy_status);
            l request=stringPost;
            request.o();
            ((l)request).c()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.functions.Consumer<String>() {
                        @Override
                        public void accept(String result) throws Throwable {
                            // Parsing the reply and starting the second fetch both happen in
                            // handleChapterResponse, on the Android main thread because of
                            // observeOn above.
                            handleChapterResponse(chapter, gson, contentDTO, bid, noLookDTO, result);
                        }
                    }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // Integer.parseInt needs getNumber to hold a plain decimal string such
                            // as "12". A non-numeric value would throw inside this error consumer.
                            mRootView.onChapterRequestDone(Integer.parseInt(chapter.getNumber()));
                        }
                    });

        }
    }

    /**
     * Final step for a readable chapter. It cleans the fetched body and fills the DTO with the
     * book id as text (42 becomes "42"), the title and the body. It then notifies the view in a
     * fixed order: content, then request done, then readable, so the view already holds the
     * content when the chapter is marked finished.
     */
    private void onChapterLoaded(ChapterContent contentDTO, int bid, PageChapter chapter, ContentRootBean o) throws Throwable {
        String content = formatBody(o.getChapter_info().getBody());
        contentDTO.setBid(bid + "");
        contentDTO.setName(chapter.getTitle());
        contentDTO.setBody(content);
        mRootView.onChapterContentLoaded(chapter.getId(), contentDTO);
        mRootView.onChapterRequestDone(Integer.parseInt(chapter.getNumber()));
        mRootView.onChapterReadable(Integer.parseInt(chapter.getNumber()));
    }

    /**
     * Final step for a chapter that cannot be read. The cleaned body is cut to at most 100
     * characters and given "...": a 250-character body keeps its first 100, and a 40-character
     * body keeps all 40 before the ellipsis. The teaser is delivered only when code is 10006 or
     * 10007, but onChapterRequestDone runs in every case.
     */
    private void onPreviewLoaded(ChapterContent noLookDTO, PageChapter chapter, ContentRootBean contentRootBean) throws Throwable {
        String content = formatBody(contentRootBean.getChapter_info().getBody());
        String shortContent = content.substring(0, Math.min(100, content.length())) + "...";
        // For example, code 10001 fails this check, so the view gets only onChapterRequestDone and
        // no content.
        if (code == 10007 || code == 10006) {
            noLookDTO.setBody(shortContent);
            mRootView.onChapterContentLoaded(chapter.getId(), noLookDTO);
        }
        mRootView.onChapterRequestDone(Integer.parseInt(chapter.getNumber()));
    }


    /**
     * Asks the model for the chapter link and passes the raw JSON string to onChapterLinkLoaded.
     * The string is not parsed and no code is checked here.
     */
    public void loadChapterLink(String host, int bid, int force_read, int auto_buy_status, int num) {
        ((ReadsContract) this.mModel).getChapterLink(bid, num, force_read, auto_buy_status)
                .compose(RxSchedulers.applySchedulersWithFlag(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(this.errorHandler) {
                    @Override
                    public void onNext(String json) {
                        ((ReadsView) ReadsPresenter.this.mRootView).onChapterLinkLoaded(json);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });

    }
    /**
     * Any non-null reply reaches onChapterUrlLoaded whatever its code, so the view must inspect
     * the code itself. A transport error calls onLoadFailed with an empty message.
     */
    public void loadChapterUrl(int num) {
        ((ReadsContract) this.mModel).getChapterUrl(num)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseChapterUrl>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseChapterUrl> baseResponse) {
                        if (null != baseResponse)
                            ((ReadsView) ReadsPresenter.this.mRootView).onChapterUrlLoaded(baseResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (ReadsPresenter.this.mRootView != null) {
                            ((ReadsView) ReadsPresenter.this.mRootView).onLoadFailed("");
                        }

                    }
                });
    }

    /**
     * Single-chapter form of the /chapter/show request that skips parsing. The raw reply text goes
     * to the view through reportChapter together with sop and chapterNum, so the view can match it
     * to its request. Errors are consumed with no callback.
     */
    public void loadChapterOnce(String host, int bid, int force_read, int auto_buy_status, int sop, int chapterNum) {
        l stringPost = k.h(host +"/chapter/show");
        stringPost.q("bid", bid);
        stringPost.q("num", chapterNum);
        stringPost.q("force_read", force_read);
        stringPost.q("auto_buy_status", auto_buy_status);
        l request=stringPost;
        request.o();
        ((l)request).c()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                         reportChapter(sop, chapterNum, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Forwards the reply, with its sop and chapter number unchanged, to onChapterShowResult.
     */
    private void reportChapter(int sop, int chapterNum, String result) throws Throwable {
        mRootView.onChapterShowResult(result, sop, chapterNum);
    }


    /**
     * Loads the chapter list for sop and forwards only getChapter_list from a non-null reply, with
     * no code check. An error calls onLoadFailed with a fixed message saying the chapter catalogue
     * failed to load.
     */
    public void loadChapterList(String sop) {
        ((ReadsContract) this.mModel).getChapterList(sop)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseChapterList>(this.errorHandler) {
                    @Override
                    public void onNext(ResponseChapterList t) {
                        if (null != t) {
                            ((ReadsView) ReadsPresenter.this.mRootView).onChapterListLoaded(t.getChapter_list());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (ReadsPresenter.this.mRootView != null) {
                            ((ReadsView) ReadsPresenter.this.mRootView).onLoadFailed("章节目录加载失败");
                        }
                    }
                });
    }

    /**
     * Does the same two-step load as loadChapterBodies and handleChapterResponse, but inline and
     * for a single ChapterItemBean. The /chapter/show reply sets the shared code. Code 10000
     * fetches the current link read through MyBean; any other code fetches the chapter_link read
     * through NoLookBean to build a preview. Results end in onChapterItemLoaded or
     * onChapterPreviewLoaded. Every failure consumer here is empty.
     */
    public void loadChapterItem(String host, int bid, int force_read, int auto_buy_status, final ChapterItemBean bean) {
        Gson gson = new Gson();
         final  ChapterContent contentDTO = new ChapterContent();
         final ChapterContent noLookDTO = new ChapterContent();

            l stringPost = k.h(host +"/chapter/show");
            stringPost.q("bid", bid);
            stringPost.q("num", bean.getNum());
            stringPost.q("force_read", force_read);
            stringPost.q("auto_buy_status", auto_buy_status);
            l request=stringPost;
            request.o();
            ((l)request).c()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String result) throws Throwable {
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                            // The reply must be a JSON object with an integer code member,
                            // otherwise parsing throws inside this consumer.
                            code = object.get("code").getAsInt();  //得到code状态码
                            if (code == 10000) {
                                //可以读
                                MyBean data = gson.fromJson(result, MyBean.class);
                                // Mirrors the readable branch of handleChapterResponse, but the
                                // result goes to the item-specific callbacks.
                                k post = k.h(data.getData().getCurrent().getLink());
                                post.o();
                                ((l)post).a(ContentRootBean.class)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new io.reactivex.rxjava3.functions.Consumer<ContentRootBean>() {
                                            @Override
                                            public void accept(ContentRootBean contentRootBean) throws Throwable {
                                                onChapterItemLoaded(contentDTO, bid, bean, contentRootBean);
                                            }
                                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Throwable {

                                            }
                                        });

                            } else {
                                //不能直接阅读，加载正文预览（前100个字加省略号）
                                NoLookBean noLookBean = gson.fromJson(result, NoLookBean.class);
                                // For a chapter that cannot be read, the DTO takes its book id and
                                // name from the reply itself. The body comes later from
                                // chapter_link.
                                noLookDTO.setBid(noLookBean.getData().getBid());
                                noLookDTO.setName(noLookBean.getData().getChapter_name());
                                k post = k.h(noLookBean.getData().getChapter_link());

                                post.o();
                                ((l)post).a(ContentRootBean.class)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new io.reactivex.rxjava3.functions.Consumer<ContentRootBean>() {
                                            @Override
                                            public void accept(ContentRootBean contentRootBean) throws Throwable {

                                                // The parsed first reply is passed along so that a
                                                // 10001 status can log the server's msg.
                                                onChapterPreviewLoaded(noLookDTO, bean, object, contentRootBean);
                                            }
                                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Throwable {

                                            }
                                        });
                            }


                        }
                    }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });

    }
    /**
     * End step for a readable item. It cleans the body and fills contentDTO with the bid text,
     * item name and body. It then calls onChapterItemContentLoaded, keyed by the item id, and
     * onChapterReadable, keyed by its parsed num.
     */
    private void onChapterItemLoaded(ChapterContent contentDTO, int bid, ChapterItemBean bean, ContentRootBean
            contentRootBean) throws Throwable {
        String content = formatBody(contentRootBean.getChapter_info().getBody());
        contentDTO.setBid(bid + "");
        contentDTO.setName(bean.getName());
        contentDTO.setBody(content);
        mRootView.onChapterItemContentLoaded(bean.getId(), contentDTO);
        mRootView.onChapterReadable(Integer.parseInt(bean.getNum()));
    }

    /**
     * Preview end step for an item. It takes the first 100 characters of the cleaned body plus
     * "...", and delivers this only for code 10006 or 10007. It always calls onChapterRequestDone.
     * For code 10001 it also logs the msg member of the original reply object.
     */
    private void onChapterPreviewLoaded(ChapterContent noLookDTO, ChapterItemBean bean, JsonObject object, ContentRootBean
            contentRootBean) throws Throwable {
        String content = formatBody(contentRootBean.getChapter_info().getBody());
        String shortContent = content.substring(0, 100) + "...";
        if (code == 10007 || code == 10006) {
            noLookDTO.setBody(shortContent);
            mRootView.onChapterItemContentLoaded(bean.getId(), noLookDTO);
        }
        mRootView.onChapterRequestDone(Integer.parseInt(bean.getNum()));
        if (code == 10001) {
            Log.e("msg===>", object.get("msg").getAsString());
        }
    }

    /**
     * Parses one /chapter/show reply for a PageChapter and starts the second fetch. Code 10000
     * reads data.current.link through MyBean and ends in onChapterLoaded. Any other code reads
     * bid, chapter_name and chapter_link through NoLookBean and ends in onPreviewLoaded.
     */
    private void handleChapterResponse(final PageChapter chapter, Gson gson, final ChapterContent
            contentDTO, int bid, final ChapterContent
                                               noLookDTO, String result) throws Throwable {
        JsonParser parser = new JsonParser();  //创建JSON解析器
        JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
        code = object.get("code").getAsInt();  //得到code状态码
        // chapterCode pins this reply's status. While many chapter requests are in flight, another
        // reply can overwrite the shared field before this chapter's content fetch returns.
        final int chapterCode = code;
        Log.e("chapter/show==> num---", chapter.getNumber());
        if (code == 10000) {
            //可以读
            MyBean data = gson.fromJson(result, MyBean.class);
            k post = k.h(data.getData().getCurrent().getLink());

            post.o();
            ((l)post).a(ContentRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ContentRootBean>() {
                        @Override
                        public void accept(ContentRootBean contentRootBean) throws Throwable {
                            onChapterLoaded(contentDTO, bid, chapter, contentRootBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });

        } else {
            //不能直接阅读，加载正文预览（前100个字加省略号）
            NoLookBean noLookBean = gson.fromJson(result, NoLookBean.class);
            noLookDTO.setBid(noLookBean.getData().getBid());
            noLookDTO.setName(noLookBean.getData().getChapter_name());
            // The preview link is fetched the same way as the readable link, so the teaser is cut
            // from the full cleaned body.
            k post = k.h(noLookBean.getData().getChapter_link());

            post.o();
            ((l)post).a(ContentRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ContentRootBean>() {
                        @Override
                        public void accept(ContentRootBean contentRootBean) throws Throwable {
                            // Puts this chapter's own status back into the shared field just
                            // before onPreviewLoaded reads it. Without this, a newer reply's code,
                            // for example 10000 from another chapter, would stop this chapter's
                            // teaser from being delivered.
                            code = chapterCode;
                            onPreviewLoaded(noLookDTO, chapter, contentRootBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
        }
    }

    //合并空行，去掉HTML实体和段落标签，段首缩进两个全角空格
    private String formatBody(String body) {
        String content = body;
        // Collapses a run of blank or whitespace-only lines into a single CRLF: "a\n\n\nb" becomes
        // "a\r\nb". A single newline is kept, because the group needs at least one more line break
        // to match.
        content = Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(content).replaceAll("\r\n");
        // These HTML entities are deleted outright, not converted, so text wrapped in &ldquo; and
        // &rdquo; ends up with no quotes at all.
        content = content.replaceAll("&ldquo;", "");
        content = content.replaceAll("&mdash;", "");
        content = content.replaceAll("&hellip;", "");
        content = content.replaceAll("&rdquo;", "");
        content = content.replaceAll("&lsquo;", "");
        content = content.replaceAll("&ldquo;", "");
        content = content.replaceAll("&middot;", "");
        content = content.replaceAll("&nbsp;", "");

        // The two styled paragraph openers are removed entirely, so paragraphs that start with
        // them get no full-width indent from the <p> step below.
        if (content.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">")) {
            content = content.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">", "");
        }
        if (content.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">")) {
            content = content.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">", "");
        }

        // Each bare <p> becomes two full-width spaces and each </p> a newline, so "<p>Hi</p>"
        // turns into two U+3000 spaces, then Hi, then a line break.
        content = content.replaceAll("<p>", "\u3000\u3000");
        // Four full-width spaces, as left by two adjacent <p> tags, shrink back to two so a
        // paragraph is indented only once.
        content = content.replaceAll("\u3000\u3000\u3000\u3000", "\u3000\u3000");
        content = content.replaceAll("</p>", "\n");
        // Curly double quotes still in the text become straight ones.
        content = content.replaceAll("\u201c", "\"");
        content = content.replaceAll("\u201d", "\"");
        return content;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the error handler reference is cleared.
        super.onDestroy();
        this.errorHandler = null;

    }
}
