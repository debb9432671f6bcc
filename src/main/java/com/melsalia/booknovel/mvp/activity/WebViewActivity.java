/*
 * Shows a web page whose address arrives as the "url" intent extra, with a progress bar and a
 * toolbar title that follow the page. Before loading, initData registers two callback objects on
 * the BrowserView. PageLoadClient shows the bar when a page starts and hides it when it finishes.
 * ProgressChromeClient feeds load percentages into the bar and copies the page title into the
 * toolbar.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.WebViewComponent;
import com.melsalia.booknovel.di4.WebViewModule;
import com.melsalia.booknovel.mvp.contract.XxuuWebViewContract;
import com.melsalia.booknovel.mvp.presenter.AhhWebViewPresenter;
import com.melsalia.booknovel.widget.BrowserView;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class WebViewActivity extends BaseActivity<AhhWebViewPresenter> implements XxuuWebViewContract.View{
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.activity_web_view_wv_pb)
    ProgressBar activity_web_view_wv_pb;
    @BindView(R.id.mBrowserView)
    BrowserView mBrowserView;
    /**
     * Replaced in initData by the intent extra, which is null when the caller passes no "url".
     */
    private String url = "";



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title starts empty; ProgressChromeClient later writes the page's own title into
        // toolbar_title.
        setTitle("");

        url = getIntent().getStringExtra("url");


        // The lifecycle owner and both clients are set before loadUrl so the first page's start,
        // progress and title events reach them.
        mBrowserView.setLifecycleOwner(this);
        mBrowserView.setBrowserViewClient(new PageLoadClient());
        mBrowserView.setBrowserChromeClient(new ProgressChromeClient(mBrowserView));
        mBrowserView.loadUrl(url);

    }

    private class PageLoadClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every new navigation, including links followed inside the page, shows the bar again.
            activity_web_view_wv_pb.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Pairs with the show in onPageStarted, so the bar is visible only while a page is
            // loading.
            activity_web_view_wv_pb.setVisibility(View.GONE);
        }
    }

    private class ProgressChromeClient extends BrowserView.BrowserChromeClient {

        private ProgressChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is passed through unchanged; 45 sets the bar to
            // 45 of its default maximum of 100.
            activity_web_view_wv_pb.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title leaves the previous toolbar text in place.
            if (title == null) {
                return;
            }
            toolbar_title.setText(title);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {

        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds this screen's component from the passed component plus a WebViewModule bound to
        // this view, then injects this activity's dependencies.
        WebViewComponent.builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

}
