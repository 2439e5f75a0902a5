/*
 * Reports and clears the app's cache. Both the internal and external cache directories are walked
 * recursively, and their file sizes are summed and formatted in 1024-based units. Clearing deletes
 * everything inside both directories but keeps the directories themselves. SharedPreferences are
 * not touched.
 */
package com.privera.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 描述: 缓存大小与清理 (内部和外部的 cache 目录; 不动 SharedPreferences)
 */
public class FileCacheUtils {

    public static String initCacheSize(Context context) {
        return formatSize(folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir()));
    }

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // getExternalCacheDir() can return null when shared storage is unavailable, so a null or
        // missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for an unreadable directory, and such a subtree adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before delete() because File.delete() does not remove a
            // non-empty directory. Failed deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * e.g. "0.00B", "1.50KB", "2.25MB"
     */
    static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // The value is divided by 1024 until it drops below 1024 or the unit reaches GB. For
        // example, 1572864 bytes becomes 1536 and then 1.5, giving "1.50MB". Sizes beyond GB stay
        // in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
