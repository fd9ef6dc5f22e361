/*
 * Stand-in for PictureSelector's PictureMimeType (see PictureConfig): the media type to pick.
 * Only images are asked for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
