/*
 * Stand-in for PictureSelector's PictureConfig (the served io.github.lucksiege:pictureselector
 * lacks sizeMultiplier and needs a newer AppCompat than this app's): the selection modes and the
 * default request code, with the library's values.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
