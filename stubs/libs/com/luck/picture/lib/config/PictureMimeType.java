// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), which no registry
// serves: the kind of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }
}
