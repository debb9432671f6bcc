/*
 * Maps ChapterDbItem objects to rows of CHAPTER_DB_ITEM for greenDAO's AbstractDao. Seven columns
 * keep one order across Properties, createTable, bindValues and readEntity: _id, BOOK_ID,
 * CHAPTER_ID, NAME, COIN, NUM, IS_BUY. Writes bind by index from that order, and reads take
 * columns from a cursor offset in the same order. updateKeyAfterInsert stores the row id the
 * database returns back on the entity.
 */
package com.melsalia.booknovel.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAPTER_DB_ITEM", in the shape of greenDAO's generated code.
 */
public class ChapterDbItemDao extends AbstractDao<ChapterDbItem, Long> {

    public static final String TABLENAME = "CHAPTER_DB_ITEM";

    /**
     * Properties of entity ChapterDbItem; read by DaoConfig to build the statements.
     */
    public static class Properties {
        /**
         * Ordinal n is bound at statement index n + 1 and read at cursor offset + n. Adding or
         * reordering a property therefore means changing bindValues and both readEntity methods to
         * match.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, Long.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Coin = new Property(4, String.class, "coin", false, "COIN");
        public final static Property Num = new Property(5, String.class, "num", false, "NUM");
        public final static Property Is_buy = new Property(6, int.class, "is_buy", false, "IS_BUY");
    }

    public ChapterDbItemDao(DaoConfig config) {
        super(config);
    }

    public ChapterDbItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id and IS_BUY carry constraints. Every other column accepts NULL, which matches
        // the null checks on read.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_DB_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BOOK_ID\" INTEGER," +
                "\"CHAPTER_ID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"COIN\" TEXT," +
                "\"NUM\" TEXT," +
                "\"IS_BUY\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_DB_ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterDbItem entity) {
        // Resetting the bindings makes every parameter left unbound below go in as NULL, so a null
        // id lets SQLite pick the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }
        // The four text fields fill indices 3 to 6 in order: chapterId at 3, name at 4, coin at 5
        // and num at 6. A null entry is skipped and stays NULL.
        String[] texts = {entity.getChapterId(), entity.getName(), entity.getCoin(), entity.getNum()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(3 + i, texts[i]);
            }
        }
        // is_buy is always bound, because the column is NOT NULL and the field is a primitive int.
        stmt.bindLong(7, entity.getIs_buy());
    }

    /**
     * Mirrors the DatabaseStatement overload line for line. Keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterDbItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }
        String[] texts = {entity.getChapterId(), entity.getName(), entity.getCoin(), entity.getNum()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(3 + i, texts[i]);
            }
        }
        stmt.bindLong(7, entity.getIs_buy());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChapterDbItem readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 6 map to the constructor arguments in field order. Each
        // nullable column is checked with isNull first, so a NULL BOOK_ID becomes null instead of
        // the 0 that getLong would give.
        return new ChapterDbItem(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getInt(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, ChapterDbItem entity, int offset) {
        // Refills an existing object from the same columns as the constructing overload,
        // overwriting every field including the id.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_buy(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChapterDbItem entity, long rowId) {
        // Called after an insert with the id SQLite assigned, so the in-memory entity matches its
        // new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChapterDbItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChapterDbItem entity) {
        // Returns false for an entity that was never inserted, since its id is null until then.
        // Unlike getKey, it does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
