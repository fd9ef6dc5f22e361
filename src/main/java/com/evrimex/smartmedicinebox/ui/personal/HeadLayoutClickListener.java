/*
 * Forwards clicks on the avatar row to the activity's shared onClick, which shows the portrait
 * dialog for that view id. The Butter Knife base class drops rapid repeat clicks.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadLayoutClickListener extends DebouncingOnClickListener {
    final PersonalDatumActivity_ViewBinding binding;
    final PersonalDatumActivity activity;

    HeadLayoutClickListener(PersonalDatumActivity_ViewBinding binding, PersonalDatumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
