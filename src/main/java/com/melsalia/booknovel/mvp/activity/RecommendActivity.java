/*
 * Shows one recommended book fetched through the presenter and lets the user swap it or start
 * reading it. initData sends the first request with empty push values. Each answer that reaches
 * getTwoRecommendBook replaces the shown book and keeps any non-empty push id and number for the
 * next swap. The read button needs a stored book with a chapter.
 */
package com.melsalia.booknovel.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.RecommendModule;
import com.melsalia.booknovel.inject.DaggerRecommendComponent;
import com.melsalia.booknovel.mvp.contract.XxxRecommendContract;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.presenter.AxRecommendPresenter;
import com.melsalia.booknovel.utils.ToastUtils;

/**
 * End-of-book page, opened by ReadsActivity for request 102. It shows one recommended book
 * (recom/getrecom type "2") with its first chapter. Reading it answers needFinish true, so the
 * reader only closes; going back answers needFinish false, so the reader opens the book city.
 */
public class RecommendActivity extends BaseActivity<AxRecommendPresenter> implements XxxRecommendContract.View {

    @BindView(R.id.activity_recommend_scroll)
    ScrollView activity_recommend_scroll;
    @BindView(R.id.activity_recommend_cover)
    ImageView activity_recommend_cover;
    @BindView(R.id.activity_recommend_name)
    TextView activity_recommend_name;
    @BindView(R.id.activity_recommend_info)
    TextView activity_recommend_info;
    @BindView(R.id.activity_recommend_descp)
    TextView activity_recommend_descp;
    @BindView(R.id.activity_recommend_chapter_name)
    TextView activity_recommend_chapter_name;
    @BindView(R.id.activity_recommend_content)
    TextView activity_recommend_content;

    /**
     * Null until the first non-null answer; a read tap before then does nothing.
     */
    private TwoRecommendBean recommend;
    /**
     * Carried from the last answer into the next request, as the reader's recommend dialog does.
     */
    private String pushId = "";
    /**
     * Both start empty, so the first request carries empty strings; an answer with an empty value
     * leaves the old one in place.
     */
    private String pushNum = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }

    /**
     * Builds the Dagger component from the passed component and a RecommendModule around this
     * view, then injects this activity.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        DaggerRecommendComponent.builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("为你推荐");
        presenter.requestTwoRecommendBook(pushId, pushNum);
    }

    @OnClick({R.id.activity_recommend_change, R.id.activity_recommend_read})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_recommend_change:
                // Sends the values stored from the last answer, so each swap continues from the
                // previous one.
                presenter.requestTwoRecommendBook(pushId, pushNum);
                break;
            case R.id.activity_recommend_read:
                // The book id comes from the chapter, as in the reader's recommend dialog.
                if (recommend == null || recommend.getChapter() == null) return;
                Intent intent = new Intent(this, ReadsActivity.class);
                // getBid() must be a decimal integer string, or parseInt throws
                // NumberFormatException before the reader starts; "1024" becomes the int extra
                // 1024.
                intent.putExtra("bid", Integer.parseInt(recommend.getChapter().getBid()));
                intent.putExtra("last_num", recommend.getNext_num());
                intent.putExtra("bookName", recommend.getName());
                intent.putExtra("isFlutterCa", 0);
                startActivity(intent);
                finishWithResult(true);
                break;
        }
    }

    /**
     * super is not called; finishWithResult sets the result and then finishes, which closes the
     * page.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    private void finishWithResult(boolean needFinish) {
        // setResult has to come before finish for the caller to receive it. The code is always
        // RESULT_OK, so the caller tells the cases apart only by the needFinish extra.
        setResult(Activity.RESULT_OK, new Intent().putExtra("needFinish", needFinish));
        finish();
    }

    @Override
    public void getTwoRecommendBook(TwoRecommendBean result) {
        // A null answer is dropped, keeping the shown book and the stored push values.
        if (result == null) return;
        recommend = result;
        if (!TextUtils.isEmpty(result.getPush_id())) pushId = result.getPush_id();
        if (!TextUtils.isEmpty(result.getPush_num())) pushNum = result.getPush_num();
        // The cover URL is the base key, a slash, then spic: with spic "a.jpg" it is
        // imageNetUrlKey + "/a.jpg". The placeholder shows until the image loads.
        Glide.with(this).load(AppKeys.imageNetUrlKey + "/" + result.getSpic()).placeholder(R.drawable.recommend_empty).into(activity_recommend_cover);
        activity_recommend_name.setText(result.getName());
        // Only "0" means ongoing, as in the recommend dialog.
        String info = result.getAuthor() + "  " + ("0".equals(result.getIs_end()) ? "连载" : "完结");
        if (!TextUtils.isEmpty(result.getCategory_name())) info += "  " + result.getCategory_name();
        activity_recommend_info.setText(info);
        activity_recommend_descp.setText(result.getDescp());
        // Without a chapter both chapter views are cleared, so a swapped book never keeps the old
        // chapter text.
        activity_recommend_chapter_name.setText(result.getChapter() == null ? "" : result.getChapter().getName());
        // The body is parsed as HTML and shown with its markup rendered; a null body shows
        // nothing.
        activity_recommend_content.setText(result.getChapter() == null || result.getChapter().getBody() == null ? ""
                : Html.fromHtml(result.getChapter().getBody()));
        activity_recommend_scroll.scrollTo(0, 0);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Finishes without calling setResult, unlike back and read, so the caller gets no needFinish
     * extra from this path.
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
