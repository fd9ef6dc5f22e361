/*
 * Change listener for one of the peace-bell option checkboxes. Checked shows the date section and
 * clears activity.checkbox; unchecked hides the section and checks activity.checkbox, so the two
 * boxes stay opposite. punch_the_clock stays visible in both cases.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.R;

class PeaceBellCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PeaceBellActivity activity;

    PeaceBellCheckListener(PeaceBellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
            // setChecked notifies the other box's listener only when that box's state actually
            // changes, so the pair settles instead of toggling back and forth.
            activity.checkbox.setChecked(false);
        } else {
            activity.findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
            activity.checkbox.setChecked(true);
        }
    }
}
