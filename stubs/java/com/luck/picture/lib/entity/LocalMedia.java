/*
 * Stand-in for PictureSelector's LocalMedia (see PictureConfig): one picked picture, as a readable
 * file. The system picker does not compress, so the "compressed" path is the file itself.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
