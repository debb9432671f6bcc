/*
 * Checks the money screens end to end against the shared server: wallet links, recharge packages
 * and their WeChat or Alipay orders, coupons, transaction records, contact rows, month cards and
 * pushed activities. Every test begins with a newly registered guest and moves by tapping real
 * views. tap() idles the looper after each click, open() and opened() check the type of the next
 * started activity and launch it, and until() polls for content loaded from the server. Orders are
 * checked on the server through lastOrder(), and Start.server.pay() marks an order paid before the
 * app sees WeChat's answer.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.melsalia.booknovel.mvp.activity.ActionsActivity;
import com.melsalia.booknovel.mvp.activity.CouponActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.MouthCardActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.mvp.activity.TransRecordsActivity;
import com.melsalia.booknovel.mvp.activity.WalletActivity;
import com.melsalia.booknovel.mvp.activity.WebViewActivity;
import com.melsalia.booknovel.mvp.dialog.SizedImageDialog;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The wallet, recharge with WeChat Pay / Alipay and coupons, records, contacts, month cards, activities. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerBase {
    /** A new guest's main screen on the Mine tab (the guest's book, opened by the first launch, left aside). */
    private static MainActivity mine() throws Exception {
        MainActivity main = launch(MainActivity.class, StartTest.firstLaunch());
        // Launching main makes it open the guest's book in the reader; that intent is consumed
        // here without being launched, so each test's next() calls get only the activities the
        // test itself starts.
        next();
        tap(main.findViewById(R.id.include_main_bottom_mine_ll));
        // The name field of the Mine tab fills in from a server reply, so it is polled.
        assertTrue(until(() -> ((TextView) main.findViewById(R.id.fragment_mine_name)).getText().toString().startsWith("游客_")));
        return main;
    }

    /** Taps the view and runs what the tap posted (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and launches the activity it starts, which must be of the given type. */
    private static <T extends Activity> T open(View view, Class<T> type) throws Exception {
        tap(view);
        return opened(type);
    }

    /** Launches the activity just started, which must be of the given type. */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static View item(RecyclerView list, int position) {
        // A null holder means the row isn't laid out yet, and then this throws; callers first wait
        // for the adapter count or the child count.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a view and its children, joined by "|". */
    private static String texts(View view) {
        // A TextView, Button included, adds its text and a '|' and is not looked into further; an
        // empty one still adds '|'.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        // Children are visited in order, so a strip with labels A and B gives 'A|B|'; a view that
        // is neither a TextView nor a ViewGroup adds nothing.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Map<String, Object> lastOrder() {
        // Looked up by the user_id stored at registration; the tests read the fields id, item,
        // pay_type, coupon, amount, paid and kind.
        return Start.server.lastOrder(SpUtils.getString("user_id"));
    }

    private static void weChatInstalled() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Registers a package under WeChat's package name with the shadow package manager, so a
        // lookup of that name finds it; every WeChat payment here calls this before the tap that
        // pays.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat's answer to the pay request: the app's WXPayEntryActivity started with it. */
    private static void weChatAnswers() throws Exception {
        // Fails unless the very next started activity is the pay answer, so any other activity
        // started in between breaks the test.
        Intent answer = next();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        launch(WXPayEntryActivity.class, answer);
    }

    /** Lets the 2 s guard against double taps pass. */
    private static void guardPasses() throws InterruptedException {
        // Waits 2100 ms of wall time, 100 ms past the guard, with the looper idled throughout.
        until(() -> false, 2100);
    }

    private static void assertPaySheetButtonShowsRed(Dialog sheet) {
        Button pay = sheet.findViewById(R.id.dialog_pay_type_confirmPayButton);
        // A tint list would recolor the background, so the ColorDrawable's color is what shows
        // only when there is no tint.
        assertNull(pay.getBackgroundTintList());
        // The cast fails if the background is not a plain color drawable; the value is that color
        // fully opaque.
        assertEquals(0xFFE8453C, ((ColorDrawable) pay.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, pay.getCurrentTextColor());
    }

    @Test
    public void walletLeadsToRechargeWelfareRecordsAndCoupons() throws Exception {
        WalletActivity wallet = open(mine().findViewById(R.id.fragment_mine_wallet), WalletActivity.class);
        // The wallet, and the coupon screen further down, both receive the stored user_id as their
        // id extra.
        assertEquals(SpUtils.getString("user_id"), wallet.getIntent().getStringExtra("id"));
        tap(wallet.findViewById(R.id.relativeLayout6));
        // Only the start of the recharge screen is checked; its intent is consumed so it is not
        // taken for the next one.
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
        MainActivity welfare = open(wallet.findViewById(R.id.btn_home), MainActivity.class);
        assertEquals(2, ((ViewPager) welfare.findViewById(R.id.mViewPager)).getCurrentItem());
        int[] records = {R.id.btn_all_records, R.id.btn_income_records, R.id.btn_spending_records};
        // The three record buttons open the records screen on pages 0, 1 and 2 in that order; each
        // opened screen stays alive while the wallet is tapped again.
        for (int tab = 0; tab < 3; tab++) {
            TransRecordsActivity trans = open(wallet.findViewById(records[tab]), TransRecordsActivity.class);
            assertEquals(tab, ((ViewPager) trans.findViewById(R.id.activity_trans_records_mViewPager)).getCurrentItem());
        }
        CouponActivity coupons = open(wallet.findViewById(R.id.relativeLayout5), CouponActivity.class);
        assertEquals(SpUtils.getString("user_id"), coupons.getIntent().getStringExtra("id"));
    }

    @Test
    public void rechargeOrdersThePackageAndAPaidOrderAddsCoins() throws Exception {
        RechargeActivity recharge = open(mine().findViewById(R.id.fragment_mine_recharge), RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.activity_recharge_mRecyclerView);
        assertTrue(until(() -> packages.getAdapter().getItemCount() == 5));
        // Before any tap the total already shows a package at 30.00, which the coupon test's order
        // shows to be item 2; tapping row 0 changes it to 6.00.
        assertEquals("合计：￥30.00", text(recharge, R.id.activity_wallet_recharge_pay_all));
        tap(item(packages, 0));
        assertEquals("合计：￥6.00", text(recharge, R.id.activity_wallet_recharge_pay_all));
        weChatInstalled();
        tap(recharge.findViewById(R.id.activity_wallet_recharge_pay));
        weChatAnswers();
        // No nextErrCode has been set yet, and the answer comes back as a cancel; the order still
        // reached the server with item 1 and pay type 1.
        assertEquals("支付已取消", toast());
        assertEquals("1", lastOrder().get("item"));
        assertEquals("1", lastOrder().get("pay_type"));

        // A second pay tap inside the 2 s window after the first would be dropped.
        guardPasses();
        // Zero makes the next answer a success, whereas the earlier answer, without it, came back
        // as a cancel.
        WXAPIFactory.nextErrCode = 0;
        tap(recharge.findViewById(R.id.activity_wallet_recharge_pay));
        // The answer intent is taken but not launched until the server marks the order paid, so
        // the success handling already finds the order paid.
        Intent answer = next();
        assertTrue(Start.server.pay((String) lastOrder().get("id")));
        launch(WXPayEntryActivity.class, answer);
        assertEquals("支付成功", toast());
        // the reloaded packages no longer offer the first-recharge package; the coins are on the server
        assertTrue(until(() -> packages.getAdapter().getItemCount() == 4));
        // The coins of the paid order are read back from the server's user record, not from the
        // screen.
        assertTrue(Start.call("user/index?").contains("\"coin\":\"600\""));
    }

    @Test
    public void anUnpaidOrderCarriesPackageAndChannelAddsNothingAndASecondTapIsDropped() throws Exception {
        RechargeActivity recharge = open(mine().findViewById(R.id.fragment_mine_recharge), RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.activity_recharge_mRecyclerView);
        assertTrue(until(() -> packages.getAdapter().getItemCount() == 5));
        tap(item(packages, 2));
        tap(recharge.findViewById(R.id.activity_recharge_ali_ll));
        // Counted before the two taps, so the check below shows that exactly one toast came from
        // them.
        int toasts = ShadowToast.shownToastCount();
        tap(recharge.findViewById(R.id.activity_wallet_recharge_pay));
        tap(recharge.findViewById(R.id.activity_wallet_recharge_pay)); // within 2 s: dropped
        // Polls for the failure toast of the Alipay attempt.
        assertTrue(until(() -> "支付失败".equals(toast())));
        Map<String, Object> order = lastOrder();
        // Row 2 gives item 3, as row 0 gave item 1, and the Alipay row gives pay type 2.
        assertEquals("3", order.get("item"));
        assertEquals("2", order.get("pay_type"));
        assertNull(order.get("coupon"));
        assertEquals(false, order.get("paid"));
        // Waits 500 ms so that a second order, had the second tap gone through, would have reached
        // the server and changed the last order's id.
        until(() -> false, 500);
        assertEquals(order.get("id"), lastOrder().get("id"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        String user = Start.call("user/index?");
        // The message prints the user record on failure; the unpaid order leaves coin at 0 and
        // arch at 30.
        assertTrue(user, user.contains("\"coin\":\"0\"") && user.contains("\"arch\":30,"));
        // No coin increase is recorded for the unpaid order.
        assertTrue(Start.call("user/coin_increase?page=1").contains("\"list\":[]"));
    }

    /** Opens the coupon sheet of the recharge screen and returns its dialog. */
    private static Dialog couponSheet(RechargeActivity recharge) throws InterruptedException {
        // Remembered so the wait below passes over a dialog that was already the latest one, such
        // as the agreement from the first launch.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(recharge.findViewById(R.id.activity_recharge_coupon_ll));
        // The dialog must be both new and one that holds the coupon list, so an older or unrelated
        // latest dialog is never returned.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.fragment_coupon_select_recyclerview) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCouponLowersTheOrderUntilThePackageChanges() throws Exception {
        RechargeActivity recharge = open(mine().findViewById(R.id.fragment_mine_recharge), RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.activity_recharge_mRecyclerView);
        assertTrue(until(() -> packages.getAdapter().getItemCount() == 5));
        Dialog sheet = couponSheet(recharge);
        RecyclerView usable = sheet.findViewById(R.id.fragment_coupon_select_recyclerview);
        // One usable coupon for the 30.00 package, waited for both in the adapter and as a
        // laid-out child, so that item() can reach it.
        assertTrue(until(() -> usable.getAdapter().getItemCount() == 1 && usable.getChildCount() == 1));
        assertTrue(texts(usable).contains("新人满减券"));
        tap(item(usable, 0));
        tap(sheet.findViewById(R.id.fragment_coupon_select_save));
        // Saving applies 3 off: 30.00 - 3 = 27.00.
        assertEquals("-￥3", text(recharge, R.id.activity_recharge_coupon_tv));
        assertEquals("合计：￥27.00", text(recharge, R.id.activity_wallet_recharge_pay_all));
        weChatInstalled();
        guardPasses();
        tap(recharge.findViewById(R.id.activity_wallet_recharge_pay));
        weChatAnswers();
        assertEquals("2", lastOrder().get("item"));
        // 2700 is the 27.00 total times 100, and item 2 is the package preselected when the screen
        // opens.
        assertEquals(2700, lastOrder().get("amount"));
        // The order's coupon is one of the user's coupons on the server.
        assertTrue(Start.call("user/coupon?page=1").contains("\"id\":\"" + lastOrder().get("coupon") + "\""));
        // another package drops the coupon
        tap(item(packages, 2));
        // The label goes back to its prompt, and the total becomes row 2's full price of 50.00.
        assertEquals("请选择优惠券", text(recharge, R.id.activity_recharge_coupon_tv));
        assertEquals("合计：￥50.00", text(recharge, R.id.activity_wallet_recharge_pay_all));
    }

    @Test
    public void aCouponBelowItsMinimumIsOfferedOnlyAsUnusable() throws Exception {
        RechargeActivity recharge = open(mine().findViewById(R.id.fragment_mine_recharge), RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.activity_recharge_mRecyclerView);
        assertTrue(until(() -> packages.getAdapter().getItemCount() == 5));
        // Row 0, at 6.00, puts the new-user coupon on the unusable tab.
        tap(item(packages, 0));
        Dialog sheet = couponSheet(recharge);
        // The tab labels carry the counts: none usable, one unusable.
        assertEquals("可用优惠券（0)|不可用优惠券（1)|", texts(sheet.findViewById(R.id.tabLayout)));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) sheet.findViewById(R.id.viewPager)).getAdapter();
        // getItem has to return the page's live fragment here, since a newly made one would have
        // no view yet.
        View unusable = pages.getItem(1).getView();
        assertTrue(until(() -> texts(unusable).contains("新人满减券")));
        // The unusable page hides its save button, so a coupon there can't be applied.
        assertEquals(View.GONE, unusable.findViewById(R.id.fragment_coupon_select_save).getVisibility());
        assertFalse(texts(pages.getItem(0).getView()).contains("新人满减券"));
    }

    @Test
    public void myCouponsLeadToRechargeAndAUsedOneIsRefused() throws Exception {
        WalletActivity wallet = open(mine().findViewById(R.id.fragment_mine_wallet), WalletActivity.class);
        CouponActivity coupons = open(wallet.findViewById(R.id.relativeLayout5), CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.activity_coupon_mRecyclerView);
        assertTrue(until(() -> texts(list).contains("新人满减券")));
        assertTrue(texts(list).contains("满30元可用"));
        tap(item(list, 0).findViewById(R.id.item_coupon_stamp));
        // Tapping the stamp of the unused coupon opens recharge; the intent is consumed, so the
        // null check at the end sees only later starts.
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
        // the coupon used for a paid order
        String coupon = JsonParser.parseString(Start.call("user/coupon?page=1")).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // The order is placed directly on the server with that coupon, for package 2 and pay type
        // 1, and is then marked paid, with no app screen involved.
        Start.call("pay/order?active_id=0&type=1&file_id=2&pay_type=1&user_coupon_id=" + coupon);
        assertTrue(Start.server.pay((String) lastOrder().get("id")));
        // The wallet is tapped again while the earlier coupon screen is still alive, and the new
        // screen loads the list afresh.
        CouponActivity again = open(wallet.findViewById(R.id.relativeLayout5), CouponActivity.class);
        RecyclerView used = again.findViewById(R.id.activity_coupon_mRecyclerView);
        assertTrue(until(() -> used.getChildCount() == 1));
        tap(item(used, 0).findViewById(R.id.item_coupon_stamp));
        // A used coupon's stamp only shows a toast and starts nothing.
        assertEquals("请选择可以使用的优惠券", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recordsListRechargesGiftsAndSpending() throws Exception {
        MainActivity main = mine();
        // A paid order and a forced read of book 1 chapter 2, both made through the server,
        // produce the recharge and spending records that the tabs look for.
        Start.call("pay/order?active_id=0&type=1&file_id=2&pay_type=1&user_coupon_id=0");
        assertTrue(Start.server.pay((String) lastOrder().get("id")));
        Start.call("chapter/show?bid=1&num=2&force_read=1");
        TransRecordsActivity trans = open(main.findViewById(R.id.fragment_mine_trans_history), TransRecordsActivity.class);
        // The TabLayout's first child is the strip that holds one view per tab, in tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) trans.findViewById(R.id.activity_trans_records_tabLayout)).getChildAt(0);
        ViewPager pager = trans.findViewById(R.id.activity_trans_records_mViewPager);
        String[] expected = {"充值30元", "新用户礼包", "第三章 水下的城"};
        for (int tab = 0; tab < 3; tab++) {
            tap(tabs.getChildAt(tab));
            // As in the coupon sheet, getItem has to return the live page fragment.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            String shown = expected[tab];
            // The expected text is also the failure message, so a failing tab names what it
            // missed.
            assertTrue(shown, until(() -> texts(page.findViewById(R.id.fragment_trans_records_item_rv)).contains(shown)));
        }
    }

    @Test
    public void contactsAreCopiedOrDialled() throws Exception {
        RechargeActivity recharge = open(mine().findViewById(R.id.fragment_mine_recharge), RechargeActivity.class);
        ClipboardManager clipboard = (ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE);
        int[] copies = {R.id.activity_recharge_qq_copy, R.id.activity_recharge_qqt_copy, R.id.activity_recharge_wxt_copy, R.id.activity_recharge_phone_copy};
        String[] values = {"10001234", "10005678", "book_service", "400-000-0000"};
        // Each copy button replaces the clipboard's primary clip with its own value, and the clip
        // is checked after every tap.
        for (int i = 0; i < copies.length; i++) {
            tap(recharge.findViewById(copies[i]));
            assertEquals(values[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // Only the latest toast is checked, after the last copy.
        assertEquals("复制成功", toast());
        tap(recharge.findViewById(R.id.activity_recharge_phone_ll));
        Intent dial = next();
        // The phone row opens the dialer with the number instead of placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        tap(recharge.findViewById(R.id.activity_wallet_recharge_help));
        Intent help = next();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help link opens in the in-app web view, with the page address in the url extra.
        assertEquals("https://api.novel.example/note/change?package=xy", help.getStringExtra("url"));
    }

    private static String dayStatus(RecyclerView bought, int day) {
        // Only the first bought card is read; its day list is a RecyclerView nested inside that
        // card's view.
        RecyclerView days = bought.getChildAt(0).findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = days.findViewHolderForAdapterPosition(day);
        // Returns an empty string while the day isn't laid out, so until() keeps polling instead
        // of throwing.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.month_card_status)).getText().toString();
    }

    private static void tapDay(RecyclerView bought, int day) {
        // Throws if the day isn't laid out yet; callers wait through dayStatus() first.
        tap(item(bought.getChildAt(0).findViewById(R.id.recycler_view), day));
    }

    @Test
    public void theReadersMonthCardOfferLeadsToBuyingACardAndClaimingItsDays() throws Exception {
        StartTest.firstLaunch();
        // the user bought a paid chapter of a book that offers the month card, and stopped reading there
        Start.call("chapter/show?bid=3&num=2&force_read=1");
        Start.call("chapter/read_record?bid=3&num=2");
        // The continue push makes the splash send main to the recorded chapter, and main then
        // opens the reader.
        StartTest.splash("{\"type\":\"continue\"}");
        launch(MainActivity.class, next());
        opened(ReadsActivity.class);
        // The month card offer comes up as a SizedImageDialog once the reader has loaded.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof SizedImageDialog && ShadowDialog.getLatestDialog().isShowing()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.monty_card_img_iv));
        Intent intent = next();
        assertEquals(MouthCardActivity.class.getName(), intent.getComponent().getClassName());
        // Built with a controller that is kept, unlike launch(), so the screen can be paused and
        // resumed after paying.
        ActivityController<MouthCardActivity> controller = Robolectric.buildActivity(MouthCardActivity.class, intent).setup();
        MouthCardActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.activity_mouth_card_rv_one);
        assertTrue(until(() -> texts(list).contains("书券月卡")));
        weChatInstalled();
        WXAPIFactory.nextErrCode = 0;
        // The first card of the screen's first list is tapped, and this opens the pay sheet.
        tap(item(list, 0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertPaySheetButtonShowsRed(sheet);
        tap(sheet.findViewById(R.id.dialog_pay_type_confirmPayButton));
        // As in the recharge test, the answer waits until the server has marked the card order
        // paid.
        Intent answer = next();
        Map<String, Object> order = lastOrder();
        assertEquals("card", order.get("kind"));
        assertEquals("1", order.get("item"));
        assertEquals("1", order.get("pay_type"));
        assertTrue(Start.server.pay((String) order.get("id")));
        launch(WXPayEntryActivity.class, answer);
        assertEquals("支付成功", toast());
        // Pausing and resuming the kept controller is what makes the screen show the bought card
        // in its second list.
        controller.pause().resume(); // back from WeChat
        RecyclerView bought = cards.findViewById(R.id.activity_mouth_card_rv_two);
        assertTrue(until(() -> bought.getChildCount() == 1 && "可领取".equals(dayStatus(bought, 0))));
        // Day 0 can be claimed and day 1 is still waiting, going by the status texts the polling
        // compares.
        assertEquals("待领取", dayStatus(bought, 1));
        tapDay(bought, 0);
        // The claim toast and the day's new status both follow a server reply, so they are polled
        // together.
        assertTrue(until(() -> "领取成功，获得100书券".equals(toast()) && "已领取".equals(dayStatus(bought, 0))));
        // a day is claimed once, and only when due
        tapDay(bought, 0);
        assertTrue(until(() -> "今日已领取".equals(toast())));
        tapDay(bought, 1);
        assertTrue(until(() -> "当前不可领取".equals(toast())));
        // The claim is also checked on the server, through the arch field of the user record.
        assertTrue(Start.call("user/index?").contains("\"arch\":118,"));
    }

    @Test
    public void anActivityFromAPushIsOrderedThroughThePaySheet() throws Exception {
        StartTest.firstLaunch();
        // With an activity push the splash sends main on, and main opens ActionsActivity for
        // active id 1.
        StartTest.splash("{\"type\":\"activity\",\"active_id\":\"1\"}");
        launch(MainActivity.class, next());
        ActionsActivity actions = opened(ActionsActivity.class);
        assertTrue(until(() -> text(actions, R.id.activity_actions_title).equals("限时充值礼")));
        assertEquals("充30送书券  ￥30.00", text(actions, R.id.activity_actions_price));
        // Buying opens the pay sheet, whose confirm button has to show plain red.
        tap(actions.findViewById(R.id.activity_actions_buy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertPaySheetButtonShowsRed(sheet);
        // WeChat is registered after the sheet is up and before the confirm tap.
        weChatInstalled();
        tap(sheet.findViewById(R.id.dialog_pay_type_confirmPayButton));
        weChatAnswers();
        // No nextErrCode is set in this test, and the answer shows as cancelled; the order still
        // reached the server as kind active, item 1.
        assertEquals("支付已取消", toast());
        assertEquals("active", lastOrder().get("kind"));
        assertEquals("1", lastOrder().get("item"));
        // an activity the server doesn't know
        StartTest.splash("{\"type\":\"activity\",\"active_id\":\"9\"}");
        launch(MainActivity.class, next());
        opened(ActionsActivity.class);
        // An unknown id still opens the actions screen, which then shows a toast from the server's
        // reply.
        assertTrue(until(() -> "活动不存在".equals(toast())));
    }
}
