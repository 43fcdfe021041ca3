/*
 * Empties the app's internal cache directory and, when external storage is mounted, the external
 * one too, deleting each tree's contents from the bottom up.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存工具
 */
public class DataCleanUtils {

    /**
     * 清除内部缓存和外部缓存目录下的所有文件
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything below dir; dir itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // The recursive call empties a child before its own delete, because File.delete removes
        // only empty directories; for a plain file that call returns at once.
        for (File child : dir.listFiles()) {
            deleteDir(child);
            child.delete();
        }
    }
}
