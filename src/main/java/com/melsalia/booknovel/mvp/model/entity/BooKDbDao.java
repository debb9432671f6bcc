/*
 * Maps BooKDb objects to rows of BOO_KDB and back for greenDAO's AbstractDao. Properties,
 * createTable, bindValues and readEntity all use one column order, _id, BID, BOOK_NAME, so
 * statement index and cursor offset line up with property ordinal. After an insert,
 * updateKeyAfterInsert copies the row id into the entity, which is how a later update or delete
 * finds it.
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
 * DAO for table "BOO_KDB", in the shape of greenDAO's generated code.
 */
public class BooKDbDao extends AbstractDao<BooKDb, Long> {

    public static final String TABLENAME = "BOO_KDB";

    /**
     * Properties of entity BooKDb; read by DaoConfig to build the statements.
     */
    public static class Properties {
        /**
         * Ordinal plus one is the statement index that bindValues uses: Id at 0 binds at 1, Bid at
         * 2, BookName at 3. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, int.class, "bid", false, "BID");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
    }

    public BooKDbDao(DaoConfig config) {
        super(config);
    }

    public BooKDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert binds NULL there. BID is
        // NOT NULL to match the int field, and BOOK_NAME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOO_KDB\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BID\" INTEGER NOT NULL ," +
                "\"BOOK_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOO_KDB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BooKDb entity) {
        // Clearing first means a skipped id or name binds as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBid());
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
    }

    /**
     * Same binding as the DatabaseStatement version. The two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BooKDb entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBid());
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BooKDb readEntity(Cursor cursor, int offset) {
        // offset is the cursor column of _id. With offset 0, columns 0, 1 and 2 give id, bid and
        // bookName. BID is read without a null check because the column is NOT NULL.
        return new BooKDb(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, BooKDb entity, int offset) {
        // Refills an existing object from the same three columns, overwriting the id as well.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBid(cursor.getInt(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BooKDb entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BooKDb entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BooKDb entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument. It is
        // false for an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
