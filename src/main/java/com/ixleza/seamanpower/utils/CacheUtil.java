package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存目录工具
 */
public class CacheUtil {

    /**
     * Returns the path of the cache sub-directory dirName, created if missing and ending with a
     * separator, so a file name can be appended directly. With preferExternal the external cache
     * is used when storage is mounted, otherwise the internal one.
     */
    public static String getCacheDirectory(Context context, boolean preferExternal, String dirName) {
        File cacheDir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, dirName);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
