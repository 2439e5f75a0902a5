// Stand-in for the COS upload (com.tencent.qcloud.Put, a helper over Tencent's COS SDK, which no
// registry serves): an HTTP PUT of the file's bytes to the object store's URL for cosPath.
package com.tencent.qcloud;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Put {
    private final QServiceCfg cfg;

    public Put(QServiceCfg cfg) {
        this.cfg = cfg;
    }

    /** Uploads synchronously (call it off the main thread); the object's URL on a 2xx answer, else null. */
    public String start() {
        String url = cfg.url();
        HttpURLConnection connection = null;
        try (InputStream in = open()) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "image/jpeg");
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300 ? url : null;
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private InputStream open() throws IOException {
        String src = cfg.srcPath;
        if (src != null && (src.startsWith("content:") || src.startsWith("file:"))) {
            InputStream in = cfg.context.getContentResolver().openInputStream(Uri.parse(src));
            if (in == null) {
                throw new IOException("cannot open " + src);
            }
            return in;
        }
        return new FileInputStream(src);
    }
}
