/*
 * Click handler that finishes the ImageFileViewActivity it was built with.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ImageFileViewActivity activity;

    BackClickListener(ImageFileViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
