/*
 * Sets up logging and view-binding tools when the application is created: Timber gets a debug
 * tree, Logger gets an adapter that suppresses every message, and ButterKnife debug logging is
 * switched on, while attachBaseContext and onTerminate do nothing.
 */
package com.privera.app.utils.config;

import android.app.Application;
import android.content.Context;

import butterknife.ButterKnife;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.privera.app.core.base.delegate.AppLifecycles;

import timber.log.Timber;

/**
 * @Desc: 应用生命期回调
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // No build-type check guards this, so Timber calls reach Logcat in every build.
        Timber.plant(new Timber.DebugTree());

        // 关闭日志输出
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag drops all output routed through Logger.
                return false;
            }
        });


        ButterKnife.setDebug(true);


    }

    @Override
    public void onTerminate(Application application) {

    }
}
