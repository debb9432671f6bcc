/*
 * Drives the Mine tab of the main screen under Robolectric and checks what each screen shows
 * against replies fetched from the server through Start.call. The helpers build a new guest's
 * MainActivity on tab 3, optionally logging a phone in first. They then tap views, take the Intent
 * each tap starts with Start.next, and launch it with Start.launch. Server calls made through get
 * act as the same user the app shows. So a read record written by get appears in the app's
 * history, and a book shelved through get makes the app's own add request fail. Changes that
 * arrive after a server reply are polled with until before asserting.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsalia.booknovel.mvp.activity.AboutUsActivity;
import com.melsalia.booknovel.mvp.activity.FeedbackActivity;
import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadHistoryActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.activity.WebViewActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The Mine tab's screens against the stand-in server; AccountTest and SettingTest take the rest. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerBase {
    /** A server call as the signed-in user; its reply's data. */
    static JsonObject get(String call) throws Exception {
        // Parses the raw reply text and unwraps an object under data when there is one, else
        // returns the whole reply. Callers can therefore index fields such as list or coin
        // directly in either case.
        JsonObject reply = JsonParser.parseString(Start.call(call)).getAsJsonObject();
        return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
    }

    /** The main screen on the Mine tab for a new guest, with the given phone bound first unless null. */
    static ActivityController<MainActivity> mine(String phone) throws Exception {
        // The phone is bound before the activity is built, so the Mine tab's first load already
        // shows that account.
        Intent intent = StartTest.firstLaunch();
        // A null phone skips the sms and login calls and leaves the session as a guest.
        if (phone != null) {
            get("system/sms?phone=" + phone);
            get("user/login?phone=" + phone + "&code=" + Start.server.smsCode(phone));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Taking the reader's intent here keeps later next calls in a test pointed at the activity
        // that test's own tap starts.
        next(); // the new guest's book opens in the reader
        // The name field filling in marks the account summary as loaded, and the assertion fails
        // setup if it never does.
        main.get().selectTab(3);
        TextView name = main.get().findViewById(R.id.fragment_mine_name);
        assertTrue(until(() -> name.length() > 0));
        return main;
    }

    /** Taps a view and takes the activity it starts. */
    static Intent started(View view) throws Exception {
        // performClick runs the click listener at once, so the intent it starts can be taken
        // straight after the tap.
        view.performClick();
        return Start.next();
    }

    /** Taps a view and launches the activity it starts, which must be of the given type. */
    static <T extends Activity> T open(View view, Class<T> type) throws Exception {
        Intent intent = started(view);
        // Checking the target class before launching makes a tap that opens the wrong screen fail
        // here, not later as a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Only the most recent toast counts, so toasts shown earlier in a test do not affect later
        // checks.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Reading history of a guest who read chapter 2 of book 2, its first row laid out. */
    static RecyclerView history() throws Exception {
        // The read record is written through the server as this same guest after the main screen
        // is up, so the history holds book 2 at chapter 2.
        MainActivity main = mine(null).get();
        get("chapter/read_record?bid=2&num=2");
        ReadHistoryActivity history = open(main.findViewById(R.id.fragment_mine_read_history), ReadHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.activity_read_history_recycler);
        // The list fills in after the server replies, and the tests read the book-name view
        // directly, so this waits until the first row has it.
        assertTrue(until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_shelf_book_name) != null));
        return list;
    }

    @Test
    public void aHistoryRowOpensItsBook() throws Exception {
        View row = history().getChildAt(0);
        assertEquals("老街修表铺", ((TextView) row.findViewById(R.id.item_shelf_book_name)).getText().toString());
        // The latest dialog is captured before the tap so the final check can show that opening
        // the book raised no new dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        row.performClick();
        Intent reader = next();
        assertEquals(ReadsActivity.class.getName(), reader.getComponent().getClassName());
        // Both extras are 2 because the recorded read was book 2 at chapter 2; a missing extra
        // would read as the default 0 and fail.
        assertEquals(2, reader.getIntExtra("bid", 0));
        assertEquals(2, reader.getIntExtra("last_num", 0));
        assertEquals("老街修表铺", reader.getStringExtra("bookName"));
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aHistoryBookGoesOnTheShelf() throws Exception {
        RecyclerView list = history();
        TextView action = list.getChildAt(0).findViewById(R.id.item_shelf_book_action);
        assertEquals("加入书架", action.getText().toString());
        action.performClick();
        // The label changes only after the server's reply, so it is polled, and the row is looked
        // up through the list on each poll rather than held.
        assertTrue(until(() -> "已加入".equals(((TextView) list.getChildAt(0).findViewById(R.id.item_shelf_book_action)).getText().toString())));
        assertEquals("加入书架成功", toast());
        // The server side is checked too: the shelf list's JSON text must contain bid 2 written as
        // a string.
        assertTrue(get("shelf/index?page=1").getAsJsonArray("list").toString().contains("\"bid\":\"2\""));
    }

    @Test
    public void aRefusedAddLeavesTheHistoryRowAsItWas() throws Exception {
        RecyclerView list = history();
        get("shelf/add?bid=2"); // shelved meanwhile, so the row's add is refused
        // The book was already shelved through get, so the app's add request is refused, and the
        // row's label must stay at its add text.
        list.getChildAt(0).findViewById(R.id.item_shelf_book_action).performClick();
        assertTrue(until(() -> "已在书架中".equals(toast())));
        assertEquals("加入书架", ((TextView) list.getChildAt(0).findViewById(R.id.item_shelf_book_action)).getText().toString());
    }

    @Test
    public void aHistoryRecordIsDeletedAfterTheConfirm() throws Exception {
        // Tapping the row's container, not its action, asks for delete confirmation.
        history().getChildAt(0).findViewById(R.id.item_shelf_book_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认删除记录？", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.dialog_confirm)).getText().toString());
        Start.click(dialog, R.id.dialog_confirm);
        assertTrue(until(() -> "删除成功".equals(toast())));
        assertEquals(0, get("user/record_index?page=1").getAsJsonArray("list").size());
        // Tapping the container must not also start the reader.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theAccountSummaryShowsTheServersValues() throws Exception {
        ActivityController<MainActivity> main = mine(null);
        MainActivity m = main.get();
        JsonObject user = get("user/index");
        // The guest's name and ID both come from the stored user_id; for an id of 42 the name is
        // the guest prefix followed by 42 and the ID text is "ID 42".
        String id = SpUtils.getString("user_id");
        assertEquals("游客_" + id, text(m, R.id.fragment_mine_name));
        assertEquals("ID " + id, text(m, R.id.fragment_mine_id));
        assertEquals(user.get("coin").getAsString(), text(m, R.id.fragment_mine_coin));
        assertEquals(user.get("arch").getAsString(), text(m, R.id.fragment_mine_coupon));
        // The super section stays hidden for this guest.
        assertEquals(View.GONE, m.findViewById(R.id.fragment_mine_super_ll).getVisibility());
        String phone = "13900000037";
        get("system/sms?phone=" + phone);
        get("user/login?phone=" + phone + "&code=" + Start.server.smsCode(phone));
        // The pause and resume cycle is what makes the tab reload the summary, which now reflects
        // the login made through the server.
        main.pause().resume();
        assertTrue(until(() -> text(m, R.id.fragment_mine_name).equals(phone)));
        assertEquals(phone, SpUtils.getString("phone"));
        m.findViewById(R.id.fragment_mine_recommend).performClick();
        // The recommend entry switches the main pager to page 2.
        assertEquals(2, ((ViewPager) m.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    @Test
    public void theCacheIsClearedFromMine() throws Exception {
        MainActivity main = mine(null).get();
        File file = new File(main.getCacheDir(), "chapter.txt");
        // 8192 bytes give the cache a nonzero size, so the clear has something to remove.
        Files.write(file.toPath(), new byte[8192]);
        main.findViewById(R.id.fragment_mine_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("清除缓存", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.dialog_cancel)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.dialog_confirm)).getText().toString());
        Start.click(dialog, R.id.dialog_confirm);
        // The toast is read without polling, so the clear must finish inside the confirm click.
        assertEquals("清除缓存成功", toast());
        assertFalse(file.exists());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity feedback = open(mine(null).get().findViewById(R.id.fragment_mine_feedback), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.activity_feedback_et)).setText("希望多一些悬疑小说");
        // The nine-character feedback text gives a counter of 9 against the 200 limit.
        assertEquals("9/200", text(feedback, R.id.activity_feedback_et_length));
        ChipGroup chips = feedback.findViewById(R.id.activity_feedback_flow_cg);
        // Chip 4 is tapped, and chip 0 must not remain checked alongside it.
        chips.getChildAt(4).performClick();
        assertTrue(((Chip) chips.getChildAt(4)).isChecked());
        assertFalse(((Chip) chips.getChildAt(0)).isChecked());
        EditText phone = feedback.findViewById(R.id.activity_feedback_phone_et);
        // Ten digits are one short of a valid number and must be rejected; the eleven-digit number
        // then passes.
        phone.setText("1390000005");
        feedback.findViewById(R.id.activity_feedback_post).performClick();
        assertEquals("请输入正确的手机号码", toast());
        phone.setText("13900000056");
        feedback.findViewById(R.id.activity_feedback_post).performClick();
        // The activity finishes only after the server replies, so finishing is polled before the
        // toast is read.
        assertTrue(until(feedback::isFinishing));
        assertEquals("提交成功，感谢您的反馈", toast());
    }

    @Test
    public void aboutUsShowsTheAppAndItsVersion() throws Exception {
        MainActivity main = mine(null).get();
        AboutUsActivity about = open(main.findViewById(R.id.fragment_mine_about), AboutUsActivity.class);
        assertEquals(main.getString(R.string.app_name), text(about, R.id.activity_about_us_name));
        assertEquals("版本 " + AppUtils.getAppVersionName(), text(about, R.id.activity_about_us_version));
        // The on-us entry is only checked to start AboutUsActivity; its intent is not launched.
        assertEquals(AboutUsActivity.class.getName(), started(main.findViewById(R.id.fragment_mine_on_us)).getComponent().getClassName());
    }

    @Test
    public void theAgreementAndPrivacyReachTheWebView() throws Exception {
        MainActivity main = mine(null).get();
        WebViewActivity web = open(main.findViewById(R.id.fragment_mine_agreement), WebViewActivity.class);
        // The WebView's last loaded URL must be the agreement page with the package parameter.
        assertEquals("https://api.reader.example/note/agreement?package=xy", shadowOf((WebView) web.findViewById(R.id.mBrowserView)).getLastLoadedUrl());
        // The privacy link is on the login screen, which the guest reaches through the account
        // info entry of the Mine tab.
        LoginActivity login = open(main.findViewById(R.id.fragment_mine_info), LoginActivity.class);
        web = open(login.findViewById(R.id.activity_login_privacy), WebViewActivity.class);
        assertEquals("https://api.reader.example/note/privacy?package=xy", shadowOf((WebView) web.findViewById(R.id.mBrowserView)).getLastLoadedUrl());
    }
}
