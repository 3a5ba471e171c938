/*
 * Stores cached data as files under the cache root PushInitializer gives: raw bytes under pic and
 * serialized objects under view. File names come from buildCachePath, which joins the id's last
 * path segment with its hash code. Object reads check a small in-memory map first, and only
 * saveCache fills that map. Disk reads accept only CacheEntry and byte arrays, and a file that
 * fails to read is deleted. saveCache starts a new thread running CacheWriteTask for each disk
 * write.
 */
package com.syreren.haohuo.update;

import android.text.TextUtils;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.IoUtils;
import com.syreren.haohuo.util.LruCache;
import com.syreren.haohuo.util.PermissionUtils;
import com.syreren.haohuo.util.PushInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public final class DiskCache {

    public static final String LOG_TAG = DiskCache.class.getSimpleName();

    /**
     * The flag is set before the first attempt, so creating the .nomedia file is tried once per
     * process even if it fails.
     */
    private static boolean noMediaChecked = false;

    private DiskCache() {

    }

    private static String getPicDir() {
        return PushInitializer.getCacheRootDir(AppState
                .requireApplicationContext())
                + "/" + "pic";
    }

    private static String getViewDir() {
        return PushInitializer.getCacheRootDir(AppState
                .requireApplicationContext())
                + "/" + "view";
    }



    private static void ensureNoMediaFile() {
        if (!noMediaChecked) {
            noMediaChecked = true;
            // A .nomedia file tells the Android media scanner to skip the folder, which keeps
            // cached images out of galleries.
            File noMedia = new File(getPicDir() + "/" + ".nomedia");
            if (!noMedia.exists()) {
                try {
                    noMedia.createNewFile();
                } catch (Exception e) {
                    FileLogger.logErrorWithStack(LOG_TAG, "", e);
                }
            }
        }
    }

    public static String getPicPath(String cacheId) {
        return getPicPath(cacheId, ".jpg");
    }

    private static String getPicPath(String cacheId, String ext) {
        return buildCachePath(getPicDir(), cacheId, "", ext);
    }

    public static String getViewPath(String cacheId, String cacheVer,
                                     String ext) {
        return buildCachePath(getViewDir(), cacheId, cacheVer, ext);
    }

    private static String buildCachePath(String directory, String cacheId,
                                         String cacheVer, String ext) {
        int pos = cacheId.lastIndexOf('/');
        String file = pos >= 0 ? cacheId.substring(pos) : cacheId;
        pos = file.indexOf('?');
        if (pos > 0) {
            file = file.substring(0, pos);
        }

        String pre = file.startsWith("/") ? "" : "/";
        String name = file;
        pos = file.lastIndexOf('.');
        if (pos > 0) {
            name = file.substring(0, pos);
            ext = file.substring(pos);
        }

        // The hash keeps apart ids that share a file name, such as two URLs ending in /img.png on
        // different hosts.
        int code = cacheId.hashCode();
        String path = directory + pre + name + code
                + cacheVer + ext;
        path = path.replace(':', '_');
        return path;
    }


    // 判断SDCard是否存在
    private static boolean isExternalStorageAvailable() {
        // Storage counts as available only with storage permission, a mounted state and an
        // existing root whose canonical path is not under /data. Any exception counts as
        // unavailable.
        try {
            if (!PermissionUtils.hasStoragePermission(AppState.getAppContext())) {
                return false;
            }

            String state = android.os.Environment.getExternalStorageState();
            if (android.os.Environment.MEDIA_MOUNTED.equals(state)) {
                File sdRoot = android.os.Environment
                        .getExternalStorageDirectory();
                if (sdRoot != null && sdRoot.exists()) {
                    String root = sdRoot.getCanonicalPath();
                    return !root.toLowerCase().startsWith("/data");
                }
            }
        } catch (Exception e) {
            FileLogger.logError(LOG_TAG, new StringBuilder().append(e.getMessage()).toString());
        }
        return false;
    }



    /**
     * Returns the whole file stored for cacheId under pic. Returns null when storage is
     * unavailable, the id is empty, the file is missing or reading fails.
     */
    public static byte[] readCacheBytes(String cacheId){

        if (!isExternalStorageAvailable()) {
            return null;
        }

        if (TextUtils.isEmpty(cacheId)){
            return null;
        }

        String path = DiskCache.getPicPath(cacheId);
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The file is read into one array sized by its length; an OutOfMemoryError from a
            // large file is caught below.
            int toRead = (int) file.length();
            byte[] result = new byte[toRead];

            int haveRead = 0;
            int len = 0;
            // read may return fewer bytes than asked, so the loop keeps reading until the array is
            // full or the stream ends.
            while (haveRead < toRead && len >= 0) {
                len = fis.read(result, haveRead, toRead - haveRead);
                haveRead += len;
            }

            return result;

        } catch (Exception e) {
            FileLogger.logErrorWithStack(LOG_TAG, "readCacheData", e);
        } catch (OutOfMemoryError e) {
            FileLogger.logErrorWithStack(LOG_TAG, "readCacheData", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached only after an error, so a file that can't be read is removed and the next write
        // starts fresh.
        file.delete();
        return null;
    }

    /**
     * Replaces any existing file for cacheId with the given bytes. Returns false, and removes the
     * file, if it can't be created or written.
     */
    public static synchronized Boolean writeCacheBytes(String cacheId,
                                                       byte[] cache) {
        if (!isExternalStorageAvailable()) {
            return false;
        }

        if (TextUtils.isEmpty(cacheId)) {
            return false;
        }

        // write to disk cache
        String filePath = DiskCache.getPicDir();

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        ensureNoMediaFile();

        filePath = DiskCache.getPicPath(cacheId);
        file = new File(filePath);

        FileOutputStream fos = null;
        try {
            // The old file is deleted first so that createNewFile can succeed; if creation still
            // fails, nothing is written.
            if (file.exists()) {
                file.delete();
            }
            if (!file.createNewFile()) {
                return false;
            }

            fos = new FileOutputStream(file);
            fos.write(cache);
            fos.flush();
            return true;
        } catch (IOException e) {
            FileLogger.logErrorWithStack(LOG_TAG, "writeCacheData(file:"
                    + filePath, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }

        file.delete();
        return false;
    }

    /**
     * Serializes one object to the view file for cacheId, replacing any old one; CacheWriteTask
     * calls it with a CacheEntry. The _2 version and .v extension must match what readCacheObject
     * and saveCache use, or written files and memory keys won't line up.
     */
    public static synchronized Boolean writeCacheObject(String cacheId,
                                                        Serializable cache) {
        if (TextUtils.isEmpty(cacheId)) {
            return false;
        }

        if (!isExternalStorageAvailable()) {
            return false;
        }

        // write to disk cache
        String filePath = DiskCache.getViewDir();

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        filePath = DiskCache.getViewPath(cacheId, "_2", ".v");
        file = new File(filePath);

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            if (file.exists()) {
                file.delete();
            }
            if (!file.createNewFile()) {
                return false;
            }

            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(cache);
            oos.flush();
            return true;
        } catch (Exception e) {
            FileLogger.logErrorWithStack(LOG_TAG, "writeCacheObjectData(file:"
                    + filePath, e);
        } finally {
            IoUtils.closeQuietly(LOG_TAG, "oos", oos);
            IoUtils.closeQuietly(LOG_TAG, "fos", fos);
        }

        // Reached only after an exception, so a partly written file is removed.
        file.delete();

        return false;
    }

    /**
     * Keyed by the full view path, not the cache id. Only saveCache puts into it; disk reads don't
     * add their results.
     */
    private static final Map<String, Serializable> memoryCache =
            Collections.synchronizedMap(new LruCache<String, Serializable>(5, 10));

    public static synchronized Serializable readCacheObject(String cacheId) {
        Serializable result = null;
        if (TextUtils.isEmpty(cacheId)) {
            return result;
        }

        String cacheKey = DiskCache.getViewPath(cacheId, "_2", ".v");
        // A memory hit skips the storage check, so data saved in memory stays readable even
        // without storage access.
        if (memoryCache.containsKey(cacheKey)) {
            result = memoryCache.get(cacheKey);
        } else if (isExternalStorageAvailable()) {
            result = readCacheFile(cacheKey);
        }

        return result;
    }

    /**
     * 读取失败的缓存文件将被删除
     */
    private static synchronized Serializable readCacheFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(file);
                // resolveClass is overridden so that only CacheEntry and byte arrays can be
                // deserialized. Any other class name throws, the catch logs it, and the file is
                // deleted.
                ois = new ObjectInputStream(fis) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc)
                            throws IOException, ClassNotFoundException {
                        String name = desc.getName();
                        if (!CacheEntry.class.getName().equals(name)
                                && !byte[].class.getName().equals(name)) {
                            throw new InvalidClassException(name,
                                    "unexpected class in cache file");
                        }
                        return super.resolveClass(desc);
                    }
                };
                return (Serializable) ois.readObject();
            } catch (Exception e) {
                FileLogger.logErrorWithStack(LOG_TAG,
                        "readCacheFileData(file:" + path, e);
            } finally {
                IoUtils.closeQuietly(LOG_TAG, "ois", ois);
                IoUtils.closeQuietly(LOG_TAG, "fis", fis);
            }

            file.delete();
        }

        return null;
    }

    /**
     * 异步写入磁盘缓存，可选同时放入内存缓存
     */
    public static synchronized void saveCache(String id, long expireTime,
                                              String priorityCache, byte[] resultData, boolean postponeWriteDisc) {
        saveCacheAsync(id, expireTime, priorityCache, resultData);

        // The disk write above always starts whatever this flag says. True also puts the entry in
        // memory at once, so reads see it before the thread finishes; an entry already in memory
        // is replaced whatever the flag, so reads never see the old one.
        String cacheKey = DiskCache.getViewPath(id, "_2", ".v");
        if (postponeWriteDisc || memoryCache.containsKey(cacheKey)) {
            CacheEntry cacheObject = new CacheEntry(expireTime, priorityCache,
                    resultData);
            memoryCache.put(cacheKey, cacheObject);
        }
    }

    /**
     * Starts a new thread for each call rather than using a pool. writeCacheObject is synchronized
     * on the class, so the write waits while the caller still holds that lock, such as during
     * saveCache.
     */
    public static synchronized void saveCacheAsync(String id, long expireTime, String priorityCache, byte[] resultData) {
        new Thread(new CacheWriteTask(id, resultData, expireTime, priorityCache)).start();
    }

    public static synchronized CacheEntry readCacheEntry(String cacheId) {
        CacheEntry cacheObject = null;
        if (TextUtils.isEmpty(cacheId)) {
            return cacheObject;
        }

        cacheObject = (CacheEntry) readCacheObject(cacheId);
        return cacheObject;

    }

    /**
     * 自动附加id前缀
     */
    public static String cacheKeyName(String cacheId) {
        // For the id home, the key is Cache_home.
        return "Cache_" + cacheId;
    }

}
