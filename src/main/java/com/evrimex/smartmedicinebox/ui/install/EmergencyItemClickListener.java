/*
 * Row click for a family entry: flips its isType flag between 1 and 0, then rebuilds the list
 * layout so the row shows the new state.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.LinearLayout;

class EmergencyItemClickListener implements View.OnClickListener {
    final EmergencyActivity activity;
    final int index;
    final LinearLayout layout;

    EmergencyItemClickListener(EmergencyActivity activity, int index, LinearLayout layout) {
        this.activity = activity;
        this.index = index;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Only 1 counts as set here. Any other stored value, 0 included, becomes 1 on the click.
        if(activity.families.get(index).getIsType() == 1){
            activity.families.get(index).setIsType(0);
        } else {
            activity.families.get(index).setIsType(1);
        }
        activity.fillFamilyList(layout);
    }
}
