/*
 * Smoothly scrolls the NestedScrollView down to the button when the attached view is clicked.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

class ScrollToButtonListener implements View.OnClickListener {
    final AddMedicineActivity activity;
    final NestedScrollView scrollView;
    final Button button;
    ScrollToButtonListener(AddMedicineActivity activity, NestedScrollView scrollView, Button button) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // x stays 0; y is the button's top offset within its parent.
        scrollView.smoothScrollTo(0, button.getTop());
    }
}
