/*
 * Drives the book-detail screen by turning each view request into one model call and routing the
 * reply back to the view. Every network method takes the Observable from mModel and applies
 * RxSchedulers.applySchedulers() and then com.jess.arms.d.f_2.b(mRootView). It then subscribes
 * with an ErrorHandleSubscriber built on errorHandler, whose onNext and onComplete call back into
 * mRootView. formatContent stands apart: it is a plain string transform that touches neither the
 * model nor the view. Requests are expected to start before onDestroy, which clears errorHandler.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetail;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetailInfo;
import com.melsalia.booknovel.mvp.entitythree.RespDetailChapterInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AdBookDetailPresenter extends BasePresenter<XxaBookDetailContract.Model, XxaBookDetailContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber created here, so the requests share one error-handling
     * path. It is set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    f_2 imageLoader;
    b appManager;

    public AdBookDetailPresenter(XxaBookDetailContract.Model model, XxaBookDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, so a subscriber built after this point would receive
        // a null handler.
        this.errorHandler = null;
    }

    /**
     * The raw BaseResponse goes to the view without any check of its code or of null, so the view
     * has to judge the outcome itself.
     */
    public void addBookShelf(int book_id) {
        mModel.addBookShelfCall(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        mRootView.addBookShelfCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view is told the request finished only while it is still set; the
                        // same guard appears in the other onComplete overrides.
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The chapter info reply is forwarded to the view unchanged, and errors reach only the
     * subscriber's own handling.
     */
    public void loadChapterInfo(String book_id) {
        mModel.getDetailChapterInfoCall(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespDetailChapterInfo>(errorHandler) {
                    @Override
                    public void onNext(RespDetailChapterInfo value) {
                        mRootView.getDetailChapterInfoCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取书籍详情
     *
     * @param book_id
     */
    public void loadBookDetail(String book_id) {
        // Three outcomes are possible here. A reply with code 10000 passes its data to
        // getBookDetailCall, and any other code sends the reply's message to showError. A null
        // reply does nothing.
        mModel.getBookDetailCall(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespBookDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespBookDetail> value) {
                        if (value != null) {
                            if (value.getCode() == 10000) {
                                mRootView.getBookDetailCall(value.getData());
                            } else {
                                mRootView.showError(value.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request shows a fixed message, so the user gets feedback
                        // whether the failure came from the transport or from the server code.
                        if (mRootView != null) mRootView.showError("加载失败");
                    }
                });
    }

    /**
     * 获取书籍详情
     *
     * @param book_id
     */
    public void loadBookStatus(String book_id) {
        // This makes the same model request as loadBookDetail but stays quiet. Only code 10000
        // reaches getBookStatusCall, other codes and errors show nothing, and onComplete does not
        // call the view's onComplete.
        mModel.getBookDetailCall(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RespBookDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RespBookDetail> value) {
                        if (value != null) {
                            if (value.getCode() == 10000) {
                                mRootView.getBookStatusCall(value.getData());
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

    /**
     * 获取书籍简介
     *
     * @param book_id
     */
    public void loadBookDetailInfo(String book_id) {
        mModel.getBookDetailInfoCall(book_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<RespBookDetailInfo>(errorHandler) {
                    @Override
                    public void onNext(RespBookDetailInfo value) {
                        mRootView.getBookDetailInfoCall(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The input must not be null, because the matcher would throw a NullPointerException. The text
     * first has its blank-line runs collapsed and listed entities stripped. Two styled paragraph
     * openings are then removed, and the remaining paragraph tags and curly double quotes are
     * converted.
     */
    public String formatContent(String str){
        // The pattern matches a line break followed by one or more lines holding only whitespace,
        // so "a\n\n \nb" becomes "a\r\nb". A lone "\n" is left alone, because the group needs at
        // least one further line break.
        String temp = "(\r?\n(\\s*\r?\n)+)";
        Pattern compile = Pattern.compile(temp);
        Matcher matcher = compile.matcher(str);
        String fix_str = "\r\n";

        // These entities are deleted, not converted to characters. "&ldquo;" appears twice, and
        // the second pass has nothing left to match.
        String replace1 = matcher.replaceAll(fix_str)
                .replaceAll("&ldquo;","")
                .replaceAll("&mdash;","")
                .replaceAll("&hellip;","")
                .replaceAll("&rdquo;","")
                .replaceAll("&lsquo;","")
                .replaceAll("&ldquo;","")
                .replaceAll("&middot;","")
                .replaceAll("&nbsp;","");
        // These styled openings are dropped outright and get no indent, yet their closing "</p>"
        // still turns into a newline below. The contains check only skips a replace that would
        // find nothing.
        if (replace1.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">")){
            replace1 = replace1.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">","");
        }
        if (replace1.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">")){
            replace1 = replace1.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">","");
        }
        String res = replace1.replaceAll("<p>", "　　")
                .replaceAll("　　　　","　　")
                .replaceAll("</p>", "\n")
                .replaceAll("“", "\"")
                .replaceAll("”", "\"");
        return res;
    }

    /**
     * Only a non-null reply with code 10000 triggers deleteShelfBookSuccess. Other codes and
     * errors leave the view uninformed apart from onComplete.
     */
    public void deleteShelfBook2(String id) {
        mModel.deleteShelfBook(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(com.jess.arms.d.f_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value != null && value.getCode() == 10000) {
                            mRootView.deleteShelfBookSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
