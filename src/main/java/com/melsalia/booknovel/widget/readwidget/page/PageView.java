package com.melsalia.booknovel.widget.readwidget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The reader's page: draws the current page of its PageController and turns pages. A tap on the
 * left third goes back a page, on the right third forward, in the middle it asks for the menu;
 * a swipe turns the page too (left/up forward, right/down back). Every mode turns pages plainly.
 * The ad view the screen supplies sits at the foot of a chapter's last page.
 */
public class PageView extends FrameLayout {

    public interface ReaderAdListener {
        View getAdView();

        void onAdHidden();
    }

    public interface ReaderTouchListener {
        /** False when the touch was used up by the screen (e.g. to close its menu). */
        boolean onTouch();

        void onCenterClick();

        void onPrePage();

        void onNextPage();

        /** The page could not turn. */
        void cancel();
    }

    private PageController controller;
    private ReaderTouchListener touchListener;
    private ReaderAdListener adListener;
    private View adView;
    private float downX;
    private float downY;
    private boolean canTouch;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the page is never drawn.
        setWillNotDraw(false);
    }

    /** The controller of this view, made on the first call; it opens the chapter at lastChapterNum. */
    public PageController getPageController(int bookId, int lastChapterNum) {
        // bookId is not used. Later calls return the first controller whatever lastChapterNum they
        // pass.
        if (controller == null) controller = new PageController(this, lastChapterNum);
        return controller;
    }

    public void setTouchListener(ReaderTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setReaderAdListener(ReaderAdListener adListener) {
        this.adListener = adListener;
        adView = adListener.getAdView();
        if (adView == null) return;
        // Pinned 28dp above the bottom, over the footer band; it starts hidden and refresh shows
        // it only on the ad page.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = dp(28);
        adView.setVisibility(GONE);
        addView(adView, params);
    }

    int dp(int value) {
        // The result is truncated: 16dp at density 2.75 gives 44 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Height the ad view takes on a chapter's last page (0 without one). */
    int adHeight() {
        if (adView == null) return 0;
        // Measured at the view's width with no height limit, which gives the ad's natural height.
        adView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return adView.getMeasuredHeight();
    }

    /** Redraws the page and shows the ad view only on a chapter's last page. */
    void refresh() {
        if (adView != null) {
            boolean show = controller != null && controller.isAdPage();
            // onAdHidden fires only when a shown ad is hidden, not on every refresh.
            if (!show && adView.getVisibility() == VISIBLE) adListener.onAdHidden();
            adView.setVisibility(show ? VISIBLE : GONE);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the lines per page, so the chapter is cut again.
        if (controller != null) controller.refreshPages();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (controller != null) controller.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // Decided on down: if the screen uses the touch, the up that follows does nothing.
            canTouch = touchListener == null || touchListener.onTouch();
        } else if (event.getAction() == MotionEvent.ACTION_UP && canTouch && controller != null) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                // A move past the slop is a swipe; the larger axis wins and a tie counts as
                // horizontal. Left or up goes forward.
                turn(Math.abs(dx) >= Math.abs(dy) ? dx < 0 : dy < 0);
            } else if (downX < getWidth() / 3f) {
                turn(false);
            } else if (downX > getWidth() * 2 / 3f) {
                turn(true);
            } else if (touchListener != null) {
                touchListener.onCenterClick();
            }
        }
        // Always true, so this view also gets the ACTION_UP.
        return true;
    }

    private void turn(boolean next) {
        if (touchListener != null) {
            // The listener hears the direction before the turn is tried; cancel follows if the
            // page did not turn.
            if (next) touchListener.onNextPage();
            else touchListener.onPrePage();
        }
        boolean turned = next ? controller.skipToNextPage() : controller.skipToPrePage();
        if (!turned && touchListener != null) touchListener.cancel();
    }
}
