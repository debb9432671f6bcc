package com.melsalia.booknovel;

import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadHistoryActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 33-40 (history and account) from the Mine tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @BeforeClass
    public static void server() throws Exception {
        Start.server();
    }

    /** A server call as the signed-in user; its reply's data. */
    static JsonObject get(String call) throws Exception {
        String url = System.getProperty("booknovel.server") + "/" + call + (call.contains("?") ? "&" : "?") + "token=" + SpUtils.getString("token");
        try (InputStream in = new URL(url).openStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        }
    }

    /** The main screen on the Mine tab for a new guest, with the given phone bound first unless null. */
    static ActivityController<MainActivity> mine(String phone) throws Exception {
        Intent intent = StartTest.firstLaunch();
        if (phone != null) {
            get("system/sms?phone=" + phone);
            get("user/login?phone=" + phone + "&code=" + Start.server.smsCode(phone));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        next(); // the new guest's book opens in the reader
        main.get().selectTab(3);
        TextView name = main.get().findViewById(R.id.fragment_mine_name);
        assertTrue(until(() -> name.length() > 0));
        return main;
    }

    /** Taps a view and launches the activity it starts, which must be of the given type. */
    static <T extends Activity> T open(View view, Class<T> type) throws Exception {
        view.performClick();
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Reading history of a guest who read chapter 2 of book 2, its first row laid out. */
    static RecyclerView history() throws Exception {
        MainActivity main = mine(null).get();
        get("chapter/read_record?bid=2&num=2");
        ReadHistoryActivity history = open(main.findViewById(R.id.fragment_mine_read_history), ReadHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.activity_read_history_recycler);
        assertTrue(until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_shelf_book_name) != null));
        return list;
    }

    @Test
    public void aHistoryRowOpensItsBook() throws Exception {
        View row = history().getChildAt(0);
        assertEquals("老街修表铺", ((TextView) row.findViewById(R.id.item_shelf_book_name)).getText().toString());
        Dialog agreement = ShadowDialog.getLatestDialog();
        row.performClick();
        Intent reader = next();
        assertEquals(ReadsActivity.class.getName(), reader.getComponent().getClassName());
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
        assertTrue(until(() -> "已加入".equals(((TextView) list.getChildAt(0).findViewById(R.id.item_shelf_book_action)).getText().toString())));
        assertEquals("加入书架成功", toast());
        assertTrue(get("shelf/index?page=1").getAsJsonArray("list").toString().contains("\"bid\":\"2\""));
    }

    @Test
    public void aHistoryRecordIsDeletedAfterTheConfirm() throws Exception {
        history().getChildAt(0).findViewById(R.id.item_shelf_book_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认删除记录？", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.dialog_confirm)).getText().toString());
        Start.click(dialog, R.id.dialog_confirm);
        assertTrue(until(() -> "删除成功".equals(toast())));
        assertEquals(0, get("user/record_index?page=1").getAsJsonArray("list").size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
