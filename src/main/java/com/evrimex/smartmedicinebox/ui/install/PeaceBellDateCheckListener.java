/*
 * Mirror of the other peace-bell checkbox listener. Checked hides the date section and clears
 * activity.date_check; unchecked shows the section and checks date_check, which keeps the two
 * boxes opposite. punch_the_clock stays visible either way.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.R;

class PeaceBellDateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PeaceBellActivity activity;

    PeaceBellDateCheckListener(PeaceBellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
            // date_check's own change listener runs only if this call really flips its state.
            activity.date_check.setChecked(false);
        } else {
            activity.findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
            activity.date_check.setChecked(true);
        }
    }
}
