// Stand-in for PictureSelector 2.x's copy of RxPermissions (com.luck.picture.lib.permissions.RxPermissions),
// which no registry serves: the same requests as the RxPermissions stand-in it extends.
package com.luck.picture.lib.permissions;

import android.support.v4.app.FragmentActivity;

public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(FragmentActivity activity) {
        super(activity);
    }
}
