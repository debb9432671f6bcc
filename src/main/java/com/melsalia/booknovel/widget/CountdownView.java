/*
 * Counts down by posting itself to the view's message queue once a second, with secondsLeft shared
 * between start and run. start() cancels any pending tick first, so calling it again restarts at
 * 60 instead of running two countdowns at once.
 */
package com.melsalia.booknovel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" button: start() disables it and counts down 60 seconds on its label, then restores the
 * label and enables it again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL_SECONDS = 60;
    private CharSequence idleText;
    private int secondsLeft;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(this);
        // The label is saved only when secondsLeft is 0, so a restart in mid-countdown keeps the
        // original text rather than a label such as "42s".
        if (secondsLeft == 0) idleText = getText();
        secondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
        if (secondsLeft == 0) {
            setText(idleText);
            setEnabled(true);
            return;
        }
        // Shows "60s" down to "1s". After the tick that shows "1s", the count is 0, so the next
        // run, one second later, restores the label.
        setText(secondsLeft + "s");
        secondsLeft--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick stops the countdown from running after the view leaves the
        // window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
