package com.melsalia.booknovel.widget.readwidget.page;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.cache.FileCache;
import com.melsalia.booknovel.mvp.entitytwo.ChapterContent;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reader state behind a PageView: the chapter list, the current chapter's text cut into pages for
 * the view's size and text size, the page style and page mode. A chapter's text is read from the
 * file cache the reader screen fills (key: chapter id + "userId"); a chapter not cached yet is
 * asked for through the listener and shown once refreshChapter() finds it.
 */
public class PageController {
    /** Page status: the chapter's text is being loaded, is shown, or failed to load. */
    public static final int STATUS_LOADING = 1, STATUS_FINISH = 2, STATUS_ERROR = 3;
    /**
     * Sentinel for skipToPage: pageChanged clamps it to the last page. While no pages exist it
     * stays as is and is clamped once refreshPages has cut the chapter.
     */
    private static final int LAST_PAGE = Integer.MAX_VALUE;

    public interface PageControllerListener {
        void onCategoryFinish(List<PageChapter> chapters);

        void onChapterChange(int pos);

        void onReadAllChapter();

        void onPageCountChange(int count);

        void requestChapters(List<PageChapter> chapters);

        void onPageChange(int pos);

        void onPageModeChange(PageMode mode);
    }

    private final PageView view;
    private final FileCache cache;
    private final List<PageChapter> chapters = new ArrayList<>();
    private final List<List<String>> pages = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PageControllerListener listener;
    private String body;
    private int chapterPos;
    private int pagePos;
    private int status = STATUS_LOADING;
    private int battery = 100;
    private int textSize;
    private boolean opened;
    private boolean chapterAvailable = true;
    private boolean nightMode;
    private PageMode pageMode;
    private PageStyle pageStyle;

    PageController(PageView view, int chapterPos) {
        this.view = view;
        // A negative start becomes 0; the upper bound is clamped in setChapterList once the list
        // size is known.
        this.chapterPos = Math.max(chapterPos, 0);
        cache = new FileCache(view.getContext().getCacheDir());
        // Text size is in pixels; with the default 56 a line is 84 px high (1.5 times).
        textSize = SpUtils.getInt("textSize", 56);
        // Stored ordinals index values(): reordering the constants changes what a saved choice
        // means, and an ordinal past the end throws.
        pageMode = PageMode.values()[SpUtils.getInt("effect", 0)];
        pageStyle = PageStyle.values()[SpUtils.getInt("pageStyle", 0)];
        nightMode = SpUtils.getInt("dayNight", 0) != 0;
    }

    public void setOnPageChangeListener(PageControllerListener listener) {
        this.listener = listener;
    }

    /** Takes the book's chapter list; the first list opens the chapter the reader starts at. */
    public void setChapterList(List<ChapterItemBean> items) {
        chapters.clear();
        for (ChapterItemBean item : items) {
            chapters.add(new PageChapter(item.getId(), item.getName(), item.getNum()));
        }
        if (listener != null) listener.onCategoryFinish(chapters);
        // Only the first non-empty list opens a chapter; later lists replace the entries and keep
        // chapterPos and pagePos.
        if (!opened && !chapters.isEmpty()) {
            opened = true;
            // A start past the end opens the last chapter: 40 with 30 chapters opens 29.
            chapterPos = Math.min(chapterPos, chapters.size() - 1);
            openChapter();
        }
    }

    private void openChapter() {
        // The old text goes first, so a chapter missing from the cache never shows the previous
        // chapter's pages.
        body = null;
        pages.clear();
        if (!readCache()) {
            status = STATUS_LOADING;
            view.refresh();
        }
        // The chapter after this one is fetched ahead, so turning into it needs no wait.
        List<PageChapter> missing = new ArrayList<>();
        for (int i = chapterPos; i <= chapterPos + 1 && i < chapters.size(); i++) {
            // The current chapter is asked for only when its text was not in the cache; the next
            // one is asked for whenever it is missing.
            if (i != chapterPos || status == STATUS_LOADING) {
                if (cached(i) == null) missing.add(chapters.get(i));
            }
        }
        if (listener != null) {
            if (!missing.isEmpty()) listener.requestChapters(missing);
            // Called on every open, whether or not anything was asked for.
            listener.onChapterChange(chapterPos);
        }
    }

    private ChapterContent cached(int pos) {
        // The key must match the one the reader screen stores the chapter under: the id followed
        // by the literal "userId".
        return cache.get(chapters.get(pos).getId() + "userId", ChapterContent.class);
    }

