/*
 * Base for caches that key stored data by URL inside one directory. The constructor rejects a path
 * that is not an existing directory with IllegalArgumentException, and subclasses supply put,
 * remove and clear, reading the location through getCacheDir.
 */
package com.melsalia.booknovel.cache;

import java.io.File;

public abstract class AbstractCache {

    private File cacheDir;

    public AbstractCache(File cacheDir) {
        checkDirectory(cacheDir);
        this.cacheDir = cacheDir;
    }

    private void checkDirectory(File directory) {
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("cacheDir must be a directory!");
        }
    }

    /**
     * 返回缓存目录
     */
    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * 通过url当key来缓存数据
     *
     * @param url  url当key
     */
    public abstract <T> void put(String url, T data);

    /**
     * 根据url当key来移除缓存数据
     *
     * @param url url当key
     * @return 移除是否成功
     */
    public abstract boolean remove(String url);

    /**
     * 清除缓存目录下的所有数据
     */
    public abstract boolean clear();
}
