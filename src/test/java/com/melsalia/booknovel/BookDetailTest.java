/*
 * Drives the book detail page under Robolectric on a 360 by 2000 dp screen. Each test reaches the
 * page through detail(), which taps a title in the book city and launches the intent that tap
 * started. Loads are asynchronous, so every check of fetched text waits with Start.until before
 * asserting. After clicks, tests check the views, the intents started, or the server's own state
 * read back through Start.call, so shelf() can prove that adding or removing a book reached the
 * server and not only the label.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.BookCityTest.click;
import static com.melsalia.booknovel.BookCityTest.module;
import static com.melsalia.booknovel.BookCityTest.page;
import static com.melsalia.booknovel.BookCityTest.shown;
import static com.melsalia.booknovel.BookCityTest.started;
import static com.melsalia.booknovel.BookCityTest.tap;
import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.DirectoryActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** A book's detail page, opened from the book city, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BookDetailTest extends ServerBase {
    /** The detail page of a book of the man channel's first grid, tapped there, once it has loaded. */
    static BookDetailActivity detail(String title) throws Exception {
        // Taps the title inside the module headed 主编力荐 on page 1 of the book city. Under
        // Robolectric that tap only records the started intent, so the activity is then created
        // from it by hand.
        tap(module(page(BookCityTest.city(), 1), "主编力荐"), title);
        BookDetailActivity detail = launch(BookDetailActivity.class, started(BookDetailActivity.class));
        TextView name = detail.findViewById(R.id.activity_book_detail_name);
        // The name is filled only when the detail reply arrives. Waiting for it to equal the title
        // confirms the page loaded the tapped book and is not just the empty layout.
        assertTrue(until(() -> name.getText().toString().equals(title)));
        return detail;
    }

    /**
     * Casts the found view to TextView, so an id naming another kind of view throws
     * ClassCastException.
     */
    static String text(BookDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** The user's shelf as the server lists it. */
    static String shelf() {
        // Returns the raw JSON reply. Callers test it with substring matches such as
        // "\"bid\":\"3\"" instead of parsing it.
        return Start.call("shelf/index?page=1");
    }

    @Test
    public void detailShowsTheBook() throws Exception {
        BookDetailActivity detail = detail("星河尽头的灯塔");
        assertEquals("作者：林远舟", text(detail, R.id.activity_book_detail_author));
        assertEquals("主角：陆沉", text(detail, R.id.activity_book_detail_actor));
        assertEquals("玄幻", text(detail, R.id.activity_book_detail_type));
        assertEquals("连载", text(detail, R.id.activity_book_detail_status));
        assertEquals("连载至5章", text(detail, R.id.activity_book_detail_all_chapter_num));
        assertEquals("加入书架", text(detail, R.id.activity_book_detail_add_tv));
        assertEquals("开始阅读", text(detail, R.id.activity_book_detail_read_tv));
        assertTrue(text(detail, R.id.activity_book_detail_descp).startsWith("守塔人陆沉"));
        // The chapter preview is filled after the name shows, so it gets its own wait. The loading
        // overlay is checked only after both have appeared.
        assertTrue(until(() -> text(detail, R.id.activity_book_detail_chapter_name).equals("第一章 最后一班船")));
        assertTrue(text(detail, R.id.activity_book_detail_chapter_content).contains("船靠岸的时候"));
        assertTrue(until(() -> detail.findViewById(R.id.layout_loading_fl).getVisibility() == View.GONE));

        TextView descp = detail.findViewById(R.id.activity_book_detail_descp);
        // Each click toggles the description between unlimited lines and three, with the label
        // beside it flipping to match. Two clicks bring it back to collapsed.
        click(descp);
        assertEquals("收起", text(detail, R.id.activity_book_detail_show_tv));
        assertEquals(Integer.MAX_VALUE, descp.getMaxLines());
        click(descp);
        assertEquals("展开", text(detail, R.id.activity_book_detail_show_tv));
        assertEquals(3, descp.getMaxLines());
    }

    @Test
    public void aMissingBookShowsAReminderThatClosesThePage() throws Exception {
        // Index 6 with bid 99 makes the main screen start the detail page for a book the server
        // does not have. The reminder appears only once that reply comes back, so the test waits
        // until a dialog with a title view exists.
        Intent intent = StartTest.firstLaunch().putExtra("index", 6).putExtra("bid", "99");
        launch(MainActivity.class, intent);
        BookDetailActivity detail = launch(BookDetailActivity.class, started(BookDetailActivity.class));
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("提醒", ((TextView) reminder.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("书籍不存在", ((TextView) reminder.findViewById(R.id.dialog_message)).getText().toString());
        // The page stays open while the reminder shows; only the confirm button finishes it.
        assertFalse(detail.isFinishing());
        Start.click(reminder, R.id.dialog_confirm);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void thePreviewExpandsThenOpensTheReader() throws Exception {
        BookDetailActivity detail = detail("星河尽头的灯塔");
        TextView content = detail.findViewById(R.id.activity_book_detail_chapter_content);
        assertTrue(until(() -> content.length() > 0));
        // The first click lengthens the preview to 24 lines and relabels the button without
        // starting anything. Only the second click starts the reader, at zero-based chapter 0 of
        // book 1.
        click(detail.findViewById(R.id.activity_book_detail_preview_ll));
        assertEquals(24, content.getMaxLines());
        assertEquals("继续阅读", text(detail, R.id.activity_book_detail_preview_txt));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(detail.findViewById(R.id.activity_book_detail_preview_ll));
        Intent reader = started(ReadsActivity.class);
        // The reader gets bid as an int, while the detail page's own bid extra is a String (see
        // aRecommendedBookOpensInANewPage).
        assertEquals(1, reader.getIntExtra("bid", 0));
        assertEquals(0, reader.getIntExtra("last_num", -1));
        assertEquals("星河尽头的灯塔", reader.getStringExtra("bookName"));
    }

    @Test
    public void addToAndRemoveFromTheShelf() throws Exception {
        BookDetailActivity detail = detail("雨夜第七封信");
        TextView label = detail.findViewById(R.id.activity_book_detail_add_tv);
        // the label is set by the add reply, then again by the status the page reloads after it
        AtomicInteger set = new AtomicInteger();
        label.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { set.incrementAndGet(); }
        });
        // Book 3 is off the shelf at the start, so the later contains check shows the click's
        // effect.
        assertFalse(shelf().contains("\"bid\":\"3\""));
        click(detail.findViewById(R.id.activity_book_detail_add_ll));
        // Waiting for exactly two changes lets the status reload settle. Stopping at the first
        // change could read the label before the reload sets it again.
        assertTrue(until(() -> set.get() == 2));
        assertEquals("已加入", label.getText().toString());
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shelf().contains("\"bid\":\"3\""));

        // removing asks first; a cancel keeps the book
        click(detail.findViewById(R.id.activity_book_detail_add_ll));
        // With the book now shelved, the same control shows a confirmation dialog instead of
        // removing the book at once.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否移出书架?", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        Start.click(ask, R.id.dialog_cancel);
        assertTrue(shelf().contains("\"bid\":\"3\""));
        click(detail.findViewById(R.id.activity_book_detail_add_ll));
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
        // The label returns to 加入书架 only after the removal reply, hence the wait before checking
        // the shelf.
        assertTrue(until(() -> label.getText().toString().equals("加入书架")));
        assertFalse(shelf().contains("\"bid\":\"3\""));
    }

    @Test
    public void aRecommendedBookOpensInANewPage() throws Exception {
        BookDetailActivity detail = detail("星河尽头的灯塔");
        // Tapping a recommended book starts a fresh detail page with that book's id as a String
        // extra. The current page finishes instead of reloading.
        tap(detail.findViewById(R.id.recyclerView), "老街修表铺");
        assertEquals("2", started(BookDetailActivity.class).getStringExtra("bid"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theContentsOpenAChapter() throws Exception {
        BookDetailActivity detail = detail("星河尽头的灯塔");
        click(detail.findViewById(R.id.activity_book_detail_directory_ll));
        Intent intent = started(DirectoryActivity.class);
        // The contents page receives the chapter count 5, matching the 连载至5章 label.
        assertEquals(5, intent.getIntExtra("all_num", 0));
        DirectoryActivity contents = launch(DirectoryActivity.class, intent);
        TextView segment = contents.findViewById(R.id.activity_directory_up_tv);
        // With five chapters there is a single segment, 1-5. Tapping it in the grid selects it and
        // hides the grid again.
        assertTrue(until(() -> segment.getText().toString().equals("1-5")));
        View grid = contents.findViewById(R.id.activity_directory_grid_rl);
        click(contents.findViewById(R.id.activity_directory_grid_ll));
        assertEquals(View.VISIBLE, grid.getVisibility());
        tap(contents.findViewById(R.id.activity_directory_grid_rv), "1-5");
        assertEquals(View.GONE, grid.getVisibility());

        shown(contents.findViewById(R.id.activity_directory_rv), "第五章 回信");
        // The third chapter has zero-based index 2, which the reader receives as last_num.
        tap(contents.findViewById(R.id.activity_directory_rv), "第三章 水下的城");
        Intent reader = started(ReadsActivity.class);
        assertEquals(1, reader.getIntExtra("bid", 0));
        assertEquals(2, reader.getIntExtra("last_num", -1));
        assertEquals(1, reader.getIntExtra("isFlutterCa", 0));
    }
}
