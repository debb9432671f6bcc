/*
 * Object cache that turns values into JSON with Gson and stores them as files keyed by URL. Reads,
 * writes and removals go through the DiskCache instance for this directory. get returns null when
 * DiskCache.read finds no entry or finds an expired one.
 */
package com.melsalia.booknovel.cache;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

public class FileCache extends AbstractCache {

    private Gson gson;

    public FileCache(File cacheDir) {
        super(cacheDir);
        gson = new Gson();
    }

    @Override
    public <T> void put(String url, T data) {
        putString(url, gson.toJson(data));
    }

    @Override
    public boolean remove(String url) {
        return DiskCache.getInstance(getCacheDir()).remove(url);
    }

    @Override
    public boolean clear() {
        boolean status = true;
        // Deletes each file directly instead of through DiskCache; the result is false if any one
        // delete fails.
        for (File file : getCacheDir().listFiles()) {
            boolean delete = file.delete();
            if (!delete) {
                status = false;
            }
        }
        return status;
    }

    public <T> T get(String url, Type type) {
        String cacheJsonData = DiskCache.getInstance(getCacheDir()).read(url);
        // Gson returns null for a null string, so a missing or expired entry gives null rather
        // than an exception.
        return gson.fromJson(cacheJsonData, type);
    }

    public void putString(final String url, final String jsonData) {
        DiskCache.getInstance(getCacheDir()).write(url, jsonData);
    }

}
