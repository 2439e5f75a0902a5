/*
 * A user counts as logged in only when a user object is stored under KEY_USER_BEAN and LOGIN_STATE
 * equals "Successful". If either is missing, the user is logged out.
 */
package com.privera.app.utils;

import android.content.Context;

import com.privera.app.core.utils.DataHelper;

/**
 * 描述: 登录状态: 保存了用户并且 LOGIN_STATE 为 "Successful"
 */
public class UserHelper {

    public static boolean isLogin(Context context) {
        return DataHelper.getDeviceData(context, "KEY_USER_BEAN") != null
                && "Successful".equals(DataHelper.getStringSF(context, "LOGIN_STATE"));
    }
}
