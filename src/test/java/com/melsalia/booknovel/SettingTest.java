/*
 * Drives the settings screen of a new guest through the real Mine-tab intent. It checks that the
 * auto-buy switch changes only after the server's toast and agrees with the server's user record
 * afterwards. It checks that the notification switch asks before turning off, sends the user to
 * Android's per-app notification settings, and re-reads the system flag on resume. It also checks
 * that clearing the cache empties the cache directory and that a later tap answers with a toast
 * instead of a second dialog.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.MineTest.get;
import static com.melsalia.booknovel.MineTest.mine;
import static com.melsalia.booknovel.MineTest.started;
import static com.melsalia.booknovel.MineTest.text;
import static com.melsalia.booknovel.MineTest.toast;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.melsalia.booknovel.mvp.activity.SettingActivity;
import com.melsalia.booknovel.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Settings, reached from the Mine tab: cache, chapter auto-buy, notifications. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends ServerBase {
    /** Settings opened from the Mine tab of a new guest, kept as a controller so that it can resume. */
    static ActivityController<SettingActivity> settings() throws Exception {
        // The activity is built from the intent the setting row's click actually starts, so it
        // gets exactly the extras the Mine tab sends.
        Intent intent = started(mine(null).get().findViewById(R.id.fragment_mine_setting));
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a sent 0.
        assertEquals(0, intent.getIntExtra("status", -1));
        // setup() runs the activity up to resumed; the controller is returned rather than the
        // activity so a test can pause and resume it to make it re-read system state.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /**
     * Assumes the dialog's layout holds a dialog_message text view, as the app's confirm dialogs
     * used here do.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    /**
     * Each toggle goes through the server, so the test waits for the toast before reading the
     * switch and then checks auto_buy_status, compared as a string, in user/index.
     */
    @Test
    public void autoBuyFollowsTheServer() throws Exception {
        SettingActivity settings = settings().get();
        SwitchButton buy = settings.findViewById(R.id.activity_setting_buy_sb);
        assertFalse(buy.isChecked());
        buy.performClick();
        assertTrue(until(() -> "已开启自动购买".equals(toast())));
        assertTrue(buy.isChecked());
        assertEquals("1", get("user/index").get("auto_buy_status").getAsString());
        // Tapping the whole row rather than the switch shows that either target toggles auto-buy,
        // here back to off.
        settings.findViewById(R.id.activity_setting_buy_ll).performClick();
        assertTrue(until(() -> "已关闭自动购买".equals(toast())));
        assertFalse(buy.isChecked());
        assertEquals("0", get("user/index").get("auto_buy_status").getAsString());
    }

    /**
     * The switch starts checked because the app's notifications are enabled by default. Confirming
     * the dialog starts Android's app notification settings for this package instead of changing
     * anything itself.
     */
    @Test
    public void turningNotificationsOffGoesToAndroidsSettings() throws Exception {
        ActivityController<SettingActivity> controller = settings();
        SettingActivity settings = controller.get();
        SwitchButton noti = settings.findViewById(R.id.activity_setting_noti_sb);
        assertTrue(noti.isChecked());
        noti.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认要关闭通知吗？有可能错过最新小说哦！", message(dialog));
        Start.click(dialog, R.id.dialog_confirm);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(settings.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // the user turns them off in Android's settings and comes back
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Pausing and resuming stands in for coming back from Android's settings; the switch has
        // to follow the system flag, not its own last state.
        controller.pause().resume();
        assertFalse(noti.isChecked());
    }

    /**
     * Clicking unchecks the switch at once, and cancelling rechecks it without starting anything.
     * Once notifications are off, a tap on the row skips the dialog and goes straight to Android's
     * settings.
     */
    @Test
    public void theNotificationSwitchAsksOnlyBeforeTurningOff() throws Exception {
        ActivityController<SettingActivity> controller = settings();
        SettingActivity settings = controller.get();
        SwitchButton noti = settings.findViewById(R.id.activity_setting_noti_sb);
        noti.performClick();
        assertFalse(noti.isChecked());
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_cancel);
        assertTrue(noti.isChecked());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        controller.pause().resume();
        // The cancelled dialog is kept, so the identity check after the tap proves that no new
        // dialog was shown.
        Dialog asked = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.activity_setting_noti_ll).performClick();
        assertEquals(asked, ShadowDialog.getLatestDialog());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * A file in the cache directory makes the size label nonzero. Confirming deletes the file and
     * sets the label to "0K", and the next tap only toasts.
     */
    @Test
    public void aClearedCacheShowsNoCacheOnTheNextTap() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chapter.txt");
        // 8192 zero bytes, 8 KB, are enough for the label to differ from "0K".
        Files.write(file.toPath(), new byte[8192]);
        SettingActivity settings = settings().get();
        assertNotEquals("0K", text(settings, R.id.activity_setting_cache_tv));
        settings.findViewById(R.id.activity_setting_cache_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("点击确认将清理所有缓存信息", message(dialog));
        Start.click(dialog, R.id.dialog_confirm);
        assertFalse(file.exists());
        assertEquals("0K", text(settings, R.id.activity_setting_cache_tv));
        settings.findViewById(R.id.activity_setting_cache_ll).performClick();
        // The toast is read without waiting, because answering an empty cache needs no server
        // call.
        assertEquals("暂无缓存", toast());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
