/*
 * Drives the book city tab and the screens it leads to under Robolectric: channel pages and their
 * modules, book lists, categories, rankings and search. Each test starts from city(), finds views
 * by the text they show, taps them as a user would, and checks the intent started next, mostly the
 * bid passed to BookDetailActivity. Content arrives from the server replies, so until() waits
 * guard the checks that need a reply. The tall screen lets the recycler views lay out every row so
 * that find() can reach them.
 */
package com.melsalia.booknovel;

import static com.melsalia.booknovel.Start.launch;
import static com.melsalia.booknovel.Start.next;
import static com.melsalia.booknovel.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.ChipGroup;
import com.melsalia.booknovel.adapter.BookCityAdapter;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.BookListActivity;
import com.melsalia.booknovel.mvp.activity.ChannelsActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.RankingActivity;
import com.melsalia.booknovel.mvp.activity.SearchActivity;
import com.melsalia.booknovel.mvp.activity.SearchHotActivity;
import com.melsalia.booknovel.mvp.fragment.QqBookCityFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The book city tab, its modules, lists, categories, rankings and search, against the stand-in server.
 * A tall screen, so that every row of a page is laid out and can be read and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BookCityTest extends ServerBase {
    /** The main screen of a new guest (its book opened in the reader is left aside), on the book city tab. */
    static MainActivity city() throws Exception {
        // next() drops the first screen started at launch, so later started() checks see only
        // intents caused by the test's own taps.
        MainActivity main = launch(MainActivity.class, StartTest.firstLaunch());
        next();
        click(main.findViewById(R.id.include_main_bottom_city_ll));
        // Waits until the man channel shows its modules, so the tab is ready when city returns.
        page(main, 1);
        return main;
    }

    /** The channel page (1 man, 2 woman) of the book city tab, once its modules are shown. */
    static View page(MainActivity main, int sex) throws Exception {
        Fragment city = null;
        // The channel pages are children of this fragment's own fragment manager, not the
        // activity's.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof QqBookCityFragment) city = f;
        View page = channel(city.getChildFragmentManager(), sex);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The wait ends once the adapter holds more than two rows.
        assertTrue(until(() -> list.getAdapter().getItemCount() > 2));
        return page;
    }

    /** The view of the fragment held by fm for this channel (sex 1 man, 2 woman). */
    static View channel(FragmentManager fm, int sex) throws InterruptedException {
        // A one-element array lets the lambda hand out the view it found.
        View[] page = new View[1];
        assertTrue("page for sex " + sex, until(() -> {
            // Pages are matched by their "sex" argument. A fragment without that key reads as -1
            // and never matches.
            for (Fragment f : fm.getFragments()) if (f.getArguments() != null && f.getArguments().getInt("sex", -1) == sex) page[0] = f.getView();
            return page[0] != null;
        }));
        return page[0];
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown text view under root with exactly this text, or null. */
    static TextView find(View root, String text) {
        // Views that are hidden, or under a hidden parent, are skipped, so only text a user could
        // see counts.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so "first" means the earliest match in the
            // view tree.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView shown(View root, String text) throws InterruptedException {
        // The wait's result is ignored. The assert below then fails with a message naming the
        // missing text.
        until(() -> find(root, text) != null);
        TextView view = find(root, text);
        assertNotNull("shown: " + text, view);
        return view;
    }

    /** A click, then the looper runs (ButterKnife takes no click until its posted re-enable has run). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a text as a user does: the nearest view around it that takes clicks gets the click. */
    static void tap(View root, String text) throws InterruptedException {
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** The book city row (module) whose title is this text. */
    static View module(View page, String title) throws InterruptedException {
        View view = shown(page, title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static Intent started(Class<?> type) throws InterruptedException {
        // next() returns the next started intent, and the class check fails the test if a
        // different screen started.
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String opened() throws InterruptedException {
        // The book detail screen receives the book id as the string extra "bid".
        return started(BookDetailActivity.class).getStringExtra("bid");
    }

    static void gone(View root, String text) throws InterruptedException {
        // Waits for the text to vanish, for example after a filter reloads a list.
        assertTrue("gone: " + text, until(() -> find(root, text) == null));
    }

    @Test
    public void channelsShowTheirModules() throws Exception {
        MainActivity main = city();
        View man = page(main, 1);
        // The man channel is selected at start, marked by its visible indicator. Switching
        // channels turns the indicator INVISIBLE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_book_city_man_iv).getVisibility());
        assertEquals(View.VISIBLE, man.findViewById(R.id.item_provider_banner_banner).getVisibility());
        shown(man, "最近更新");
        shown(man, "完结精选");
        shown(module(man, "主编力荐"), "雨夜第七封信");
        shown(module(man, "热门连载"), "星河尽头的灯塔");
        shown(man.findViewById(R.id.item_provider_tablayout_cv), "悬疑");
        shown(module(man, "猜你喜欢"), "老街修表铺");

        click(main.findViewById(R.id.fragment_book_city_woman_ll));
        View woman = page(main, 2);
        // The woman page sits at index 1 of the pager.
        assertEquals(1, ((ViewPager) woman.getParent()).getCurrentItem());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fragment_book_city_man_iv).getVisibility());
        shown(module(woman, "主编力荐"), "月下灵狐");
        shown(woman.findViewById(R.id.item_provider_tablayout_cv), "古言");

        // a pull reloads the page: its rows are rebuilt from a new reply
        BookCityAdapter rows = (BookCityAdapter) ((RecyclerView) woman.findViewById(R.id.recyclerView)).getAdapter();
        // The first row object is kept so a new reply can be recognised by identity, since rebuilt
        // rows are new objects.
        Object head = rows.getData().get(0);
        SmartRefreshLayout pull = woman.findViewById(R.id.smartLayout);
        pull.autoRefresh();
        assertTrue(until(() -> rows.getData().get(0) != head));
        // Waits for the pull to finish before reading the reloaded rows.
        assertTrue(until(() -> pull.getState() == RefreshState.None));
        shown(module(woman, "热门连载"), "咖啡馆里的晴天");
    }

    @Test
    public void modulesOpenTheirBooks() throws Exception {
        View man = page(city(), 1);
        // Each tap must reach the item's click listener. The expected bids come from the server's
        // data for these titles.
        tap(module(man, "主编力荐"), "老街修表铺");
        assertEquals("2", opened());
        tap(module(man, "热门连载"), "星河尽头的灯塔");
        assertEquals("1", opened());
        tap(module(man, "热门连载"), "雨夜第七封信");
        assertEquals("3", opened());
        View tabs = man.findViewById(R.id.item_provider_tablayout_cv);
        // Picking a tab changes the list in the tab module before its book is tapped.
        tap(tabs, "都市");
        tap(tabs, "老街修表铺");
        assertEquals("2", opened());

        Banner banner = man.findViewById(R.id.item_provider_banner_banner);
        // The banner is stopped so its current item cannot move between reading it and clicking
        // it.
        banner.stop();
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child, so the
        // current page's view is found by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View cover = pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).findViewById(R.id.book_banner_item_cover);
        click(cover);
        // The adapter's positions loop, so the real position decides the book: position 0 opens
        // bid 1, any other position opens bid 2.
        assertEquals(banner.getAdapter().getRealPosition(banner.getCurrentItem()) == 0 ? "1" : "2", opened());
    }

    @Test
    public void moduleAndGoldListsOpenTheirBooks() throws Exception {
        View man = page(city(), 1);
        click(module(man, "主编力荐").findViewById(R.id.include_provider_top_more_ll));
        Intent more = started(BookListActivity.class);
        // A module's more button passes the module id as "mid".
        assertEquals("1", more.getStringExtra("mid"));
        // Screens are launched by hand from captured intents, since Robolectric only records the
        // start.
        View list = root(launch(BookListActivity.class, more));
        shown(list, "主编力荐");
        shown(list, "星河尽头的灯塔");
        shown(list, "雨夜第七封信");
        tap(list, "老街修表铺");
        assertEquals("2", opened());

        click(man.findViewById(R.id.item_provider_four_grid_type_update_ll));
        View updated = root(launch(BookListActivity.class, started(BookListActivity.class)));
        shown(updated, "最近更新");
        shown(updated, "星河尽头的灯塔");
        tap(updated, "雨夜第七封信");
        assertEquals("3", opened());
        // A book missing from this list shows the list is limited to recently updated books.
        assertNull(find(updated, "老街修表铺"));

        click(man.findViewById(R.id.item_provider_four_grid_type_finish_ll));
        View finished = root(launch(BookListActivity.class, started(BookListActivity.class)));
        tap(finished, "老街修表铺");
        assertEquals("2", opened());
        assertNull(find(finished, "星河尽头的灯塔"));
    }

    @Test
    public void categoriesFilterBySerialStatus() throws Exception {
        View man = page(city(), 1);
        click(man.findViewById(R.id.item_provider_four_grid_type_library_ll));
        // The library button opens RankingActivity, whose channel page lists the categories.
        RankingActivity ranking = launch(RankingActivity.class, started(RankingActivity.class));
        tap(channel(ranking.getSupportFragmentManager(), 1), "都市");
        Intent category = started(ChannelsActivity.class);
        assertEquals("1", category.getStringExtra("id"));
        View books = channel(launch(ChannelsActivity.class, category).getSupportFragmentManager(), 1);
        shown(books, "老街修表铺");
        // 连载 sends is_end 0, 完结 is_end 1, 全部 none
        tap(books, "连载");
        // The ongoing filter hides this finished book, and the finished filter brings it back.
        gone(books, "老街修表铺");
        tap(books, "完结");
        shown(books, "老街修表铺");
        // Another category drops the book. The all option then lifts only the status filter, so
        // the second book shows.
        tap(books, "玄幻");
        gone(books, "老街修表铺");
        assertNull(find(books, "星河尽头的灯塔"));
        tap(books, "全部");
        tap(books, "星河尽头的灯塔");
        assertEquals("1", opened());
    }

    /** Whether the first row of a list shows this text. */
    static boolean first(RecyclerView list, String text) {
        // Only the first laid-out child is checked, which is row 0 while the list sits at its top.
        return list.getChildCount() > 0 && find(list.getChildAt(0), text) != null;
    }

    @Test
    public void rankingsByBoardForBothChannels() throws Exception {
        View man = page(city(), 1);
        click(man.findViewById(R.id.item_provider_four_grid_type_ranking_ll));
        Intent intent = started(RankingActivity.class);
        // The ranking button opens RankingActivity with select set to 2.
        assertEquals(2, intent.getIntExtra("select", 0));
        RankingActivity ranking = launch(RankingActivity.class, intent);
        View boys = channel(ranking.getSupportFragmentManager(), 1);
        RecyclerView boysList = boys.findViewById(R.id.fragment_ranking_item_right_list_rv);
        shown(boys, "星河尽头的灯塔");
        tap(boys, "完结榜");
        gone(boys, "星河尽头的灯塔");
        shown(boys, "老街修表铺");
        tap(boys, "新书榜");
        // The new-book board puts this book first, and until waits for the list to reorder.
        assertTrue(until(() -> first(boysList, "雨夜第七封信")));

        tap(root(ranking), "女生频道");
        View girls = channel(ranking.getSupportFragmentManager(), 2);
        tap(girls, "新书榜");
        RecyclerView girlsList = girls.findViewById(R.id.fragment_ranking_item_right_list_rv);
        assertTrue(until(() -> first(girlsList, "咖啡馆里的晴天")));
        tap(girls, "春山画眉");
        assertEquals("4", opened());

        // The toolbar icon on the ranking screen opens the search page.
        click(ranking.findViewById(R.id.toolbar_right_iv));
        started(SearchHotActivity.class);
    }

    /** The search page as the book city's search bar opens it. */
    static SearchHotActivity search(MainActivity main) throws Exception {
        click(main.findViewById(R.id.fragment_book_city_search_ll));
        return launch(SearchHotActivity.class, started(SearchHotActivity.class));
    }

    @Test
    public void searchByKeywordOrHotSearch() throws Exception {
        SearchHotActivity hot = search(city());
        EditText input = hot.findViewById(R.id.activity_search_hot_et);
        TextView button = hot.findViewById(R.id.activity_search_hot_cancle);
        // A hot-search entry opens its book directly.
        tap(root(hot), "咖啡馆里的晴天");
        assertEquals("5", opened());

        // Spaces count as empty: the button keeps its cancel label, and the search action shows a
        // toast and starts nothing.
        input.setText("   ");
        assertEquals("取消", button.getText().toString());
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        input.setText("灯塔");
        // With text, the button turns into search and starts SearchActivity with the keyword as
        // "keyword".
        assertEquals("搜索", button.getText().toString());
        click(button);
        Intent found = started(SearchActivity.class);
        assertEquals("灯塔", found.getStringExtra("keyword"));
        View results = root(launch(SearchActivity.class, found));
        tap(results, "星河尽头的灯塔");
        assertEquals("1", opened());
        assertNull(find(results, "老街修表铺"));

        // The search action on the keyboard works like the button, and this keyword finds book 2.
        input.setText("周既白");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View byAuthor = root(launch(SearchActivity.class, started(SearchActivity.class)));
        tap(byAuthor, "老街修表铺");
        assertEquals("2", opened());

        // Whitespace turns the button back into cancel, which finishes the screen without starting
        // anything.
        input.setText(" ");
        click(button);
        assertTrue(hot.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchHistoryIsReusedAndClearedOnConfirm() throws Exception {
        MainActivity main = city();
        // The same keyword searched twice is stored once, so a single chip shows.
        for (int i = 0; i < 2; i++) {
            SearchHotActivity hot = search(main);
            ((EditText) hot.findViewById(R.id.activity_search_hot_et)).setText("灯塔");
            click(hot.findViewById(R.id.activity_search_hot_cancle));
            started(SearchActivity.class);
        }
        SearchHotActivity hot = search(main);
        ChipGroup chips = hot.findViewById(R.id.activity_search_hot_flow_cg);
        assertEquals(1, chips.getChildCount());
        tap(chips, "灯塔");
        assertEquals("灯塔", started(SearchActivity.class).getStringExtra("keyword"));

        click(hot.findViewById(R.id.activity_search_hot_his_clear));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您要清除历史记录吗？", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        // Cancelling keeps the history, both on this screen and on a newly opened one.
        Start.click(confirm, R.id.dialog_cancel);
        assertEquals(View.VISIBLE, hot.findViewById(R.id.activity_search_hot_his_rl).getVisibility());
        assertEquals(1, search(main).<ChipGroup>findViewById(R.id.activity_search_hot_flow_cg).getChildCount());

        click(hot.findViewById(R.id.activity_search_hot_his_clear));
        // Confirming hides the history section here and on the next opened search screen.
        Start.click(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
        assertEquals(View.GONE, hot.findViewById(R.id.activity_search_hot_his_rl).getVisibility());
        assertEquals(View.GONE, search(main).findViewById(R.id.activity_search_hot_his_rl).getVisibility());
    }
}
