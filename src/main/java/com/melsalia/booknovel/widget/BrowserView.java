package com.melsalia.booknovel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Web view with JavaScript and DOM storage on, pages opened inside it, that pauses, resumes and
 * destroys itself with its lifecycle owner.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    /** Page events of a BrowserView; links keep loading inside the view. */
    public static class BrowserViewClient extends WebViewClient {
    }

    /** Progress, title and icon events of the given BrowserView. */
    public static class BrowserChromeClient extends WebChromeClient {
        protected final BrowserView browserView;

        public BrowserChromeClient(BrowserView browserView) {
            this.browserView = browserView;
        }
    }

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The default client makes links load inside this view instead of opening another app.
        setWebViewClient(new BrowserViewClient());
    }

    /**
     * Must be called, or the view never pauses, resumes or destroys itself with the owner.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Resumes and pauses this WebView's own processing along with the owner.
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters first, so no later event reaches the destroyed view. After destroy the
            // view cannot be used again.
            source.getLifecycle().removeObserver(this);
            stopLoading();
            destroy();
        }
    }
}
