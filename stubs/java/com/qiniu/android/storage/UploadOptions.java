/*
 * Stand-in for Qiniu's UploadOptions (the Qiniu SDK is served but uploads to Qiniu's cloud, which
 * can't be reached here): extra settings for one upload. The app passes none.
 */
package com.qiniu.android.storage;

public class UploadOptions {
}