    /** Shows the current chapter if its text is cached; false leaves the status as it is. */
    private boolean readCache() {
        if (chapters.isEmpty()) return false;
        ChapterContent content = cached(chapterPos);
        if (content == null) return false;
        // A null body counts as an empty chapter: it shows as finished with one empty page.
        body = content.getBody() == null ? "" : content.getBody();
        status = STATUS_FINISH;
        refreshPages();
        return true;
    }

    /** Re-reads the current chapter from the cache (after its text arrived or was bought). */
    public void refreshChapter() {
        // The result is ignored: a chapter still missing keeps its status (loading or error) and
        // its old pages.
        readCache();
    }

    /** Cuts the current chapter into pages again, for the current size and text size. */
    public void refreshPages() {
        pages.clear();
        // Width less a 16dp margin on each side; height less the 36dp title band and the 28dp
        // footer. At density 3 a 1080 px width gives 984 px.
        int width = view.getWidth() - 2 * view.dp(16);
        int height = view.getHeight() - view.dp(36) - view.dp(28);
        // Before layout the size is 0 and nothing is cut; onSizeChanged calls this again.
        if (body != null && width > 0 && height > 0) {
            paint.setTextSize(textSize);
            int lineHeight = textSize * 3 / 2;
            // At least one line per page, even when a line is taller than the area. A 2000 px
            // height with text 56 gives 2000 / 84 = 23 lines.
            int linesPerPage = Math.max(1, height / lineHeight);
            List<String> page = new ArrayList<>();
            for (String paragraph : body.replace("\r", "").split("\n")) {
                // Blank paragraphs are dropped, so pages carry no empty lines.
                if (paragraph.trim().isEmpty()) continue;
                for (int start = 0; start < paragraph.length(); ) {
                    // breakText can return 0 when one character is wider than the line; taking 1
                    // keeps the loop moving.
                    int count = Math.max(1, paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                    // A new page is begun only when a line is about to go on it, so a full page is
                    // never followed by an empty one here.
                    if (page.size() == linesPerPage) {
                        pages.add(page);
                        page = new ArrayList<>();
                    }
                    page.add(paragraph.substring(start, start + count));
                    start += count;
                }
            }
            // The last page, full or not, is always added; a body with no text gives one empty
            // page.
            pages.add(page);
            // The last page keeps room at its foot for the ad view.
            if (page.size() * lineHeight + view.adHeight() > height) pages.add(new ArrayList<>());
            if (listener != null) listener.onPageCountChange(pages.size());
        }
        // Runs even when nothing was cut, so the view still redraws.
        pageChanged();
    }

    private void pageChanged() {
        // Keeps the page inside the new count after a re-cut (a larger text gives fewer pages) and
        // turns LAST_PAGE into the last index.
        if (!pages.isEmpty()) pagePos = Math.min(pagePos, pages.size() - 1);
        view.refresh();
        if (listener != null && !pages.isEmpty()) listener.onPageChange(pagePos);
    }

    boolean isAdPage() {
        // The last page of a finished chapter; a one-page chapter shows the ad on its first page.
        return status == STATUS_FINISH && !pages.isEmpty() && pagePos == pages.size() - 1;
    }

    public void chapterError() {
        status = STATUS_ERROR;
        view.refresh();
    }

    public void closeBook() {
        // The listener goes first, so later calls on this controller report to nobody.
        listener = null;
        chapters.clear();
        pages.clear();
        body = null;
    }

    /** No page animation runs, so there is no scroll to stop. */
    public void abortScroll() {
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getPageStatus() {
        return status;
    }

    public PageMode getPageMode() {
        return pageMode;
    }

    public void setChapterAvailable(boolean available) {
        chapterAvailable = available;
    }

    public void skipToChapter(int pos) {
        // Positions out of range are ignored without a sign.
        if (pos < 0 || pos >= chapters.size()) return;
        chapterPos = pos;
        // A new chapter always opens at its first page; skipToPrePage moves it to the end
        // afterwards.
        pagePos = 0;
        openChapter();
    }

    public boolean skipPreChapter() {
        if (chapterPos <= 0) return false;
        skipToChapter(chapterPos - 1);
        return true;
    }

    public boolean skipNextChapter() {
        if (chapterPos >= chapters.size() - 1) return false;
        skipToChapter(chapterPos + 1);
        return true;
    }

    public void skipToPage(int pos) {
        pagePos = Math.max(pos, 0);
        pageChanged();
    }

    public void skipToLastPage() {
        skipToPage(LAST_PAGE);
    }

    /** Next page, or the next chapter's first page; past the book's end the listener is told. */
    public boolean skipToNextPage() {
        // Pages turn only inside a finished chapter; while a chapter loads or has failed, a
        // forward turn moves to the next chapter.
        if (status == STATUS_FINISH && pagePos < pages.size() - 1) {
            skipToPage(pagePos + 1);
            return true;
        }
        if (chapterPos >= chapters.size() - 1) {
            // Told on every forward turn at the end of the last chapter, not just the first.
            if (listener != null && !chapters.isEmpty()) listener.onReadAllChapter();
            return false;
        }
        // An unavailable chapter blocks only forward chapter moves; going back is not checked.
        return chapterAvailable && skipNextChapter();
    }

    /** Previous page, or the previous chapter's last page. */
    public boolean skipToPrePage() {
        if (status == STATUS_FINISH && pagePos > 0) {
            skipToPage(pagePos - 1);
            return true;
        }
        if (!skipPreChapter()) return false;
        // If the previous chapter is not cached yet, LAST_PAGE stays set and the chapter opens at
        // its end once its text is read.
        skipToLastPage();
        return true;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Stored as 1 or 0, which the constructor reads back as "not 0".
        SpUtils.putInt("dayNight", nightMode ? 1 : 0);
        view.refresh();
    }

    /** A day style is kept for later; while night mode is on, the page stays dark. */
    public void setPageStyle(PageStyle pageStyle) {
        // NIGHT is never stored as the page style; night is the separate flag, and the day style
        // comes back when it is turned off.
        if (pageStyle != PageStyle.NIGHT) {
            this.pageStyle = pageStyle;
            SpUtils.putInt("pageStyle", pageStyle.ordinal());
        }
        view.refresh();
    }

    public void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
        SpUtils.putInt("effect", pageMode.ordinal());
        if (listener != null) listener.onPageModeChange(pageMode);
    }

    public void setTextSize(int textSize) {
        // pagePos is kept and clamped by the re-cut, so a larger text can move the reader to an
        // earlier page index.
        this.textSize = textSize;
        SpUtils.putInt("textSize", textSize);
        refreshPages();
    }

    public void updateBattery(int level) {
        battery = level;
        view.refresh();
    }

    public void updateTime() {
        view.refresh();
    }

    /** Draws the page: background, chapter title, the page's lines (or the status), then time, battery and page number. */
    void draw(Canvas canvas) {
        int width = view.getWidth();
        int height = view.getHeight();
        int margin = view.dp(16);
        // Night mode overrides the chosen style's background.
        canvas.drawColor(ContextCompat.getColor(view.getContext(), (nightMode ? PageStyle.NIGHT : pageStyle).getBgColor()));
        paint.setColor(ContextCompat.getColor(view.getContext(), nightMode ? R.color.read_font_night_color : R.color.read_font_day_color));
        paint.setTextSize(view.dp(12));
        if (chapterPos < chapters.size()) canvas.drawText(chapters.get(chapterPos).getName(), margin, view.dp(24), paint);
        // The clock is read at each draw; updateTime only asks for a redraw.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        // Drawn 10dp above the bottom, inside the 28dp footer refreshPages leaves free.
        canvas.drawText(time + "  " + battery + "%", margin, height - view.dp(10), paint);
        if (!pages.isEmpty()) {
            // Shown 1-based: pagePos 0 of 12 pages reads "1/12".
            String number = (pagePos + 1) + "/" + pages.size();
            canvas.drawText(number, width - margin - paint.measureText(number), height - view.dp(10), paint);
        }
        paint.setTextSize(textSize);
        if (status != STATUS_FINISH) {
            String text = status == STATUS_LOADING ? "正在拼命加载中..." : "加载失败";
            // Centred across, with the baseline at half the height.
            canvas.drawText(text, (width - paint.measureText(text)) / 2, height / 2f, paint);
            return;
        }
        if (pages.isEmpty()) return;
        // Lines start below the 36dp title band, each 1.5 times the text size lower, with the
        // baseline a third of the text size above the line's foot. With text 56 the first baseline
        // is 36dp + 84 - 18.7 px.
        int y = view.dp(36);
        for (String line : pages.get(pagePos)) {
            y += textSize * 3 / 2;
            canvas.drawText(line, margin, y - textSize / 3f, paint);
        }
    }
}
