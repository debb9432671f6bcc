/*
 * Tests FileCache's typed storage with get, remove and clear, and its expiry header, which is
 * stripped on read and deletes stale entries. It also tests DiskCache replacing a rewritten key
 * and evicting the older entry when a second value does not fit, and checks that FileCache rejects
 * a directory that does not exist. Each test uses its own folder under a TemporaryFolder, so
 * entries never leak between tests.
 */
package com.melsalia.booknovel.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void putGetRemoveClear() throws Exception {
        File dir = tmp.newFolder("c");
        FileCache cache = new FileCache(dir);
        cache.put("shelf_1", Arrays.asList("one", "two"));
        cache.put("k2", 7);
        // An anonymous TypeToken subclass keeps the generic List<String> type, which a plain class
        // literal would lose.
        List<String> back = cache.get("shelf_1", new TypeToken<List<String>>() { }.getType());
        assertEquals(Arrays.asList("one", "two"), back);
        assertEquals(Integer.valueOf(7), cache.get("k2", Integer.class));

        assertTrue(cache.remove("k2"));
        assertNull(cache.get("k2", Integer.class));
        assertTrue(cache.clear());
        assertNull(cache.get("shelf_1", Object.class));
    }

    @Test
    public void headerExpiryAndStrip() throws Exception {
        FileCache cache = new FileCache(tmp.newFolder("h"));
        // The header pairs a millisecond time with a lifetime, as the fresh entry built from
        // currentTimeMillis below shows. Here the time lies far in the past, so the entry has
        // expired.
        cache.putString("old", "1000000000000-60 \"stale\"");
        assertNull(cache.get("old", String.class));
        // Reading an expired entry deletes its file as well as returning null.
        assertFalse(new File(cache.getCacheDir(), "old").exists());
        cache.putString("fresh", System.currentTimeMillis() + "-600 \"kept\"");
        // The value comes back without its header.
        assertEquals("kept", cache.get("fresh", String.class));
    }

    @Test
    public void theDiskCacheKeepsARewrittenKeyAndEvictsPastAMissedRead() throws Exception {
        String sixty = new String(new char[60]).replace('\0', 'x');
        DiskCache rewritten = DiskCache.getInstance(tmp.newFolder("r"), 100, Integer.MAX_VALUE);
        DiskCache evicting = DiskCache.getInstance(tmp.newFolder("e"), 100, Integer.MAX_VALUE);
        Thread.sleep(200); // each cache scans its directory on a thread of its own
        rewritten.write("a", sixty);
        // Writing the same key twice must replace the entry, not count it twice, so one
        // 60-character value still fits.
        rewritten.write("a", sixty);
        assertEquals(sixty, rewritten.read("a"));

        assertNull(evicting.read("never"));
        // The short sleeps give the miss and the two writes distinct times, so the older entry a
        // is the one that goes.
        Thread.sleep(5);
        evicting.write("a", sixty);
        Thread.sleep(5);
        Thread writer = new Thread(() -> evicting.write("b", sixty));
        writer.start();
        // Running the write on its own thread, with a bounded join, turns an eviction that never
        // ends into a failure instead of a hung test.
        writer.join(5000);
        assertFalse("the eviction never ends", writer.isAlive());
        assertNull(evicting.read("a"));
        assertEquals(sixty, evicting.read("b"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void cacheDirMustExist() {
        // The constructor must refuse a directory that was never created.
        new FileCache(new File(tmp.getRoot(), "missing"));
    }
}
