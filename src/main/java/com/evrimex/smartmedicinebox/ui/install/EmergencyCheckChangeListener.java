/*
 * Keeps a family entry's isType flag in step with its checkbox: checked stores 1 and unchecked
 * stores 0. The list layout is then rebuilt so every row shows the new flag.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

class EmergencyCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final EmergencyActivity activity;
    /**
     * Position in the activity's families list. It must still be in range when the listener fires,
     * or get throws.
     */
    final int index;
    final LinearLayout layout;

    EmergencyCheckChangeListener(EmergencyActivity activity, int index, LinearLayout layout) {
        this.activity = activity;
        this.index = index;
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked){
            activity.families.get(index).setIsType(1);
        } else {
            activity.families.get(index).setIsType(0);
        }
        // The rebuild runs after the flag is stored, so the redrawn rows read the updated value.
        activity.fillFamilyList(layout);
    }
}
