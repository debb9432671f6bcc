package com.melsalia.booknovel.utils;

import com.melsalia.booknovel.app.MyApplication;
import com.melsalia.booknovel.mvp.model.entity.BooKDb;
import com.melsalia.booknovel.mvp.model.entity.ChapterDbItem;
import com.melsalia.booknovel.mvp.model.entity.ChapterDbItemDao;

import java.util.List;

/**
 * Local records of the books read and their chapters (bought or not), in the greenDAO database.
 */
public class BookDbManager {

    private static BookDbManager instance;

    /**
     * Lazily creates the one shared instance; synchronized so two threads calling at once can't
     * each create their own.
     */
    public static synchronized BookDbManager getInstance() {
        if (instance == null) {
            instance = new BookDbManager();
        }
        return instance;
    }

    /**
     * The chapters stored for a book, in the order they were inserted.
     */
    public List<ChapterDbItem> getChapterItems(long bookId) {
        // An unknown bookId gives an empty list, not null.
        return MyApplication.getDaoSession().getChapterDbItemDao().queryBuilder()
                .where(ChapterDbItemDao.Properties.BookId.eq(bookId))
                .orderAsc(ChapterDbItemDao.Properties.Id)
                .list();
    }

    public void insertBook(BooKDb book) {
        MyApplication.getDaoSession().getBooKDbDao().insert(book);
    }

    public void insertChapter(ChapterDbItem item) {
        MyApplication.getDaoSession().getChapterDbItemDao().insert(item);
    }

    /**
     * Changes a chapter row already stored, matched by its key; new chapters go through
     * insertChapter.
     */
    public void updateChapter(ChapterDbItem item) {
        MyApplication.getDaoSession().getChapterDbItemDao().update(item);
    }
}
