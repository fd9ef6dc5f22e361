/*
 * Confirm button of the add-bell picker's custom layout: returnData hands the wheels' current
 * value to the picker's select listener, and only then does dismiss close the picker.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class AddPeaceBellConfirmListener implements View.OnClickListener {
    final AddPeaceBellDialogBinder parent;

    AddPeaceBellConfirmListener(AddPeaceBellDialogBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // 弹窗点击事件
        parent.activity.timePicker.returnData();
        parent.activity.timePicker.dismiss();
    }
}
