/*
 * Ties the two DAOs to one database. The constructor registers both DAO classes, building the
 * config map that every newSession passes on. The OpenHelper classes create the tables on a fresh
 * database, and DevOpenHelper rebuilds them on upgrade.
 */
package com.melsalia.booknovel.mvp.model.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local database (schema version 1), in the shape of greenDAO's generated code:
 * creates the tables and opens DaoSessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helpers. Raising it makes an existing database go
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BooKDbDao.createTable(db, ifNotExists);
        ChapterDbItemDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BooKDbDao.dropTable(db, ifExists);
        ChapterDbItemDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Both DAO classes must be registered here, because DaoSession looks up each one in the
     * resulting config map.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BooKDbDao.class);
        registerDaoClass(ChapterDbItemDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so within one session, loading the same key
        // can return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database is first made.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because onCreate runs only on a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * For development: an upgrade drops all tables and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // All book and chapter rows are lost on upgrade. ifExists is true, so a missing table
            // does not make the drop fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
