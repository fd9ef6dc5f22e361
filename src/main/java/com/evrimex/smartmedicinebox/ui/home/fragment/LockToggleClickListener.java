/*
 * Dialog button that flips the checked state of the child-lock switch when lockType is 1, or of
 * the UV switch for any other type, then closes the dialog. The switch set is chosen by textScale:
 * 1.375 means the switches without the _1 suffix.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class LockToggleClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final int lockType;
    final AlertDialog dialog;

    LockToggleClickListener(HomeFragment fragment, int lockType, AlertDialog dialog) {
        this.fragment = fragment;
        this.lockType = lockType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (lockType == 1) {
            // Each setChecked call passes the inverted state along with the fragment's
            // permissionLevel, so a checked switch is set to false and an unchecked one to true.
            // No presenter call is made here.
            if (fragment.textScale == 1.375) {
                if (fragment.ck_child_lock.isChecked()) {
                    fragment.ck_child_lock.setChecked(false, fragment.permissionLevel);
                } else {
                    fragment.ck_child_lock.setChecked(true, fragment.permissionLevel);
                }
            } else if (fragment.ck_child_lock_1.isChecked()) {
                fragment.ck_child_lock_1.setChecked(false, fragment.permissionLevel);
            } else {
                fragment.ck_child_lock_1.setChecked(true, fragment.permissionLevel);
            }
        } else if (fragment.textScale == 1.375) {
            if (fragment.ck_uv_disinfect.isChecked()) {
                fragment.ck_uv_disinfect.setChecked(false, fragment.permissionLevel);
            } else {
                fragment.ck_uv_disinfect.setChecked(true, fragment.permissionLevel);
            }
        } else if (fragment.ck_uv_disinfect_1.isChecked()) {
            fragment.ck_uv_disinfect_1.setChecked(false, fragment.permissionLevel);
        } else {
            fragment.ck_uv_disinfect_1.setChecked(true, fragment.permissionLevel);
        }
        dialog.dismiss();
    }
}
