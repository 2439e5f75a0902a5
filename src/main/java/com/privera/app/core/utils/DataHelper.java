/*
 * Every method opens the private config file through the application context. Objects go through
 * Java serialization: saveDeviceData reports failure as false, and getDeviceData returns null for
 * a missing key or any decode or read error. Writes use apply, so the disk write is queued while
 * reads in the same process already see the new value.
 */
package com.privera.app.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 描述: SharedPreferences 存取; 对象 (device data) 序列化后以 Base64 存在同一个文件中, 所以 removeSF 也能删除它们
 */
public class DataHelper {

    private static final String SP_NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Using the application context means the same file opens whatever context is passed in.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Returns false, and stores nothing, when the object or anything it refers to cannot be
     * serialized.
     */
    public static boolean saveDeviceData(Context context, String key, Object data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
            setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String value = getStringSF(context, key);
        if (value == null) {
            return null;
        }
        try {
            // Decodes with the same Base64 flag used when saving. The cast to T is unchecked, so a
            // wrong type only fails where the caller uses the result.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            try {
                return (T) in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
