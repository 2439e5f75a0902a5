// Stand-in for the COS upload settings (com.tencent.qcloud.QServiceCfg, a helper over Tencent's COS
// SDK, which no registry serves): what to upload and where. The object store is an outside server:
// its base URL is the system property qcloud.cos.url (default http://127.0.0.1:8080/cos).
package com.tencent.qcloud;

import android.content.Context;

public class QServiceCfg {
    final Context context;
    final String cosPath;
    final String srcPath;

    private QServiceCfg(Context context, String cosPath, String srcPath) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    /** cosPath: the object's path in the store (e.g. /img/avatar/x.jpg); srcPath: a file path or content:// Uri. */
    public static QServiceCfg instance(Context context, String cosPath, String srcPath) {
        return new QServiceCfg(context, cosPath, srcPath);
    }

    String url() {
        return System.getProperty("qcloud.cos.url", "http://127.0.0.1:8080/cos") + cosPath;
    }
}
