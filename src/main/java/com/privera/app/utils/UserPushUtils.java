/*
 * Keeps the current push device token in shared preferences under a single key. Binding stores the
 * token and unbinding removes it.
 */
package com.privera.app.utils;

import android.content.Context;

import com.privera.app.core.utils.DataHelper;

/**
 * 描述: 推送绑定. 没有推送服务时只记录当前登录绑定的设备 token, 退出登录时解除
 */
public class UserPushUtils {

    private static final String KEY_PUSH_BINDING = "KEY_PUSH_BINDING";

    public static void binding(Context context, String deviceToken) {
        // A null token leaves any previously stored binding unchanged.
        if (deviceToken != null) {
            DataHelper.setStringSF(context, KEY_PUSH_BINDING, deviceToken);
        }
    }

    public static void unbind(Context context) {
        DataHelper.removeSF(context, KEY_PUSH_BINDING);
    }
}
