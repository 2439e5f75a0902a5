/*
 * Requests the CALL_PHONE permission through RxPermissions and reports the result through
 * RequestPermission. A grant calls onRequestPermissionSuccess; a refusal calls
 * onRequestPermissionFailure with a one-element list holding CALL_PHONE.
 */
package com.privera.app.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 描述: 权限申请
 */
public class PermissionUtils {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * 拨打电话的权限
     */
    public static void callPhone(final RequestPermission requestPermission, RxPermissions rxPermissions) {
        // request emits true only if every requested permission was granted. The callback runs
        // when that value arrives, not before this method returns.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    requestPermission.onRequestPermissionFailure(Collections.singletonList(Manifest.permission.CALL_PHONE));
                }
            }
        });
    }
}
