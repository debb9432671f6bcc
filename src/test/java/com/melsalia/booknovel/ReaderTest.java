/*
 * Drives the reading screen under Robolectric on a 360 by 640 mdpi screen. The page view draws its
 * text instead of holding TextViews, so Drawn records what it draws, and title, number, lines and
 * shownChapter read the page from that record. Taps at a share of the page width stand for
 * gestures: 0.9 turns forward, 0.1 turns back, and 0.5 toggles the menu. Each test starts from
 * openReader, which launches the main screen and then the reader intent it started, and checks the
 * server's state through user, shelf and textOf, each a Start.call query. Purchases and settings
 * go through the dialogs the menu opens, found with dialogWith or ShadowDialog.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.mvp.activity.RecommendActivity;
import com.melsalia.booknovel.mvp.dialog.XshRecommendBottomDialog;
import com.melsalia.booknovel.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The reader, opened from the main screen as the new user's book, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReaderTest extends ServerBase {
    @Test
    public void pagesTurnIntoTheNextChapterAndTheContentsOpenAChapter() throws Exception {
        ReadsActivity reads = openReader();
        assertEquals("第一章 最后一班船", title(reads));
        assertTrue(number(reads).startsWith("1/"));
        // The first chapter, joined from all its pages, must equal the server's body as laid out
        // by textOf.
        assertEquals(textOf(1, 0), shownChapter(reads));
        // shownChapter left the reader on chapter one's last page, so a single forward tap crosses
        // into chapter two once it loads.
        tap(reads, 0.9f);
        assertTrue(until(() -> title(reads).equals("第二章 灯谱") && !lines(reads).isEmpty()));
        assertTrue(String.join("", lines(reads)).startsWith("　　灯谱的第一页"));
        // From chapter two's first page, a backward tap goes back into chapter one.
        tap(reads, 0.1f);
        assertEquals("第一章 最后一班船", title(reads));
        // the menu's next-chapter button
        tap(reads, 0.5f);
        reads.findViewById(R.id.tvNextChapter).performClick();
        assertTrue(until(() -> title(reads).equals("第二章 灯谱")));
        // the contents drawer: the book's cover, name and chapters; a row opens its chapter
        reads.findViewById(R.id.tvCategoryLl).performClick();
        RecyclerView contents = reads.findViewById(R.id.recycler_view);
        // The drawer lists all five chapters and loads the cover asynchronously, so both are
        // awaited before a row is clicked.
        assertTrue(until(() -> contents.getChildCount() == 5 && ((ImageView) reads.findViewById(R.id.reads_book_pic)).getDrawable() != null));
        assertEquals("星河尽头的灯塔", ((TextView) reads.findViewById(R.id.reads_book_name)).getText().toString());
        contents.getChildAt(0).performClick();
        assertTrue(until(() -> title(reads).equals("第一章 最后一班船")));
        // the chapter seek bar
        tap(reads, 0.5f);
        SeekBar chapters = reads.findViewById(R.id.sb_chapter_progress);
        // The bar gets a width only once the menu lays it out, and drag needs a nonzero width to
        // place its touch.
        assertTrue(until(() -> chapters.getWidth() > 0));
        drag(chapters, 0.25f);
        assertTrue(until(() -> title(reads).equals("第二章 灯谱")));
    }

    @Test
    public void readingSettingsAreStoredAndAppliedByANewReader() throws Exception {
        // The same main-screen intent is kept so the second openReader repeats the identical
        // launch.
        Intent main = StartTest.firstLaunch();
        ReadsActivity reads = openReader(main);
        Dialog settings = openSettings(reads);
        SeekBar light = settings.findViewById(R.id.dialog_read_setting_light_sb);
        drag(light, 0.5f);
        int brightness = light.getProgress();
        // Window brightness is the bar's progress divided by 255. For example, a progress of 128
        // gives about 0.502.
        assertEquals(brightness / 255f, reads.getWindow().getAttributes().screenBrightness, 0.001);
        settings.findViewById(R.id.dialog_read_setting_reduce).performClick();
        assertEquals("55", ((TextView) settings.findViewById(R.id.dialog_read_setting_font_size)).getText().toString());
        ((RecyclerView) settings.findViewById(R.id.dialog_read_setting_bg_rv)).getChildAt(2).performClick();
        ((RecyclerView) settings.findViewById(R.id.dialog_read_setting_effect_rv)).getChildAt(2).performClick();
        settings.onBackPressed();
        tap(reads, 0.5f);
        reads.findViewById(R.id.tvNightModeLl).performClick();
        // Night mode draws its own background over the third background just chosen. The page's
        // first drawColor is its background fill.
        assertEquals(color(reads, R.color.read_bg_4_night_color), new Drawn(page(reads)).colors.get(0).intValue());
        reads.finish();

        // the book opened again from the main screen
        ReadsActivity again = openReader(main);
        Drawn drawn = new Drawn(page(again));
        // The last drawn text is a content line, since lines come after title, time and number.
        // Its size therefore shows that the reduced font size 55 survived the new reader.
        assertEquals(55f, drawn.sizes.get(drawn.sizes.size() - 1), 0);
        assertEquals(color(again, R.color.read_bg_4_night_color), drawn.colors.get(0).intValue());
        // The night-mode button reads 日间 because the new reader restored night mode.
        assertEquals("日间", ((TextView) again.findViewById(R.id.tvNightMode)).getText().toString());
        assertEquals(brightness / 255f, again.getWindow().getAttributes().screenBrightness, 0.001);
        // the scroll effect shows the ad in its fixed bar
        assertTrue(until(() -> again.findViewById(R.id.rl_ads).getVisibility() == View.VISIBLE));
        // day mode brings back the chosen background
        tap(again, 0.5f);
        again.findViewById(R.id.tvNightModeLl).performClick();
        // Leaving night mode brings back the background picked as child 2 of the settings list,
        // drawn in read_bg_3.
        assertEquals(color(again, R.color.read_bg_3), new Drawn(page(again)).colors.get(0).intValue());
        assertEquals("55", ((TextView) openSettings(again).findViewById(R.id.dialog_read_setting_font_size)).getText().toString());
    }

    @Test
    public void subscribingToALockedChapterSpendsTheBalanceAndOpensIt() throws Exception {
        ReadsActivity reads = openReader();
        // Row 2 is the third chapter, locked for this user. The sheet shows its price 12 against
        // the balance of 30.
        Dialog sheet = openLocked(reads, 2);
        assertEquals("立刻订阅", text(sheet, R.id.pay_button_view));
        assertEquals("第三章 水下的城", text(sheet, R.id.chapter_name_tv));
        assertEquals("12", text(sheet, R.id.coin_tv));
        assertEquals("0", text(sheet, R.id.user_coin_label));
        assertEquals("30", text(sheet, R.id.chapter_user_arch_tv));
        // Ticking auto-buy before paying is what leaves auto_buy_status at 1 on the server.
        sheet.findViewById(R.id.auto_buy_ll).performClick();
        sheet.findViewById(R.id.pay_button_view).performClick();
        // The balance falls by the price: 30 minus 12 is 18. The sheet closes once the payment
        // reply arrives.
        assertTrue(until(() -> !sheet.isShowing() && user().get("arch").getAsInt() == 18));
        assertEquals("1", user().get("auto_buy_status").getAsString());
        String full = textOf(1, 2);
        assertTrue(until(() -> shownChapter(reads).equals(full)));
    }

    @Test
    public void bulkBuyingTheNextChaptersAtADiscount() throws Exception {
        ReadsActivity reads = openReader();
        Dialog sheet = openDiscount(reads);
        assertEquals("立刻订阅", text(sheet, R.id.discount_buy_button));
        // A third of the track selects one chapter. At 9.0折, the third chapter's 12 becomes 10.8,
        // shown as 11.
        drag(sheet.findViewById(R.id.discount_seek_bar), 1 / 3f);
        assertEquals("后1章", text(sheet, R.id.need_buy_num_tv));
        assertEquals("11书币", text(sheet, R.id.discount_price_tv));
        assertEquals("9.0折", text(sheet, R.id.discount_rate_tv));
        sheet.findViewById(R.id.discount_buy_button).performClick();
        assertTrue(until(() -> "成功订阅1章，花费11".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sheet.isShowing());
        // the reader reloads its chapters behind its loading view
        assertTrue(until(() -> reads.findViewById(R.id.iosLoadingView).getVisibility() == View.GONE));
        // 30 minus 11 leaves 19.
        assertEquals(19, user().get("arch").getAsInt());
        // the bought chapter opens without a sheet
        reads.findViewById(R.id.tvCategoryLl).performClick();
        RecyclerView contents = reads.findViewById(R.id.recycler_view);
        assertTrue(until(() -> contents.getChildCount() == 5));
        contents.getChildAt(2).performClick();
        String full = textOf(1, 2);
        assertTrue(until(() -> title(reads).equals("第三章 水下的城") && !number(reads).isEmpty()));
        // until with a condition that never holds acts as a fixed wait of the given milliseconds.
        until(() -> false, 2000); // the reader reloads the chapter once more after it showed
        assertEquals(full, shownChapter(reads));
        // Opening the bought chapter spends nothing more, so the balance stays 19.
        assertEquals(19, user().get("arch").getAsInt());
    }

    @Test
    public void addingTheBookToTheShelfFromTheReader() throws Exception {
        ReadsActivity reads = openReader();
        tap(reads, 0.5f);
        View add = reads.findViewById(R.id.reads_add_shelf_rl);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertTrue(until(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast())));
        // The add button hides once the book is shelved. The shelf's first entry is book 1, the
        // book the main screen opened.
        assertEquals(View.GONE, add.getVisibility());
        assertEquals("1", shelf().get(0).getAsJsonObject().get("bid").getAsString());
    }

    @Test
    public void leavingOffersTheNextBookThenTheShelf() throws Exception {
        ReadsActivity reads = openReader();
        // the toolbar's back arrow
        tap(reads, 0.5f);
        // The back arrow shows the recommendation sheet instead of leaving, starting with the book
        // being read.
        navigationButton(reads).performClick();
        Dialog sheet = recommendSheet(reads);
        TextView name = sheet.findViewById(R.id.dialog_recommend_name);
        assertEquals("星河尽头的灯塔", name.getText().toString());
        // The change control swaps the suggestion for book 2 and its first chapter, loaded from
        // the server.
        sheet.findViewById(R.id.dialog_recommend_change_ll).performClick();
        assertTrue(until(() -> name.getText().toString().equals("老街修表铺")));
        assertEquals("第一章 停走的表", text(sheet, R.id.dialog_recommend_chapter_name));
        sheet.findViewById(R.id.dialog_recommend_change_read_tv).performClick();
        // Reading the suggestion starts a reader for book 2 and finishes this one.
        Intent read = next();
        assertEquals(ReadsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("bid", 0));
        assertEquals("老街修表铺", read.getStringExtra("bookName"));
        assertTrue(reads.isFinishing());

        // the back key in the next book: closing the sheet asks about the shelf, which adds the book and leaves
        ReadsActivity second = launch(ReadsActivity.class, read);
        assertTrue(until(() -> !lines(second).isEmpty()));
        // The back key also raises the sheet. Closing it with its close icon leads to the exit
        // dialog.
        second.onBackPressed();
        recommendSheet(second).findViewById(R.id.dialog_recommend_close_iv).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit.findViewById(R.id.btn_exit_recommend));
        Start.click(exit, R.id.btn_exit_recommend);
        assertTrue(until(second::isFinishing));
        // The exit button shelved book 2 before the reader finished.
        assertEquals("2", shelf().get(0).getAsJsonObject().get("bid").getAsString());
    }

    @Test
    public void pastTheBooksLastPageTheEndOfBookPageLeadsToTheBookCity() throws Exception {
        Intent main = StartTest.firstLaunch();
        // a super-VIP recharge, paid by the test's own call, makes every chapter readable
        String order = JsonParser.parseString(Start.call("pay/order?active_id=0&type=8&file_id=5&pay_type=1")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("wx_info").get("prepayid").getAsString();
        // The order id is the prepayid inside the order reply's wx_info. server.pay settles that
        // order directly, with no payment app involved.
        assertTrue(Start.server.pay(order));
        ReadsActivity reads = openReader(main);
        tap(reads, 0.5f);
        SeekBar chapters = reads.findViewById(R.id.sb_chapter_progress);
        assertTrue(until(() -> chapters.getWidth() > 0));
        // Dragging to the end of the track jumps to the last chapter, which the recharge made
        // readable.
        drag(chapters, 1f);
        assertTrue(until(() -> title(reads).equals("第五章 回信") && !lines(reads).isEmpty()));
        // A second middle tap closes the menu opened for the seek bar, so the following taps turn
        // pages.
        tap(reads, 0.5f);
        assertEquals(textOf(1, 4), shownChapter(reads));
        // shownChapter left the reader on the last page. Forward taps past it start the
        // end-of-book page for a result, request code 102.
        tap(reads, 0.9f);
        tap(reads, 0.9f);
        assertTrue(until(() -> shadowOf(reads).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(reads).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        Intent end = started.intent;
        assertEquals(RecommendActivity.class.getName(), end.getComponent().getClassName());
        RecommendActivity page = launch(RecommendActivity.class, end);
        TextView name = page.findViewById(R.id.activity_recommend_name);
        assertTrue(until(() -> name.length() > 0));
        page.onBackPressed();
        // Robolectric does not pass results between activities by itself, so the end page's result
        // is handed back to the reader. The reader then starts the main screen on index 1.
        shadowOf(reads).receiveResult(end, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Intent city = next();
        assertEquals(MainActivity.class.getName(), city.getComponent().getClassName());
        assertEquals(1, city.getIntExtra("index", -1));
    }

    @Test
    public void theInChapterAdShowsOnTheLastPageAndFollowsItsRoute() throws Exception {
        ReadsActivity reads = openReader();
        // Reading through the chapter leaves the reader on its last page, where the ad image is
        // part of the page view.
        shownChapter(reads);
        ImageView ad = page(reads).findViewById(R.id.iv_ads_imgs);
        assertTrue(ad.isShown());
        assertTrue(until(() -> ad.getHeight() > 0 && ad.getDrawable() != null));
        // The ad's route opens the main screen on index 2, stores channel 3 as new_curChannelId,
        // and finishes the reader.
        ad.performClick();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("index", -1));
        assertEquals(3, SpUtils.getInt("new_curChannelId", 0));
        assertTrue(reads.isFinishing());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aChaptersPagesHoldItsTextOnceInOrderAndFollowTheTextSizeDownTo10() throws Exception {
        ReadsActivity reads = openReader();
        String text = textOf(1, 0);
        assertEquals(text, shownChapter(reads));
        int pages = pages(reads);
        assertTrue(pages > 1);
        Dialog settings = openSettings(reads);
        TextView size = settings.findViewById(R.id.dialog_read_setting_font_size);
        // Each reduce tap is followed by a 300 ms wait so every tap is applied. Fifty taps push
        // the size down until it holds at 10.
        for (int i = 0; i < 50; i++) {
            settings.findViewById(R.id.dialog_read_setting_reduce).performClick();
            until(() -> false, 300); // the size buttons wait 300 ms after the last tap
        }
        assertEquals("10", size.getText().toString());
        settings.onBackPressed();
        // Smaller text fits more per page, so the chapter needs fewer pages, yet joins back into
        // the same text.
        assertTrue(pages(reads) < pages);
        assertEquals(text, shownChapter(reads));
    }

    @Test
    public void purchasesWaitForTheServerAndAShortBalanceGoesToRecharge() throws Exception {
        ReadsActivity reads = openReader();
        // bulk-buying more than the balance covers: recharge, nothing bought
        Dialog discount = openDiscount(reads);
        drag(discount.findViewById(R.id.discount_seek_bar), 1f);
        // The end of the track selects every remaining chapter for 34, above the balance of 30.
        // The button becomes a recharge link, and clicking it starts RechargeActivity without
        // charging.
        assertEquals("34书币", text(discount, R.id.discount_price_tv));
        assertEquals("余额不足，去充值", text(discount, R.id.discount_buy_button));
        discount.findViewById(R.id.discount_buy_button).performClick();
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(30, user().get("arch").getAsInt());
        discount.findViewById(R.id.close_iv).performClick();
        // cancelling a locked chapter goes back to a readable one and spends nothing
        Dialog sheet = openLocked(reads, 2);
        // buy_rl dismisses the sheet and sends the reader back to chapter one, spending nothing.
        sheet.findViewById(R.id.buy_rl).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(until(() -> title(reads).equals("第一章 最后一班船")));
        assertEquals(30, user().get("arch").getAsInt());
        // the balance shown is the server's: spent elsewhere, the chapter now asks for a recharge
        Start.call("chapter/batch_read?bid=2&num=2&buy_num=2");
        assertEquals(9, user().get("arch").getAsInt());
        until(() -> false, 2000); // the pay buttons wait 2 s after the last tap
        sheet = openLocked(reads, 2);
        assertEquals("去充值", text(sheet, R.id.pay_button_view));
        assertEquals("9", text(sheet, R.id.chapter_user_arch_tv));
        // With 9 against 12 the pay button starts RechargeActivity. Dismissing the sheet
        // afterwards shows a dialog with recharge_close_iv, and the balance is untouched.
        sheet.findViewById(R.id.pay_button_view).performClick();
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
        sheet.findViewById(R.id.buy_rl).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.recharge_close_iv));
        assertEquals(9, user().get("arch").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    /** The new user's book, opened by the main screen (index 9), once its first page shows. */
    private static ReadsActivity openReader() throws Exception {
        return openReader(StartTest.firstLaunch());
    }

    private static ReadsActivity openReader(Intent main) throws Exception {
        launch(MainActivity.class, main);
        // next() gives the intent the main screen started, the reader's. The reader is launched
        // from it and given up to 30 s to draw its first lines.
        ReadsActivity reads = launch(ReadsActivity.class, next());
        assertTrue(until(() -> !lines(reads).isEmpty(), 30_000));
        return reads;
    }

    private static View page(ReadsActivity reads) {
        return reads.findViewById(R.id.pv_page);
    }

    /** What a view draws: its texts in order with their sizes, and its fill colours. */
    private static final class Drawn extends Canvas {
        /**
         * Each drawText appends to texts and sizes at the same index, so the two stay paired.
         */
        final List<String> texts = new ArrayList<>();
        final List<Float> sizes = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        Drawn(View view) {
            // The bitmap takes the view's size, so the view must already be laid out; a zero width
            // or height makes createBitmap throw.
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            sizes.add(paint.getTextSize());
        }

        @Override
        public void drawColor(int color) {
            // Fills are recorded in call order, so colors.get(0) is the first fill the view
            // issues.
            colors.add(color);
        }
    }

    /** The page draws the chapter's title, the time, the page number, then the page's lines. */
    private static String title(ReadsActivity reads) {
        return new Drawn(page(reads)).texts.get(0);
    }

    private static String number(ReadsActivity reads) {
        List<String> texts = new Drawn(page(reads)).texts;
        // Index 2 counts as the page number only when it matches digits/digits, such as 3/12.
        // Otherwise the result is empty, and callers treat the page as not ready.
        return texts.size() > 2 && texts.get(2).matches("\\d+/\\d+") ? texts.get(2) : "";
    }

    private static int pages(ReadsActivity reads) {
        // Drops everything up to the slash, so 3/12 gives 12, the chapter's page count. An empty
        // number makes parseInt throw NumberFormatException.
        return Integer.parseInt(number(reads).replaceAll(".*/", ""));
    }

    private static List<String> lines(ReadsActivity reads) {
        List<String> texts = new Drawn(page(reads)).texts;
        // Lines follow title, time and number. Without a valid number the list is empty, which the
        // waits read as not yet drawn.
        return texts.size() > 3 && !number(reads).isEmpty() ? texts.subList(3, texts.size()) : new ArrayList<>();
    }

    /** The chapter shown, read by taps from its first page (on the left) to its last (on the right), where it stays. */
    private static String shownChapter(ReadsActivity reads) {
        // Backward taps bring the reader to page 1, then forward taps append each page until the
        // number reads n/n. For three pages it reads 1/3, 2/3 and 3/3. The cap of 50 ends either
        // loop if a page never changes.
        for (int i = 0; i < 50 && !number(reads).isEmpty() && !number(reads).startsWith("1/"); i++) tap(reads, 0.1f);
        StringBuilder text = new StringBuilder(String.join("", lines(reads)));
        for (int i = 0; i < 50 && !number(reads).isEmpty() && !number(reads).equals(pages(reads) + "/" + pages(reads)); i++) {
            tap(reads, 0.9f);
            text.append(String.join("", lines(reads)));
        }
        return text.toString();
    }

    /** A tap on the page at this share of its width, half-way down. */
    private static void tap(ReadsActivity reads, float share) {
        View page = page(reads);
        touch(page, page.getWidth() * share, page.getHeight() / 2f);
    }

    /** A tap on a seek bar at this share of its track. */
    private static void drag(SeekBar bar, float share) {
        // Maps the share onto the track between the paddings. With width 300 and 20 padding on
        // each side, 0.5 touches x = 20 + 0.5 × 260 = 150.
        touch(bar, bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()), bar.getHeight() / 2f);
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point read as a tap. Idling the main looper then
        // runs the tasks that are due, including the click.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog openSettings(ReadsActivity reads) throws Exception {
        tap(reads, 0.5f);
        reads.findViewById(R.id.tvSettingLl).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Four background rows and a measured brightness bar show the dialog is laid out, so drags
        // and child clicks land.
        assertTrue(until(() -> ((RecyclerView) settings.findViewById(R.id.dialog_read_setting_bg_rv)).getChildCount() == 4
                && ((SeekBar) settings.findViewById(R.id.dialog_read_setting_light_sb)).getWidth() > 0));
        return settings;
    }

    /** The chapter at this row of the contents, locked: the reader's purchase sheet. */
    private static Dialog openLocked(ReadsActivity reads, int row) throws Exception {
        tap(reads, 0.5f);
        reads.findViewById(R.id.tvCategoryLl).performClick();
        RecyclerView contents = reads.findViewById(R.id.recycler_view);
        assertTrue(until(() -> contents.getChildCount() == 5));
        contents.getChildAt(row).performClick();
        // The click on a locked row should raise the purchase sheet, recognised by its pay button.
        return dialogWith(R.id.pay_button_view);
    }

    /** The menu's bulk-buy: the discount sheet. */
    private static Dialog openDiscount(ReadsActivity reads) throws Exception {
        tap(reads, 0.5f);
        View bulk = reads.findViewById(R.id.reads_bulk_sub_ll);
        // The bulk-buy entry must be visible in the menu before it can be clicked.
        assertEquals(View.VISIBLE, bulk.getVisibility());
        bulk.performClick();
        Dialog sheet = dialogWith(R.id.discount_buy_button);
        assertTrue(until(() -> sheet.findViewById(R.id.discount_seek_bar).getWidth() > 0));
        return sheet;
    }

    private static Dialog dialogWith(int id) throws Exception {
        Supplier<Dialog> latest = ShadowDialog::getLatestDialog;
        // Requires the latest dialog to be showing and to contain the id, so an earlier dialog is
        // not taken for the wanted one.
        assertTrue(until(() -> latest.get() != null && latest.get().isShowing() && latest.get().findViewById(id) != null));
        return latest.get();
    }

    private static Dialog recommendSheet(ReadsActivity reads) throws Exception {
        // The recommendation sheet is an XshRecommendBottomDialog fragment, so it is found among
        // the support fragments. Its Dialog is taken only after the looper is idled.
        assertTrue(until(() -> reads.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof XshRecommendBottomDialog)));
        shadowOf(Looper.getMainLooper()).idle();
        return reads.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof XshRecommendBottomDialog)
                .map(f -> ((XshRecommendBottomDialog) f).getDialog()).findFirst().get();
    }

    private static View navigationButton(ReadsActivity reads) {
        ViewGroup toolbar = reads.findViewById(R.id.toolbar);
        // Returns the toolbar's first ImageButton child, the navigation icon. If there is none,
        // the test fails with AssertionError.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }

    private static JsonObject user() {
        // Returns the reply's data object, which holds fields such as arch and auto_buy_status.
        return JsonParser.parseString(Start.call("user/index")).getAsJsonObject().getAsJsonObject("data");
    }

    private static com.google.gson.JsonArray shelf() {
        return JsonParser.parseString(Start.call("shelf/index?page=1")).getAsJsonObject().getAsJsonArray("list");
    }

    /** A chapter's text as the server holds it, laid out as the reader does: each paragraph indented, run together. */
    private static String textOf(int bid, int num) {
        String body = JsonParser.parseString(Start.call("content/" + bid + "/" + num)).getAsJsonObject()
                .getAsJsonObject("chapter_info").get("body").getAsString();
        // Each <p> becomes two ideographic spaces, the reader's indent, and </p> is dropped, so
        // paragraphs run together as the pages draw them.
        return body.replace("<p>", "　　").replace("</p>", "");
    }
}
