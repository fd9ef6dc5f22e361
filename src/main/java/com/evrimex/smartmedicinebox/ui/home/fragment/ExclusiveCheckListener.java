/*
 * When its box becomes checked, sets the fragment's selectedType to 1 and clears the two check
 * boxes it was given. Unchecking does nothing.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    final HomeFragment fragment;
    final CheckBox checkBoxFirst;
    final CheckBox checkBoxSecond;

    ExclusiveCheckListener(HomeFragment fragment, CheckBox firstBox, CheckBox secondBox) {
        this.fragment = fragment;
        this.checkBoxFirst = firstBox;
        this.checkBoxSecond = secondBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked is handled. So if the setChecked(false) calls below reach a
        // listener of this type, that listener returns at once.
        if (!isChecked) {
            return;
        }
        fragment.selectedType = 1;
        checkBoxFirst.setChecked(false);
        checkBoxSecond.setChecked(false);
    }
}
