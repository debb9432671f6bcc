/*
 * Exercises the main screen as a new guest reaches it after the splash: the bottom tabs and the
 * double back to exit, adding and opening shelf books, edit-mode deletion, token renewal, today's
 * reading time, the recommended row, the popup ad and the update dialog. Tests get the splash's
 * intent from StartTest.firstLaunch and often change the guest's data first with Start.call, which
 * sends a request straight to the server. main() builds the activity and consumes the reader
 * intent it fires for the guest's book, so each later next() returns what the test itself
 * triggered. Pausing and resuming the controller makes the shelf reload from the server. press,
 * cell and dialogWith wait or idle so that asynchronous results are visible.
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

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and the shelf tab, from the main screen as a new guest meets it. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest extends ServerBase {
    /** The main screen from the splash's intent; the new guest's book, which it opens in the reader, is left unopened. */
    static ActivityController<MainActivity> main(Intent intent) throws Exception {
        // setup() brings the activity to resumed, and the main screen's start of the reader
        // happens during it, so that intent is next in the queue here.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(ReadsActivity.class.getName(), next().getComponent().getClassName());
        return main;
    }

    /** A click, then the looper idles (butterknife lets the next click through only after that). */
    static void press(View view) {
        view.performClick();
        // Idling also runs whatever the click posted, so assertions right after press see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View cell(RecyclerView list, int position) throws InterruptedException {
        // Waits because cells are bound only after the list's data arrives; the returned view is
        // that cell's item view.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Only dialogs still showing count. It returns the first that contains the view, or null,
     * which tests use to assert that no such dialog is up.
     */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    /**
     * Sends a full key press, down then up, as the system delivers it.
     */
    static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The loop presses city, task, mine, then shelf and expects pages 1, 2, 3, 0, so tab i maps to
     * page (i + 1) % 4 and the shelf is page 0. Each step also checks that the next tab's label is
     * not selected, so only the pressed label is selected. The first back only warns, and the
     * second finishes.
     */
    @Test
    public void tabsSwitchAndOnlyASecondBackLeaves() throws Exception {
        MainActivity main = main(StartTest.firstLaunch()).get();
        ViewPager pager = main.findViewById(R.id.mViewPager);
        int[] tabs = {R.id.include_main_bottom_city_ll, R.id.include_main_bottom_task_ll, R.id.include_main_bottom_mine_ll, R.id.include_main_bottom_shelf_ll};
        int[] labels = {R.id.include_main_bottom_city_tv, R.id.include_main_bottom_task_tv, R.id.include_main_bottom_mine_tv, R.id.include_main_bottom_shelf_tv};
        for (int i = 0; i < 4; i++) {
            press(main.findViewById(tabs[i]));
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertTrue(main.findViewById(labels[i]).isSelected());
            assertFalse(main.findViewById(labels[(i + 1) % 4]).isSelected());
        }
        // the new guest has not signed in today: the welfare tab has its red dot
        assertTrue(until(() -> main.findViewById(R.id.include_main_bottom_red_dot).getVisibility() == View.VISIBLE));
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aBookAddedFromItsDetailIsListedAndOpensAtTheLastChapterRead() throws Exception {
        ActivityController<MainActivity> main = main(StartTest.firstLaunch());
        press(cell(main.get().findViewById(R.id.fragment_shelf_recommend_rv), 0));
        // launch builds the detail from the captured intent, because started activities are only
        // recorded and never created.
        BookDetailActivity detail = launch(BookDetailActivity.class, next());
        TextView name = detail.findViewById(R.id.activity_book_detail_name);
        TextView add = detail.findViewById(R.id.activity_book_detail_add_tv);
        assertTrue(until(() -> "老街修表铺".equals(name.getText().toString()) && "加入书架".equals(add.getText().toString())));
        press(detail.findViewById(R.id.activity_book_detail_add_ll));
        assertTrue(until(() -> "已加入".equals(add.getText().toString())));
        // Records chapter 3 of book 2, the book just added, so its shelf entry has a last-read
        // chapter to open at.
        Start.call("chapter/read_record?bid=2&num=3");
        // back on the main screen, the shelf reloads
        main.pause().resume();
        RecyclerView shelf = main.get().findViewById(R.id.fragment_shelf_rv);
        assertTrue(until(() -> shelf.getAdapter().getItemCount() == 1));
        View book = cell(shelf, 0);
        assertEquals("老街修表铺", text(book, R.id.item_grid_book_name));
        // The grid cell's author view carries the update count here.
        assertEquals("更新了1章", text(book, R.id.item_grid_book_author));
        press(book);
        Intent reader = next();
        assertEquals(ReadsActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, reader.getIntExtra("bid", 0));
        assertEquals(3, reader.getIntExtra("last_num", 0));
        assertEquals("老街修表铺", reader.getStringExtra("bookName"));
    }

    /**
     * Both books are added before the main screen is built, so the first shelf load lists two.
     */
    @Test
    public void editModeDeletesABookOnlyWhenTheServerDoes() throws Exception {
        Intent intent = StartTest.firstLaunch();
        Start.call("shelf/add?bid=1");
        Start.call("shelf/add?bid=4");
        MainActivity main = main(intent).get();
        RecyclerView shelf = main.findViewById(R.id.fragment_shelf_rv);
        assertTrue(until(() -> shelf.getAdapter().getItemCount() == 2));
        TextView edit = main.findViewById(R.id.fragment_shelf_edit);
        press(edit);
        assertEquals("完成", edit.getText().toString());
        View first = cell(shelf, 0);
        String gone = text(first, R.id.item_grid_book_name);
        // The first cell's book is not fixed, so kept is whichever of the two is not first; the
        // server delete below relies on 春山画眉 being bid 4 and the other bid 1.
        String kept = gone.equals("星河尽头的灯塔") ? "春山画眉" : "星河尽头的灯塔";
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_grid_selected_indicator).getVisibility());
        press(first.findViewById(R.id.item_grid_selected_indicator));
        assertTrue(until(() -> shelf.getAdapter().getItemCount() == 1));
        assertEquals(kept, text(cell(shelf, 0), R.id.item_grid_book_name));
        // Confirms the server, not just the list, dropped the deleted book.
        assertFalse(Start.call("shelf/index?page=1").contains(gone));
        // the last book is taken off the shelf elsewhere: the server refuses the delete, and the cell stays
        Start.call("shelf/delete?bid=" + (kept.equals("春山画眉") ? 4 : 1));
        press(cell(shelf, 0).findViewById(R.id.item_grid_selected_indicator));
        // until returns false when the condition never holds within the timeout, so this proves
        // the cell survives a full two seconds after the refused delete.
        assertFalse(until(() -> shelf.getAdapter().getItemCount() == 0, 2000));
        assertEquals(kept, text(cell(shelf, 0), R.id.item_grid_book_name));
        press(edit);
        assertEquals("编辑", edit.getText().toString());
        // Leaving edit mode hides the delete indicator on the remaining cell.
        assertEquals(View.GONE, cell(shelf, 0).findViewById(R.id.item_grid_selected_indicator).getVisibility());
    }

    @Test
    public void aRejectedTokenIsRenewedAndTheShelfStillLoads() throws Exception {
        Intent intent = StartTest.firstLaunch();
        Start.call("shelf/add?bid=1");
        ActivityController<MainActivity> main = main(intent);
        RecyclerView shelf = main.get().findViewById(R.id.fragment_shelf_rv);
        assertTrue(until(() -> shelf.getAdapter().getItemCount() == 1));
        // Added before the token goes stale, so a count of two can only come from a shelf load
        // made after renewal.
        Start.call("shelf/add?bid=4");
        SpUtils.put("token", "stale");
        main.pause().resume();
        assertTrue(until(() -> shelf.getAdapter().getItemCount() == 2));
        // The pattern matches "stale" or an empty string, so this fails if the token was kept or
        // cleared instead of renewed.
        assertFalse(SpUtils.getString("token").matches("stale|"));
    }

    @Test
    public void theRecommendedBooksOpenTheirDetail() throws Exception {
        MainActivity main = main(StartTest.firstLaunch()).get();
        RecyclerView recommended = main.findViewById(R.id.fragment_shelf_recommend_rv);
        assertEquals(2, recommended.getAdapter().getItemCount());
        assertEquals("老街修表铺", text(cell(recommended, 0), R.id.item_card_book_name));
        View second = cell(recommended, 1);
        assertEquals("咖啡馆里的晴天", text(second, R.id.item_card_book_name));
        assertEquals("温以宁", text(second, R.id.item_card_book_author));
        press(second);
        Intent detail = next();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets bid as a string extra, whereas the reader intent carries an int.
        assertEquals("5", detail.getStringExtra("bid"));
    }

    @Test
    public void theShelfShowsTodaysReadingTime() throws Exception {
        Intent intent = StartTest.firstLaunch();
        // A read record at chapter 0 starts the day's reading with zero minutes.
        Start.call("chapter/read_record?bid=1&num=0");
        ActivityController<MainActivity> main = main(intent);
        TextView time = main.get().findViewById(R.id.fragment_shelf_read_time);
        assertTrue(until(() -> "今日已读0分钟".equals(time.getText().toString())));
        // five minutes later the reader records the next chapter
        Start.server.readFor(SpUtils.getString("token"), 5);
        // The next chapter's record closes the interval the server was told about, and the resume
        // then reloads the label.
        Start.call("chapter/read_record?bid=1&num=1");
        main.pause().resume();
        assertTrue(until(() -> "今日已读5分钟".equals(time.getText().toString())));
    }

    @Test
    public void thePopupAdRoutesThroughItsChannel() throws Exception {
        ActivityController<MainActivity> main = main(StartTest.firstLaunch());
        // The popup is found by the view it contains, since it arrives after the main screen is
        // up.
        assertTrue(until(() -> dialogWith(R.id.iv_detail) != null));
        Dialog popup = dialogWith(R.id.iv_detail);
        Start.click(popup, R.id.iv_detail);
        // the popup's channel routes to the recharge page
        Intent route = next();
        assertEquals(MainActivity.class.getName(), route.getComponent().getClassName());
        // The route is the main screen with index 8. Delivering it through newIntent is what makes
        // the main screen start the recharge page.
        assertEquals(8, route.getIntExtra("index", -1));
        assertFalse(popup.isShowing());
        main.newIntent(route);
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * At the server's latest version no update dialog appears within two seconds. With a lower
     * version code, a fresh splash-and-main run shows an optional update, since cancel is visible.
     * Confirming opens the server's download URL and dismisses the dialog.
     */
    @Test
    public void theUpdateDialogShowsOnlyForANewerVersion() throws Exception {
        // the app is at the server's latest version
        main(StartTest.firstLaunch());
        assertFalse(until(() -> dialogWith(R.id.dialog_update_version) != null, 2000));
        // an older app, started again
        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.melsalia.booknovel");
        // Lowering the installed version code below the server's latest makes the next start see a
        // newer version.
        app.setLongVersionCode(7);
        // Running the splash again queues a fresh main-screen intent, which launch then builds.
        StartTest.splash(null);
        launch(MainActivity.class, next());
        assertTrue(until(() -> dialogWith(R.id.dialog_update_version) != null));
        Dialog update = dialogWith(R.id.dialog_update_version);
        assertEquals("V1.0.8", text(update.getWindow().getDecorView(), R.id.dialog_update_version));
        assertEquals(View.VISIBLE, update.findViewById(R.id.dialog_cancel).getVisibility());
        Start.click(update, R.id.dialog_confirm);
        Intent download = next();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Start.server.url() + "/download/app-1.0.8.apk", download.getDataString());
        assertFalse(update.isShowing());
        // No other update dialog is left showing after the confirm.
        assertNull(dialogWith(R.id.dialog_update_version));
    }
}
