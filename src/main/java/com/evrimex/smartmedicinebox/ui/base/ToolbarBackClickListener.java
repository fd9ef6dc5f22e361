/*
 * Navigation click handler that finishes the ToolbarActivity it was built with.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.view.View;

class ToolbarBackClickListener implements View.OnClickListener {
    final ToolbarActivity activity;

    ToolbarBackClickListener(ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
