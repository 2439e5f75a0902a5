// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), which no registry
// serves: one picked or shown picture (a file path, or a content:// or http(s) Uri string).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    /** duration, mimeType and pictureType are not kept: nothing here reads them. */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** This stand-in neither crops nor compresses: the picked picture is its own compressed copy. */
    public String getCompressPath() {
        return path;
    }
}
