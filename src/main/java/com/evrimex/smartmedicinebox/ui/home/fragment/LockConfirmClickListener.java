/*
 * Confirm button of the lock prompt dialog. It reads the current child-lock and UV switch states.
 * For lockType 1 it sends the child-lock state to the presenter and stores it on the matching box
 * in the fragment's list; for any other lockType it does the same with the UV state. Then it
 * closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class LockConfirmClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final int lockType;
    final AlertDialog dialog;

    LockConfirmClickListener(HomeFragment fragment, int lockType, AlertDialog dialog) {
        this.fragment = fragment;
        this.lockType = lockType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int uvState = 0;
        // When textScale equals 1.375 the value is read from ck_uv_disinfect and ck_child_lock;
        // any other scale reads the switches ending in _1. A checked switch gives 1 and an
        // unchecked one gives 0.
        if (fragment.textScale == 1.375 ? fragment.ck_uv_disinfect.isChecked() : fragment.ck_uv_disinfect_1.isChecked()) {
            uvState = 1;
        }

        int childLockState = 0;
        if (fragment.textScale == 1.375 ? fragment.ck_child_lock.isChecked() : fragment.ck_child_lock_1.isChecked()) {
            childLockState = 1;
        }

        if (lockType == 1) {
            fragment.presenter.setChildLock(childLockState, fragment.selectedBoxSn);
            // Every box whose serial equals selectedBoxSn gets the new state, so if the list holds
            // the same serial more than once, each entry is updated.
            for (int i = 0; i < fragment.medicineboxes.size(); i++) {
                if (fragment.selectedBoxSn.equals(fragment.medicineboxes.get(i).getMedicineboxSN())) {
                    fragment.medicineboxes.get(i).setKidlock(childLockState);
                }
            }
        } else {
            for (int i = 0; i < fragment.medicineboxes.size(); i++) {
                if (fragment.selectedBoxSn.equals(fragment.medicineboxes.get(i).getMedicineboxSN())) {
                    fragment.medicineboxes.get(i).setUvlock(uvState);
                }
            }
            // For UV the local list is updated before the presenter call, which is the reverse of
            // the child-lock order above.
            fragment.presenter.setUvLock(uvState, fragment.selectedBoxSn);
        }
        dialog.dismiss();
    }
}
