/*
 * Presents one recommended book with its cover, details and a cleaned-up chapter excerpt in a
 * bottom dialog whose layout and height this class gives to BaseBottomDialog. The first
 * TwoRecommendBean comes from the constructor. The change row asks ReadsContract.getTwoRecommend
 * for another, sends back the push_id and push_num of the last bound result, and rebinds the views
 * on success. The read button passes the chapter's book id, the book name and the next chapter
 * number to OnChapterActionListener and then dismisses; the close icon only notifies the listener.
 * isReady and a two-second throttle gate change requests, and the subscription is disposed in
 * onDestroy.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppConfig;
import com.melsalia.booknovel.common.contract.ReadsContract;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.TwoRecommendBean;
import com.melsalia.booknovel.util.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecommendBottomDialog extends BaseBottomDialog {

    @BindView(R.id.dialog_recommend_close_iv)
    ImageView dialog_recommend_close_iv;
    @BindView(R.id.dialog_recommend_change_ll)
    LinearLayout dialog_recommend_change_ll;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.dialog_recommend_iv)
    ImageView dialog_recommend_iv;
    @BindView(R.id.dialog_recommend_name)
    TextView dialog_recommend_name;
    @BindView(R.id.dialog_recommend_descri)
    TextView dialog_recommend_descri;
    @BindView(R.id.dialog_recommend_author)
    TextView dialog_recommend_author;
    @BindView(R.id.dialog_recommend_type)
    TextView dialog_recommend_type;
    @BindView(R.id.dialog_recommend_status)
    TextView dialog_recommend_status;
    @BindView(R.id.dialog_recommend_chapter_name)
    TextView dialog_recommend_chapter_name;
    @BindView(R.id.dialog_recommend_content)
    TextView dialog_recommend_content;
    @BindView(R.id.dialog_recommend_change_read_tv)
    TextView dialog_recommend_change_read_tv;

    private ReadsContract api;
    private TwoRecommendBean recommendBean;

    private long lastChangeTime;
    /**
     * False while a getTwoRecommend request is running; set back to true by any of onNext, onError
     * or onComplete.
     */
    private boolean isReady = true;
    private Disposable recommendDisposable;
    /**
     * Start empty and are overwritten by bindData only with non-empty values, so each request
     * sends the last non-empty ids seen, including those of the constructor's bean once
     * refreshData has run.
     */
    private String pushId = "";
    private String pushNum = "";

    private OnChapterActionListener listener;

    public RecommendBottomDialog(TwoRecommendBean recommendBean, ReadsContract api, OnChapterActionListener listener) {
        // Set non-cancelable, so the dialog closes through the read button's dismiss or whatever
        // the listener does on close().
        setCancelable(false);
        this.recommendBean = recommendBean;
        this.api = api;
        this.listener = listener;
    }

    private String formatBody(String body) {
        // Collapses a line break followed by one or more blank or whitespace-only lines into one
        // "\r\n". For example "a\n\n \nb" becomes "a\r\nb".
        Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
        Matcher matcher = pattern.matcher(body);
        // These entities are removed entirely, not turned into the characters they name.
        String newStr = matcher.replaceAll("\r\n")
                .replaceAll("&ldquo;", "")
                .replaceAll("&mdash;", "")
                .replaceAll("&hellip;", "")
                .replaceAll("&rdquo;", "")
                .replaceAll("&lsquo;", "")
                .replaceAll("&ldquo;", "")
                .replaceAll("&middot;", "")
                .replaceAll("&nbsp;", "");
        // Only these two exact inline-styled opening tags are stripped.
        if (newStr.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">")) {
            newStr = newStr.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">", "");
        }
        if (newStr.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">")) {
            newStr = newStr.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">", "");
        }
        newStr = newStr.replaceAll("<p>", "　　")
                .replaceAll("　　　　", "　　")   // 连续四个全角空格缩减为两个
                .replaceAll("</p>", "\n")
                .replaceAll("“", "\"")  // 中文引号替换为英文引号
                .replaceAll("”", "\"");
        return newStr;
    }

    private void requestRecommend() {
        // Cleared before the request starts, so the change handler will not start another until a
        // callback sets it back.
        isReady = false;
        if (api == null) return;
        api.getTwoRecommend("1", pushId, pushNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<BaseResponse<TwoRecommendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so onDestroy can cancel a request that is still
                        // running.
                        recommendDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<TwoRecommendBean> recommendBean) {
                        // 10000 is the success code; any other code leaves the current bean and
                        // views as they are.
                        if (recommendBean.getCode() == 10000) {
                            // The field takes the response data even when it is null; the views
                            // are rebound only when data is present.
                            RecommendBottomDialog.this.recommendBean = recommendBean.getData();
                            if (RecommendBottomDialog.this.recommendBean != null) {
                                bindData();
                            }
                        }
                        isReady = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isReady = true;
                    }

                    @Override
                    public void onComplete() {
                        isReady = true;
                    }
                });
    }


    private void bindClickListeners() {
        dialog_recommend_change_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long thisTime = System.currentTimeMillis();
                // lastChangeTime is set before isReady is checked, so a tap while a request is
                // running still restarts the window. For example: a tap at 0 ms requests, 1500 ms
                // is ignored, and 2100 ms is ignored if still loading but resets the timer.
                if (thisTime - lastChangeTime < 2000) return;
                lastChangeTime = thisTime;

                if (isReady) {
                    if (scrollView != null) {
                        // Returns to the top so the new excerpt is read from its start.
                        scrollView.scrollTo(0, 0);
                    }
                    requestRecommend();
                }
            }
        });

        dialog_recommend_change_read_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chapter there is nothing to open, so the tap does nothing.
                if (recommendBean == null || recommendBean.getChapter() == null)
                    return;

                if (listener != null) {
                    // The book id comes from the chapter's bid, and the chapter number passed is
                    // next_num.
                    listener.onChapterSelected(
                            recommendBean.getChapter().getBid(),
                            recommendBean.getName(),
                            recommendBean.getNext_num()
                    );
                    // Dismissed only when a listener exists, so without one the tap has no effect.
                    dismiss();
                }
            }
        });

        dialog_recommend_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This handler only notifies; the dialog is not dismissed here.
                    listener.close();
                }
            }
        });
    }

    private void bindData() {
        // Empty ids are skipped so the previous values are still sent with the next request.
        if (!TextUtils.isEmpty(recommendBean.getPush_id())) {
            pushId = recommendBean.getPush_id();
        }
        if (!TextUtils.isEmpty(recommendBean.getPush_num())) {
            pushNum = recommendBean.getPush_num();
        }

        // The cover URL is AppConfig.BASE_URL, a slash, then the bean's spic path.
        Glide.with(getContext())
                .load(AppConfig.BASE_URL + "/" + recommendBean.getSpic())
                .placeholder(2131165431)
                .into(dialog_recommend_iv);

        dialog_recommend_name.setText(recommendBean.getName());
        dialog_recommend_descri.setText(recommendBean.getDescp());
        dialog_recommend_author.setText(recommendBean.getAuthor());
        // Only "0" shows "连载" (serializing); any other value, null included, shows "完结"
        // (completed).
        if ("0".equals(recommendBean.getIs_end())) {
            dialog_recommend_status.setText("连载");
        } else {
            dialog_recommend_status.setText("完结");
        }
        // An empty category leaves whatever the label showed before, possibly from an earlier
        // recommendation.
        if (!TextUtils.isEmpty(recommendBean.getCategory_name())) {
            dialog_recommend_type.setText(recommendBean.getCategory_name());
        }
        // Without a chapter, the chapter name and excerpt keep their previous text.
        if (recommendBean.getChapter() != null) {
            dialog_recommend_chapter_name.setText(recommendBean.getChapter().getName());
            dialog_recommend_content.setText(formatBody(recommendBean.getChapter().getBody()));
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427418;
    }

    @Override
    protected int getDialogHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Seven eighths of the screen height with integer division: for example 1920 px gives 1920
        // - 240 = 1680.
        return screenHeight - (screenHeight / 8);
    }

    @Override
    protected void refreshData() {
        // Rebinds whatever bean is current, whether it came from the constructor or the last
        // successful request.
        if (recommendBean != null) {
            bindData();
        }
    }

    @Override
    protected void initListeners() {
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        // Disposed before the rest of teardown so no late response calls bindData on destroyed
        // views.
        if (recommendDisposable != null) {
            recommendDisposable.dispose();
        }
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the views from the current bean on every resume.
        refreshData();
    }

    public interface OnChapterActionListener {
        /**
         * bookId is a String here, unlike the int book id used by BottomMoreDialog.
         */
        void onChapterSelected(String bookId, String bookTitle, int chapterNumber);
        void close();
    }
}
