/*
 * Checks the welfare tab and the reading-time screen end to end under Robolectric. Each test
 * starts from the intent StartTest.firstLaunch gives, sometimes prepares state on the server
 * through Start.call or Start.server, then opens the screen and checks both what it shows (labels,
 * visibility, dialogs, toasts, progress) and the server's own answer for the same data. welfare
 * opens the tab and waits for its task data, tap sends a real touch so a view that is not
 * clickable is honoured, and action reads a task row's button label. Checks that something does
 * not happen pass a timeout to until and expect false, so they wait out the whole bound.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.ShelfTest.cell;
import static com.melsalia.booknovel.ShelfTest.main;
import static com.melsalia.booknovel.ShelfTest.press;
import static com.melsalia.booknovel.ShelfTest.text;
import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadTimeActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and tasks on the welfare tab, reading-time rewards from the shelf's reading-time label. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest extends ServerBase {
    /** The welfare tab, once its tasks have come (and with them the reload of the red dot). */
    static MainActivity welfare(Intent intent) throws Exception {
        MainActivity main = main(intent).get();
        press(main.findViewById(R.id.include_main_bottom_task_ll));
        // Polling the day-one reward label, instead of sleeping, returns as soon as the tab has
        // filled it. Callers can then read sign-in state and task rows without racing the request.
        assertTrue(until(() -> ((TextView) main.findViewById(R.id.fragment_welfare_day_one_tv)).length() > 0));
        return main;
    }

    /** A finger's tap (down, up): unlike performClick, it does nothing on a view that is not clickable. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Coordinates 1,1 are in the view's own frame, so the touch lands inside the view wherever
        // it sits on screen. Down and up share one down time, making them a single gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A View posts its click to the main looper on ACTION_UP, so the looper is idled here to
        // let the click and its follow-up work run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null while the row at that position has no view holder (not yet bound or off
     * screen), so until can keep polling it until the list is bound.
     */
    static String action(RecyclerView tasks, int position) {
        RecyclerView.ViewHolder row = tasks.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView, R.id.item_task_action);
    }

    @Test
    public void signingInCountsOnceADay() throws Exception {
        // A first launch means a fresh guest who has not signed in today.
        MainActivity main = welfare(StartTest.firstLaunch());
        TextView sign = main.findViewById(R.id.fragment_welfare_day_sign_bt);
        // This is the button's label before signing in; after the tap it must change to the
        // signed-today label.
        assertEquals("立即签到", sign.getText().toString());
        assertEquals("10", ((TextView) main.findViewById(R.id.fragment_welfare_day_one_tv)).getText().toString());
        // The red dot shows while today's sign-in is still open.
        assertTrue(until(() -> main.findViewById(R.id.include_main_bottom_red_dot).getVisibility() == View.VISIBLE));
        // The day-one mark stays hidden until that day is signed.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fragment_welfare_day_one_iv).getVisibility());
        // A real tap is used here rather than performClick, so the clickable state checked further
        // down is what governs the second attempt.
        tap(sign);
        assertTrue(until(() -> "今日已签到".equals(sign.getText().toString())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reward dialog must name the same 10 that the day-one label showed.
        assertEquals("获得奖励：10书券", text(dialog.getWindow().getDecorView(), R.id.dialog_message));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_welfare_day_one_iv).getVisibility());
        // nothing left to do today: the welfare tab's red dot goes
        assertTrue(until(() -> main.findViewById(R.id.include_main_bottom_red_dot).getVisibility() == View.GONE));
        Start.click(dialog, R.id.dialog_confirm);
        assertFalse(dialog.isShowing());
        // a second tap sends nothing: no dialog, one sign-in on the server
        assertFalse(sign.isClickable());
        tap(sign);
        // Waits the full 1500 ms bound, expecting no newer dialog.
        assertFalse(until(() -> ShadowDialog.getLatestDialog() != dialog, 1500));
        // The server's own record must show a streak of 1, with sign_status 0 (signed today), so
        // only one sign-in reached it.
        assertTrue(Start.call("task/index?").contains("\"continue_sign_days\":1,\"sign_status\":0"));
    }

    @Test
    public void aTaskRewardIsClaimedOnceAndTasksRouteToTheirScreens() throws Exception {
        Intent intent = StartTest.firstLaunch();
        // today's task "add a book to the shelf" is done
        Start.call("shelf/add?bid=2");
        MainActivity main = welfare(intent);
        RecyclerView daily = main.findViewById(R.id.recyclerViewDay);
        assertTrue(until(() -> "领取奖励".equals(action(daily, 1))));
        assertEquals("加一本书进书架", text(cell(daily, 1), R.id.item_task_title));
        // This snapshot of the account lets the claim below be shown to change it.
        String before = Start.call("user/index?");
        press(cell(daily, 1).findViewById(R.id.item_task_action));
        assertTrue(until(() -> "已领取".equals(action(daily, 1))));
        assertEquals("领取成功，获得10书券", ShadowToast.getTextOfLatestToast());
        String claimed = Start.call("user/index?");
        // Claiming must change the account the server reports.
        assertFalse(before.equals(claimed));
        // a claimed reward is not claimed again
        int toasts = ShadowToast.shownToastCount();
        press(cell(daily, 1).findViewById(R.id.item_task_action));
        assertFalse(until(() -> ShadowToast.shownToastCount() > toasts, 1500));
        // The account is byte-for-byte the same as after the first claim, so nothing was granted
        // twice.
        assertEquals(claimed, Start.call("user/index?"));
        // one-time tasks not done yet lead to where they are done
        press(main.findViewById(R.id.fragment_welfare_new_ll));
        RecyclerView once = main.findViewById(R.id.recyclerViewNew);
        assertTrue(until(() -> "去完成".equals(action(once, 0)) && "去完成".equals(action(once, 1))));
        press(cell(once, 0).findViewById(R.id.item_task_action));
        // next() gives the intent the press started. Its component shows which screen row 0 routes
        // to (login); row 1 routes to recharge.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        press(cell(once, 1).findViewById(R.id.item_task_action));
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void readingTimeRewardsAreClaimedOnce() throws Exception {
        Intent intent = StartTest.firstLaunch();
        // the guest has read for five minutes today
        Start.call("chapter/read_record?bid=1&num=0");
        Start.server.readFor(SpUtils.getString("token"), 5);
        Start.call("chapter/read_record?bid=1&num=1");
        MainActivity main = main(intent).get();
        press(main.findViewById(R.id.fragment_shelf_read_time));
        // Under Robolectric a started activity is only recorded as an intent, so the captured
        // intent is launched by hand to get the screen.
        Intent next = next();
        assertEquals(ReadTimeActivity.class.getName(), next.getComponent().getClassName());
        ReadTimeActivity screen = launch(ReadTimeActivity.class, next);
        TextView minutes = screen.findViewById(R.id.activity_read_time_time);
        ProgressBar progress = screen.findViewById(R.id.pb_one);
        assertTrue(until(() -> "5".equals(minutes.getText().toString())));
        // Progress starts at 0 because nothing has been claimed yet.
        assertEquals(0, progress.getProgress());
        // the 1- and 5-minute rewards
        press(screen.findViewById(R.id.activity_read_time_receive));
        assertTrue(until(() -> progress.getProgress() == 20));
        assertEquals("领取成功，获得10书券", ShadowToast.getTextOfLatestToast());
        // the rules
        press(screen.findViewById(R.id.toolbar_right_iv));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertNotNull(rules.findViewById(R.id.dialog_sign_close_tv));
        Start.click(rules, R.id.dialog_sign_close_tv);
        assertFalse(rules.isShowing());
        // nothing left to claim: the server refuses and the screen stays as it was
        int toasts = ShadowToast.shownToastCount();
        // With both tiers claimed, this press only shows the loading dialog and then hides it,
        // with no toast.
        press(screen.findViewById(R.id.activity_read_time_receive));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(until(() -> !loading.isShowing()));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(20, progress.getProgress());
        assertEquals("5", minutes.getText().toString());
        // The server agrees: two tiers can be received and two have been, so can_receive equals
        // receive.
        assertTrue(Start.call("award/index?").contains("\"can_receive\":2,\"receive\":2"));
    }
}
