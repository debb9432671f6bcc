/*
 * Stores string content as files named by key in one directory, with limits on total bytes and on
 * file count. When a limit is reached, the least recently modified file is evicted. getInstance
 * keeps one DiskCache per directory and process. write goes through DiskStore.untrack and then
 * admit so that the running size and count stay correct. read touches the file to mark it as
 * recently used, and drops it if its optional header says it has expired. DiskStore's counters
 * start at zero and are filled by a background scan of the directory, so until that scan finishes,
 * the limits count only the files tracked so far.
 */
package com.melsalia.booknovel.cache;

import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskCache {

    /**
     * Keys are the absolute directory path plus "_" and the process id, so each process gets its
     * own instance for the same directory.
     */
    private static Map<String, DiskCache> instances = new HashMap<String, DiskCache>();

    private DiskStore store;

    /**
     * Creates the directory if it is missing and throws a RuntimeException if mkdirs fails.
     */
    private DiskCache(File cacheDir, long maxSize, int maxCount) {
        if (!cacheDir.exists()) {
            boolean ok = cacheDir.mkdirs();

            if (!ok) {
                throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
            }
        }
        this.store = new DiskStore(cacheDir, maxSize, maxCount);
    }

    /**
     * The default limit is 50,000,000 bytes, and Integer.MAX_VALUE in effect leaves the file count
     * unlimited.
     */
    public static DiskCache getInstance(File cacheDir) {
        // 默认最大容量约50M
        return getInstance(cacheDir, 50000000, Integer.MAX_VALUE);
    }

    /**
     * A later call for the same directory returns the existing instance; the maxSize and maxCount
     * passed then have no effect.
     */
    public static DiskCache getInstance(File cacheDir, long maxSize, int maxCount) {
        DiskCache instance = instances.get(cacheDir.getAbsoluteFile() + getProcessSuffix());
        if (instance == null) {
            instance = new DiskCache(cacheDir, maxSize, maxCount);
            instances.put(cacheDir.getAbsolutePath() + getProcessSuffix(), instance);
        }
        return instance;
    }

    /**
     * 区分多进程
     */
    private static String getProcessSuffix(){
        return "_" + Process.myPid();
    }

    public String read(String key) {
        // touch runs before the existence check, which refreshes the timestamp of a read entry so
        // eviction treats it as recently used.
        File targetFile = store.touch(key);
        if (!targetFile.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(targetFile));
            String jsonStr = "";
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so a multi-line entry comes back joined into
                // one line.
                jsonStr += line;
            }
            // An expired entry is deleted through remove, and the caller gets null, the same as
            // for a missing key.
            if(CacheEntryHeader.isExpired(jsonStr)){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 过期移除
                remove(key);
                return null;
            }
            // Entries written without a header are returned unchanged.
            return CacheEntryHeader.stripHeader(jsonStr);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void write(String key, String content) {
        // untrack runs before the file is rewritten so it subtracts the old length; admit, in
        // finally, adds the new length back even if writing failed. Content is stored as given, so
        // an expiry header has to be part of it already.
        File targetFile = store.fileFor(key);
        store.untrack(targetFile);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(targetFile), 1024);
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            store.admit(targetFile);
        }
    }

    public boolean remove(String key){
        return store.deleteKey(key);
    }

    public class DiskStore {

        /**
         * Maps each tracked file to the last-modified time, in milliseconds, that eviction
         * compares.
         */
        private final Map<File, Long> lastModified = Collections.synchronizedMap(new HashMap<File, Long>());

        private DiskStore(File directory, long maxSize, int maxCount) {
            dir = directory;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            currentSize = new AtomicLong();
            currentCount = new AtomicInteger();
            scanExisting();
        }

        /**
         * 扫描已存在的文件
         */
        private void scanExisting() {
            // The scan runs on its own thread so the constructor returns at once; when done, it
            // replaces the counters with the directory's totals, and an unreadable directory (null
            // listing) leaves them unchanged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = dir.listFiles();
                    if (files == null) {
                        return;
                    }
                    int count = 0;
                    int size = 0;
                    for (File file : files) {
                        count++;
                        size += sizeOf(file);
                        lastModified.put(file, file.lastModified());
                    }
                    currentSize.set(size);
                    currentCount.set(count);
                }
            }).start();
        }

        private long sizeOf(File file) {
            return file.length();
        }

        /**
         * 更新文件的最后访问时间
         * and puts an existing file in the map
         *
         * @param key the key
         * @return the file
         */
        private File touch(String key) {
            // setLastModified returns false for a missing file, so the map is only updated for
            // files that exist.
            File file = fileFor(key);
            Long now = System.currentTimeMillis();
            if (file.setLastModified(now)) {
                lastModified.put(file, now);
            }
            return file;
        }

        private void untrack(File file) {
            // Only tracked files change the counters, so untracking an unknown file does nothing;
            // the size subtracted is the file's current length.
            if (lastModified.remove(file) != null) {
                currentSize.addAndGet(-sizeOf(file));
                currentCount.addAndGet(-1);
            }
        }

        private File fileFor(String key) {
            // The key is used directly as the file name inside the cache directory.
            return new File(dir, key);
        }

        /**
         * 将文件写入缓存
         * 并确定是都超出配置
         *
         * @param file
         */
        private void admit(final File file) {
            // 检测是否超过最大文件数
            while (currentCount.get() + 1 > maxCount) {
                // Evicts the oldest files until one more fits. Example: with maxCount 3 and 3
                // files tracked, one file is evicted before the count becomes 3 again.
                long removed = evictOldest();
                currentSize.addAndGet(-removed);
                currentCount.addAndGet(-1);
            }
            currentCount.addAndGet(1);
            // Measured after writing, so the length counted is the file's new content.
            long fileSize = sizeOf(file);

            // 检测是否超过最大容量
            while (currentSize.get() + fileSize > maxSize) {
                // Example: with maxSize 100, 90 bytes tracked and a 30-byte file, the oldest files
                // are evicted until the tracked total plus 30 is at most 100.
                long removed = evictOldest();
                currentSize.addAndGet(-removed);
            }
            currentSize.addAndGet(fileSize);
            Long now = System.currentTimeMillis();
            // Stamping the file with the current time makes it the newest entry, so it is the last
            // one chosen for eviction.
            file.setLastModified(now);
            lastModified.put(file, now);
        }

        private boolean deleteKey(String key) {
            File file = fileFor(key);
            untrack(file);
            // Returns File.delete's result, so a key with no file gives false.
            return file.delete();
        }

        /**
         * @return 删除的文件大小
         */
        private long evictOldest() {
            // Scans all entries for the smallest timestamp and returns the size of the file it
            // removes; an empty map returns 0 and removes nothing.
            long removed = 0;
            if (lastModified.isEmpty()) {
                return removed;
            }
            File moEntryKey = null;
            Long moEntryValue = null;
            Set<Map.Entry<File, Long>> entries = lastModified.entrySet();
            // Iterating a Collections.synchronizedMap view requires holding the map's lock, so
            // concurrent puts cannot break the scan.
            synchronized (lastModified) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (moEntryKey == null) {
                        moEntryKey = entry.getKey();
                        moEntryValue = entry.getValue();
                    } else {
                        Long lv = entry.getValue();
                        if (lv < moEntryValue) {
                            moEntryKey = entry.getKey();
                            moEntryValue = lv;
                        }
                    }
                }
            }
            // The size is read before deleting, because a deleted file reports a length of 0; if
            // the delete fails, the entry stays tracked.
            removed = sizeOf(moEntryKey);

            if (moEntryKey.delete()) {
                lastModified.remove(moEntryKey);
            }
            return removed;
        }

        protected File dir;

        private final long maxSize;
        private final int maxCount;
        private final AtomicLong currentSize;
        private final AtomicInteger currentCount;

    }

    /**
     * Parses the optional entry header: a 13-digit millisecond timestamp, the separator at index
     * 13, then the lifetime in seconds up to the first space, then the payload.
     */
    private static class CacheEntryHeader {
        /**
         * 从缓存的json字符串中递出缓存头的设置
         */
        private static String stripHeader(String jsonStr) {
            if (jsonStr == null) {
                return jsonStr;
            }
            byte[] bytes = jsonStr.getBytes();
            // The text after the first header delimiter is returned as the payload.
            if (hasHeader(bytes)) {
                return jsonStr.substring(jsonStr.indexOf((char)32) + 1, jsonStr.length());
            }
            return jsonStr;
        }

        private static byte[] copyRange(byte[] original, int from, int to) {
            // Works like Arrays.copyOfRange: a negative range throws, and bytes past the end of
            // the source are left as zeros.
            int newLength = to - from;
            if (newLength < 0) throw new IllegalArgumentException(from + " > " + to);
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        /**
         * 获取头部信息
         * @return
         * [0]="时间戳"
         * [1]="过期时间(单位：秒)"
         */
        private static String[] splitHeader(byte[] bytes){
            if(!hasHeader(bytes)){
                return null;
            }
            // Bytes 0 to 12 are the timestamp; the lifetime runs from index 14 up to the first
            // space.
            String head1 = new String(copyRange(bytes, 0, 13));
            String head2 = new String(copyRange(bytes, 14, indexOf(bytes, ' ')));
            return new String[]{head1, head2};
        }

        /**
         * 缓存文件是否有头部信息
         * 格式：0000000000000-0000000000 json...
         *      ^            ^^
         *      |            ||
         *      0           13 14
         */
        private static boolean hasHeader(byte[] bytes){
            // A header needs more than 15 bytes, the separator at index 13, and a space after
            // index 14, which leaves room for at least one lifetime digit.
            if (bytes == null || bytes.length <= 15) {
                return false;
            }
            if (bytes[13] != (byte)45) {
                return false;
            }
            if (indexOf(bytes, ' ') <= 14) {
                return false;
            }
            return true;
        }

        private static int indexOf(byte[] bytes, char ch) {
            for (int i = 0; i < bytes.length; i++) {
                // Compares raw bytes with the char, so only single-byte characters can match;
                // returns -1 if there is no match.
                if (bytes[i] == ch) {
                    return i;
                }
            }
            return -1;
        }

        private static boolean isExpired(String jsonStr) {
            return isExpired(jsonStr.getBytes());
        }

        /**
         * Entries with no header, or a header that does not parse as numbers, never expire.
         */
        private static boolean isExpired(byte[] bytes) {
            boolean result = false;
            String[] headers = splitHeader(bytes);
            if(headers != null && headers.length == 2){
                // 移除0字符
                String head1 = headers[0];
                while (head1.startsWith("0")){
                    head1 = head1.substring(1, head1.length());
                }
                long head01;
                long head02;
                try {
                    head01 = Long.valueOf(head1);
                    head02 = Long.valueOf(headers[1]);
                } catch (NumberFormatException e) {
                    return false;
                }
                // Example: the header 0000000001000-60 gives a timestamp of 1000 and a lifetime of
                // 60, so the entry expires once the clock passes 1000 + 60 × 1000 = 61000 ms.
                if(System.currentTimeMillis() > (head01 + head02 * 1000)){
                    result = true;
                }
            }
            return result;
        }

    }

}
