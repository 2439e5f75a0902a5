/*
 * Callbacks the Application forwards to a delegate; App calls each one right after its own
 * matching super call.
 */
package com.privera.app.core.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * 描述: Application 生命周期回调
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
