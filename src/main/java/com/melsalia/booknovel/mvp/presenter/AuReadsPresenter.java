/*
 * Runs the reader's network work, and most public methods pass the outcome to the view. Some
 * requests go through the contract model. Others are built directly from a root URL. Chapter text
 * takes two steps: a chapter/show request returns a JSON status code and a content link, a second
 * request fetches the body from that link, and cleanContent turns the body into indented plain
 * paragraphs. Code 10000 yields the full chapter, while other codes yield a short preview or only
 * a finish notice. The shared resultCode field is overwritten by every chapter/show response.
 */
package com.melsalia.booknovel.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.b.e.b;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.NoLookBean;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.entitytwo.ChapterContent;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.mvp.entitytwo.ContentRootBean;
import com.melsalia.booknovel.mvp.entitytwo.DiscountDataBean;
import com.melsalia.booknovel.mvp.entitytwo.MyBean;
import com.melsalia.booknovel.widget.readwidget.page.PageChapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rxhttp.k;
import rxhttp.l;

public class AuReadsPresenter extends BasePresenter<XxuReadsContract.Model, XxuReadsContract.View> {

  /**
   * Given to every ErrorHandleSubscriber created in this class, so their stream errors go through
   * the shared handling; onDestroy sets it to null.
   */
  RxErrorHandler errorHandler;
  Application application;
  b appManager;
  f_2 imageLoader;
  /**
   * Same model object the constructor also passes to the base class; in the shown code it is read
   * only by getModel.
   */
  private XxuReadsContract.Model model;

