/*
 * Builds the session's two DAOs from the master's config map and registers each under its entity
 * class. The session can then route a call for a BooKDb or ChapterDbItem to the right DAO.
 */
package com.melsalia.booknovel.mvp.model.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session, in the shape of greenDAO's generated code.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig booKDbDaoConfig;
    private final DaoConfig chapterDbItemDaoConfig;

    private final BooKDbDao booKDbDao;
    private final ChapterDbItemDao chapterDbItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing one with other
        // sessions built from the same map. The map must hold BooKDbDao; otherwise get returns
        // null and the clone fails.
        booKDbDaoConfig = daoConfigMap.get(BooKDbDao.class).clone();
        booKDbDaoConfig.initIdentityScope(type);

        chapterDbItemDaoConfig = daoConfigMap.get(ChapterDbItemDao.class).clone();
        chapterDbItemDaoConfig.initIdentityScope(type);

        booKDbDao = new BooKDbDao(booKDbDaoConfig, this);
        chapterDbItemDao = new ChapterDbItemDao(chapterDbItemDaoConfig, this);

        registerDao(BooKDb.class, booKDbDao);
        registerDao(ChapterDbItem.class, chapterDbItemDao);
    }

    public BooKDbDao getBooKDbDao() {
        return booKDbDao;
    }

    public ChapterDbItemDao getChapterDbItemDao() {
        return chapterDbItemDao;
    }
}
