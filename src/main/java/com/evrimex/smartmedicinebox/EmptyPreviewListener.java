package com.evrimex.smartmedicinebox;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.g_2;

import com.previewlibrary.b.a_2;
import com.previewlibrary.b.b_2;

public class EmptyPreviewListener implements a_2 {

    @Override
    public void a(g_2 fragment, String imgUrl, ImageView imageView, b_2 target) {

    }

    @Override
    public void b(g_2 fragment, String imgUrl, ImageView imageView, b_2 target) {

    }

    @Override
    public void a(Context context) {

    }

    @Override
    public void a(g_2 fragment) {

    }
}
