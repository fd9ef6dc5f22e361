/*
 * Starts replacing an uploaded item. It reads the clicked view's tag as the index to replace, sets
 * replacing and opens the gallery with openGallery3(1).
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class UploadTagClickListener implements View.OnClickListener {

    final UploadServiceActivity activity;

    UploadTagClickListener(UploadServiceActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The tag must be an Integer: a missing tag throws NullPointerException on unboxing, and any
      // other type throws ClassCastException.
      activity.replaceIndex = (Integer)v.getTag();
      activity.replaceIndex = (Integer)v.getTag();
      activity.replacing = true;
      activity.openGallery3(1);
    }
  }