  /**
   * Status code of the latest chapter/show response handled by loadSingleChapter or
   * preloadChapters; those callbacks observe on the Android main thread, so it is written there.
   */
  int resultCode;

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
  }


  public AuReadsPresenter(XxuReadsContract.Model model, XxuReadsContract.View rootView) {
    super(model, rootView);
    this.model = model;
  }


  // Collapses blank lines and strips HTML entities and paragraph tags from chapter text
  private String cleanContent(String body){
    String cacheStr = body;
    // Any line break followed by one or more whitespace-only lines becomes a single CRLF, e.g.
    // "a\n\n\nb" gives "a\r\nb"; a lone line break is left alone.
    Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
    String divParagraphs = pattern.matcher(cacheStr).replaceAll("\r\n");
    // Entities are deleted rather than converted, so quotes, dashes, ellipses, middle dots and
    // non-breaking spaces written as entities vanish from the text.
    divParagraphs = divParagraphs.replaceAll("&ldquo;", "");
    divParagraphs = divParagraphs.replaceAll("&mdash;", "");
    divParagraphs = divParagraphs.replaceAll("&hellip;", "");
    divParagraphs = divParagraphs.replaceAll("&rdquo;", "");
    divParagraphs = divParagraphs.replaceAll("&lsquo;", "");
    divParagraphs = divParagraphs.replaceAll("&ldquo;", "");
    divParagraphs = divParagraphs.replaceAll("&middot;", "");
    divParagraphs = divParagraphs.replaceAll("&nbsp;", "");

    // Paragraph openers with exactly these inline styles are removed outright and so get no indent
    // from the plain <p> rule below; other styled <p> tags stay in the text.
    if (divParagraphs.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">")) {
      divParagraphs = divParagraphs.replaceAll("<p style=\"margin-left:0pt; " + "margin-right:0pt; text-align:left\">", "");
    }
    if (divParagraphs.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">")) {
      divParagraphs = divParagraphs.replaceAll("<p style=\"margin-left:0pt; " + "margin-right:0pt; text-align:justify\">", "");
    }
    divParagraphs = divParagraphs.replaceAll("<p>", "　　");
    divParagraphs = divParagraphs.replaceAll("　　　　", "　　");
    divParagraphs = divParagraphs.replaceAll("</p>", "\n");
    // Typographic double quotes become ASCII quotes; single curly quotes other than &lsquo; are
    // kept.
    divParagraphs = divParagraphs.replaceAll("“", "\"");
    divParagraphs = divParagraphs.replaceAll("”", "\"");
    return divParagraphs;
  }

  /**
   * Gives the whole directory-info response for this book id to the view; a failure makes the view
   * show its close-reading dialog with an empty message.
   */
  public void loadBookInfo(int bookId){
    mModel.getDirectoryUrlCall(bookId)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<RespChapterUrl>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<RespChapterUrl> baseResponse) {
                if (baseResponse != null){
                  mRootView.firstGetBookInfoCall(baseResponse);
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                if (mRootView != null){
                  mRootView.showCloseReadDialog("");
                }
              }
            });
  }
  /**
   * Only the chapter_list part of the response reaches the view; on failure the close dialog shows
   * a message saying the chapter directory failed to load.
   */
  public void loadDirectoryList(String directoryUrl){
    mModel.getDirectoryListDataCall(directoryUrl)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<RespChapterList>(errorHandler) {
              @Override
              public void onNext(RespChapterList directoryList) {
                if (directoryList != null){
                  mRootView.getChapterListCall(directoryList.getChapter_list());
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                if (mRootView != null){
                  mRootView.showCloseReadDialog("章节目录加载失败");
                }
              }
            });
  }
  public void loadChapterShow(String rootUrl , int autoBuy , int bookId , int curChapterId , int chapterNum){
    // The model takes the values in a different order from this method's parameters (autoBuy,
    // chapterNum, bookId, curChapterId), and the raw response text goes to the view without being
    // parsed.
    mModel.getChapterShowCall(autoBuy , chapterNum , bookId , curChapterId)
            .compose(RxSchedulers.applySchedulersWithFlag(false))
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
              @Override
              public void onNext(String response) {
                mRootView.getBookInfoResumesCall(response);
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
   * Loads one chapter in two requests, with the chapter/show code choosing the branch. With 10000
   * the full cleaned body goes to requestSingleChapterCall and the chapter's database entry is
   * updated. Any other code is read in the not-logged-in form, whose chapter link is fetched;
   * codes 10006 and 10007 then deliver a preview. Failure of the first request or of the
   * full-content request opens the close dialog.
   */
  public void loadSingleChapter(String rootUrl, int bookId, int force, int autoBuy, ChapterItemBean chapterBean) {
    Gson gson = new Gson();
    // Both holders are created up front and captured by the callbacks; only the one for the chosen
    // branch is filled and sent.
    ChapterContent chapterContent = new ChapterContent();
    ChapterContent preChapterContent = new ChapterContent();

    // rootUrl is joined directly with "/chapter/show", so a rootUrl ending in a slash gives a
    // double slash; the request carries bid, num, force_read and auto_buy_status.
    l getRequest = k.h(rootUrl + "/chapter/show");
    getRequest.q("bid", bookId);
    getRequest.q("num", chapterBean.getNum());
    getRequest.q("force_read", force);
    getRequest.q("auto_buy_status", autoBuy);
    getRequest.o();
      getRequest.c()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
    JsonParser parser = new JsonParser();
    // A response that is not a JSON object, or that has no code, throws here and ends in the error
    // lambda at the bottom.
    JsonObject jsonObject = parser.parse(response).getAsJsonObject();
    // The code is kept in a local for the inner callback, and is also stored in the shared field.
    int code = jsonObject.get("code").getAsInt();
    resultCode = code;
          if (resultCode == 10000) {
            // The full-content link is read from data.current.link by parsing the same response
            // text again as MyBean.
            k getRequest1 = k.h(gson.fromJson(response, MyBean.class).getData().getCurrent().getLink());
            getRequest1.o();
            ((l) getRequest1).a(ContentRootBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contentRootBean -> {
              String divParagraphs = cleanContent(contentRootBean.getChapter_info().getBody());
              chapterContent.setBid(bookId + "");
              chapterContent.setName(chapterBean.getName());
              chapterContent.setBody(divParagraphs);
              mRootView.requestSingleChapterCall(chapterBean.getId(), chapterContent);
              // A non-numeric num throws inside this callback, and RxJava routes that to the error
              // lambda below, so the close dialog appears after requestSingleChapterCall has
              // already run.
              mRootView.updateChapterDbItems(Integer.parseInt(chapterBean.getNum()));
                    }, throwable -> {
                      if (mRootView != null){
                        mRootView.showCloseReadDialog("");
                      }
                    });
          } else {
            // For any code other than 10000, NoLookBean's data supplies the book id, chapter name
            // and chapter link.
            NoLookBean chapterShowByNoLogin = gson.fromJson(response, NoLookBean.class);
            preChapterContent.setBid(chapterShowByNoLogin.getData().getBid());
            preChapterContent.setName(chapterShowByNoLogin.getData().getChapter_name());
            /*
             * 获取章节内容
             * */
            k getRequest1 = k.h(chapterShowByNoLogin.getData().getChapter_link());
            getRequest1.o();
            ((l) getRequest1).a(ContentRootBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contentRootBean -> {
              String divParagraphs = cleanContent(contentRootBean.getChapter_info().getBody()) ;
              // Preview is the first 100 characters of the cleaned body plus "..."; a
              // 250-character body gives 103 characters, a 40-character body gives all 40 plus
              // "...".
              String s = divParagraphs.substring(0, Math.min(100, divParagraphs.length())) + "...";
              // Only these two codes deliver a preview; for any other non-10000 code the content
              // is still fetched but the view only receives finishChapter.
              if (code == 10007 || code == 10006) {
                preChapterContent.setBody(s);
                mRootView.requestSingleChapterCall(chapterBean.getId(), preChapterContent);
              }
              mRootView.finishChapter(Integer.parseInt(chapterBean.getNum()));
              if (code == 10001) {
                // For 10001 the server's msg is only logged; the view gets nothing beyond
                // finishChapter.
                Log.e("msg===>", jsonObject.get("msg").getAsString());
              }
                    }, throwable -> {
                    });
            }
        }, throwable -> {
          // Reached when the chapter/show request fails or its handler above throws.
          if (mRootView != null){
            mRootView.showCloseReadDialog("");
          }
      });
  }

  /**
   * Any response, whatever its code, is logged as an update success, and the view is never
   * notified.
   */
  public void updateReadRecord(int bookId ,int sectionNum){
    mModel.updateReadRecordCall(bookId,sectionNum)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse response) {
                Log.d("updateReadRecord==>" , "更新成功");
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

  public XxuReadsContract.Model getModel() {
    return model;
  }

  /**
   * Fixed arguments; the view gets getRecommendFailed both for a non-10000 code and for a stream
   * error, while a null response produces no callback.
   */
  public void loadRecommendBooks(){
    mModel.getTwoRecommendBookCall("1","","")
            .compose(RxSchedulers.applySchedulersWithFlag(false))
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<TwoRecommendBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<TwoRecommendBean> baseResponse) {
                if (baseResponse != null){
                  if (baseResponse.getCode() == 10000){
                    mRootView.getRecommendCall(baseResponse.getData());
                  }else{
                    Log.e("getRecommend==>","获取二推书失败");
                    mRootView.getRecommendFailed();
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
                if (mRootView != null){
                  Log.e("getRecommend==>","获取二推书失败");
                  mRootView.getRecommendFailed();
                }
              }
            });
  }

  /**
   * Prefetches several chapters at once. One chapter/show request starts per entry in datas
   * without waiting for earlier ones, so responses and view callbacks can arrive in any order, and
   * an empty list starts nothing. Each iteration makes its own ChapterContent pair, so concurrent
   * callbacks do not share a holder. The branches match loadSingleChapter, but delivery goes
   * through requestChapterCall, the 10000 path also calls finishChapter, and no failure gives the
   * view a callback.
   */
  public void preloadChapters(String rootUrl, int bookId, int force, int autoBuy, List<PageChapter> datas) {
    int size = datas.size();
    Gson gson = new Gson();
    for (int i = 0; i < size; i++) {
      PageChapter topChapter = datas.get(i);
      ChapterContent chapterContent = new ChapterContent();
      ChapterContent preChapterContent = new ChapterContent();
      l getRequest = k.h(rootUrl + "/chapter/show");
      getRequest.q("bid", bookId);
      getRequest.q("num", topChapter.getNum());
      getRequest.q("force_read", force);
      getRequest.q("auto_buy_status", autoBuy);
      getRequest.o();
      getRequest.c()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          JsonParser parser = new JsonParser();
          JsonObject jsonObject = parser.parse(response).getAsJsonObject();
          // Each response keeps its own code in a local for its inner callback; the shared field
          // is also written.
          int code = jsonObject.get("code").getAsInt();
          resultCode = code;
          // Logs the chapter num for every response, whatever its code.
          Log.e("chapter/show==> num---",topChapter.getNum());
          if (resultCode == 10000) {
                k getRequest1 = k.h(gson.fromJson(response, MyBean.class).getData().getCurrent().getLink());
            getRequest1.o();
            ((l) getRequest1).a(ContentRootBean.class)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(contentRootBean -> {
                String divParagraphs = cleanContent(contentRootBean.getChapter_info().getBody());
                chapterContent.setBid(bookId + "");
                chapterContent.setName(topChapter.getName());
                chapterContent.setBody(divParagraphs);
                mRootView.requestChapterCall(topChapter.getId(), chapterContent);
                // Unlike loadSingleChapter, finishChapter is called on the full-content path too,
                // before the database update.
                mRootView.finishChapter(Integer.parseInt(topChapter.getNum()));
                mRootView.updateChapterDbItems(Integer.parseInt(topChapter.getNum()));
                 }, throwable -> {
                  });
            } else {
                  NoLookBean chapterShowByNoLogin = gson.fromJson(response, NoLookBean.class);
                  preChapterContent.setBid(chapterShowByNoLogin.getData().getBid());
                  preChapterContent.setName(chapterShowByNoLogin.getData().getChapter_name());
                  /*
                   * 获取章节内容
                   * */
                  k getRequest1 = k.h(chapterShowByNoLogin.getData().getChapter_link());
                  getRequest1.o();
                  ((l) getRequest1).a(ContentRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(contentRootBean -> {
                      String divParagraphs = cleanContent(contentRootBean.getChapter_info().getBody());
                      String s = divParagraphs.substring(0, Math.min(100, divParagraphs.length())) + "...";
                      if (code == 10007 || code == 10006) {
                        preChapterContent.setBody(s);
                        mRootView.requestChapterCall(topChapter.getId(), preChapterContent);
                      }
                      // Runs for every non-10000 code once content arrives, whether or not a
                      // preview was delivered.
                      mRootView.finishChapter(Integer.parseInt(topChapter.getNum()));
                         }, throwable -> {
                          });
            }
        }, throwable -> {
            });
    }
  }

  /**
   * Requests chapter/show for num curChapterId and passes the raw response text, with chapterId
   * and curChapterId, to the view without reading its code; a failure gives the view no callback.
   */
  public void loadChapterContent(String rootUrl , int bid , int force , int autoBuy , int chapterId ,int curChapterId){
    l getRequest = k.h(rootUrl + "/chapter/show");
    getRequest.q("bid", bid);
    getRequest.q("num", curChapterId);
    getRequest.q("force_read", force);
    getRequest.q("auto_buy_status", autoBuy);
    getRequest.o();
    getRequest.c()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(string -> {
              onCurChapterInfo(chapterId, curChapterId, string);
          } , throwable -> {
              });
  }

  /**
   * Declared to throw Throwable, which RxJava's Consumer.accept allows, so the subscribe lambda
   * can call it directly.
   */
  private void onCurChapterInfo(int chapterId, int curChapterId, String string) throws Throwable {
    mRootView.getCurChapterInfoCall(string,chapterId , curChapterId);
  }

  /**
   * With code 10000 the discount data and the hasCloseBackListener flag reach the view together;
   * any other code shows the server's msg as an error.
   */
  public void loadChapterDiscount(int bookId ,int chapterId , boolean hasCloseBackListener){
    mModel.getChapterDiscountCall(bookId,chapterId)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<DiscountDataBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<DiscountDataBean> discountDataBeanBaseResponse) {
                if (discountDataBeanBaseResponse != null){
                  if (discountDataBeanBaseResponse.getCode() == 10000){
                    mRootView.getDisCountDataCall(discountDataBeanBaseResponse.getData() , hasCloseBackListener);
                  }else {
                    mRootView.showError(discountDataBeanBaseResponse.getMsg());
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
   * On code 10000 the view receives the response msg, not its data; other codes show msg as an
   * error.
   */
  public void batchReadChapters(int bookId , int batchNum , int parseType){
    mModel.getChapterBatchReadCall(bookId,batchNum , parseType)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<RespRechargeLogin>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<RespRechargeLogin> discountAllPayDataBaseResponse) {
                if (discountAllPayDataBaseResponse != null){
                  if (discountAllPayDataBaseResponse.getCode() == 10000){
                    mRootView.getDisCountAllPayCall(discountAllPayDataBaseResponse.getMsg());
                  }else{
                    mRootView.showError(discountAllPayDataBaseResponse.getMsg());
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
   * Only a 10000 response reaches the view; other codes and errors give it no callback.
   */
  public void loadAdRoute(String routeId){
    mModel.getNeiTuiDataCall(String.valueOf(routeId))
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<AdRoute>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<AdRoute> baseResponse) {
                if (baseResponse != null){
                  if (baseResponse.getCode() == 10000){
                    mRootView.getNeiTuiToPageCall(baseResponse.getData());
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
   * A non-10000 code shows the server msg; either way, a normal completion then calls
   * getAddShelfComplete with fromReadSimple.
   */
  public void addBookShelf(int bookId , boolean fromReadSimple){
    mModel.addBookShelfCall(bookId)
            .compose(RxSchedulers.applySchedulers())
            .compose(com.jess.arms.d.f_2.b(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null){
                  if (baseResponse.getCode() == 10000){
                    mRootView.getAddShlfeCall(baseResponse);
                  }else{
                    mRootView.showError(baseResponse.getMsg());
                  }
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
                // RxJava does not call onComplete after onError, so a failed request skips this
                // notice.
                if (mRootView != null){
                  mRootView.getAddShelfComplete(fromReadSimple);
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }
}
