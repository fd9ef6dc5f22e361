/*
 * Image loader for the preview library in which every callback does nothing, so images, GIFs,
 * memory clearing and stop events passed through ZoomMediaLoader are ignored; AppLike registers it
 * at startup.
 */
package com.evrimex.smartmedicinebox;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class EmptyPreviewListener implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String imgUrl, ImageView imageView, MySimpleTarget target) {

    }

    @Override
    public void displayGifImage(Fragment fragment, String imgUrl, ImageView imageView, MySimpleTarget target) {

    }

    @Override
    public void clearMemory(Context context) {

    }

    @Override
    public void onStop(Fragment fragment) {

    }
}
