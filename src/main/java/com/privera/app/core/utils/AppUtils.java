/*
 * Static helpers: reaching the AppComponent through App, showing short toasts from any thread,
 * starting activities from any context, converting dp to pixels, hashing text with MD5 and hiding
 * the status bar.
 */
package com.privera.app.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.privera.app.App;
import com.privera.app.core.di.component.AppComponent;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 描述: 常用工具
 */
public class AppUtils {

    /**
     * Bound to the main looper so toasts requested from background threads run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Casts the application context to App, so it only works when App is the application
        // class, and it returns null before App.onCreate.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void makeText(Context context, int resId) {
        makeText(context, context.getString(resId));
    }

    /**
     * Safe from any thread: off the main thread the toast is posted to it.
     */
    public static void makeText(final Context context, final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A context that is not an Activity has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String encodeToMD5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            // Sign 1 reads the 16-byte digest as a positive number, and %032x pads it with leading
            // zeros to 32 hex digits.
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            // Java guarantees both MD5 and UTF-8, so any failure here is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 全屏 (隐藏状态栏), 在 setContentView 之前调用
     */
    public static void statuFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
