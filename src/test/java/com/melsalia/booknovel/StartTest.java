/*
 * Exercises SplashActivity's routing against the shared server: a first launch with its agreement,
 * declining the agreement, a restored account, the ad, a returning user, and push payloads mapped
 * to main's index extra. splash() starts the splash, with or without a push. firstLaunch() accepts
 * the agreement and returns the next started intent, and index() checks that the splash went to
 * MainActivity and reads the index it was given. next() hands out started intents in order, so
 * each helper takes the intent its splash produced before the next splash runs.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.activity.SplashActivity;
import com.melsalia.booknovel.utils.ChannelUtils;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash flows against the stand-in server, up to the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerBase {
    static SplashActivity splash(String push) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // A push goes in as JSON under the push SDK's extra key, together with is_push; a null
        // push leaves out both extras.
        if (push != null) intent.putExtra("is_push", true).putExtra("cn.jpush.android.EXTRA", push);
        return launch(SplashActivity.class, intent);
    }

    static Intent firstLaunch() throws Exception {
        splash(null);
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
        // Consumes the intent that registration leads to, so later next() calls see only what
        // follows it.
        return next();
    }

    static int index(String push) throws Exception {
        splash(push);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Returns -1 when the splash set no index extra.
        return main.getIntExtra("index", -1);
    }

    @Test
    public void firstLaunchRegistersAndOpensTheTabs() throws Exception {
        Intent intent = firstLaunch();
        // The default of 0 differs from 9, so a missing extra also fails.
        assertEquals(9, intent.getIntExtra("index", 0));
        MainActivity main = launch(MainActivity.class, intent);
        // the new guest's book opens in the reader
        assertEquals(ReadsActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.mViewPager)).getAdapter().getCount());
        TextView readTime = main.findViewById(R.id.fragment_shelf_read_time);
        // The content of each tab arrives from the server, so every check polls with until()
        // instead of reading once.
        assertTrue(until(() -> readTime.getText().toString().equals("今日已读0分钟")));
        main.selectTab(1);
        assertTrue(until(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1));
        main.selectTab(2);
        assertTrue(until(() -> ((TextView) main.findViewById(R.id.fragment_welfare_day_one_tv)).length() > 0));
        main.selectTab(3);
        assertTrue(until(() -> ((TextView) main.findViewById(R.id.fragment_mine_name)).getText().toString().startsWith("游客_")));
    }

    @Test
    public void decliningQuits() {
        SplashActivity splash = splash(null);
        // Cancel finishes the splash and starts nothing, with no wait beyond the idle in click().
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_cancel);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCancelledAccountIsRestored() throws Exception {
        firstLaunch();
        // Cancels the account on the server and then wipes the local user data before the next
        // splash.
        Start.call("account/signout?");
        ChannelUtils.clearUserData();
        splash(null);
        // Polled for because this dialog appears only after a server reply.
        assertTrue(until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.activity_book_read_preference_btn) != null));
        Start.click(ShadowDialog.getLatestDialog(), R.id.activity_book_read_preference_btn);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("已撤销注销申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSplashAdCountsDownAndSkips() throws Exception {
        firstLaunch();
        SplashActivity splash = splash(null);
        TextView skip = splash.findViewById(R.id.skip_tv);
        assertTrue(until(() -> skip.getText().toString().startsWith("跳过 4")));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.activity_splash_ad_rl).getVisibility());
        skip.performClick();
        // Read without waiting, because the skip tap starts MainActivity inside performClick,
        // before any looper idle.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aReturningUserGoesThroughTheConfigToMain() throws Exception {
        firstLaunch();
        String token = SpUtils.getString("token");
        Dialog agreement = ShadowDialog.getLatestDialog();
        // A returning user reaches main with no index extra and keeps the same token; no new
        // dialog appears, because the latest dialog is still the agreement from the first launch.
        assertEquals(-1, index(null));
        assertEquals(token, SpUtils.getString("token"));
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushesRouteByType() throws Exception {
        firstLaunch();
        // Each call launches a new splash with its own push; the assertions map each type to an
        // index, and an unknown type gives -1.
        assertEquals(8, index("{\"type\":\"recharge\"}"));
        assertEquals(2, index("{\"type\":\"task\"}"));
        assertEquals(0, index("{\"type\":\"user_shelf\"}"));
        assertEquals(0, index("{\"type\":\"vip_recharge\"}"));
        assertEquals(7, index("{\"type\":\"link\",\"link\":\"http://x\"}"));
        assertEquals(4, index("{\"type\":\"activity\",\"active_id\":\"3\"}"));
        assertEquals(-1, index("{\"type\":\"other\"}"));
    }

    @Test
    public void pushesResolvedByTheServerRoute() throws Exception {
        firstLaunch();
        assertEquals(6, index("{\"type\":\"channel_in\",\"cur_channel_id\":\"1\"}"));
        // continue resolves through the server: with no read record main gets no index, and once a
        // record for book 1 chapter 2 is stored it gets 10.
        assertEquals(-1, index("{\"type\":\"continue\"}"));
        Start.call("chapter/read_record?bid=1&num=2");
        assertEquals(10, index("{\"type\":\"continue\"}"));
    }
}
