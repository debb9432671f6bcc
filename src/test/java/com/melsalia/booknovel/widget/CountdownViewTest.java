/*
 * Checks CountdownView's lock: start disables the view and shows 60s. Virtual time then moves the
 * count down, a second start resets it to 60s, and once it runs out the view is enabled again with
 * its label restored.
 */
package com.melsalia.booknovel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The login's code button waits 60 s before another code can be asked for, then gives its label back. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    @Test
    public void countsDownThenRestores() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView view = new CountdownView(activity);
        activity.setContentView(view);
        view.setText("获取验证码");
        view.start();
        assertFalse(view.isEnabled());
        assertEquals("60s", view.getText().toString());
        // idleFor advances the paused main looper's clock, so 30 simulated seconds pass instantly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", view.getText().toString());
        // Restarting mid-count resets it to 60s instead of continuing from 30s.
        view.start();
        assertEquals("60s", view.getText().toString());
        // A full 60 s after the restart the count ends, so the view comes back enabled with the
        // text it had before start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(view.isEnabled());
        assertEquals("获取验证码", view.getText().toString());
    }
}
