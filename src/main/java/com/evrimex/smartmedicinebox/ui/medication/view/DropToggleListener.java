/*
 * Toggles the dropdown of an XCDropRecordListView on each click: it opens the popup when the
 * owner's popupWindow is null and closes it otherwise.
 */
package com.evrimex.smartmedicinebox.ui.medication.view;

import android.view.View;

class DropToggleListener implements View.OnClickListener {
    DropToggleListener(XCDropRecordListView dropRecordListView) { owner = dropRecordListView; }
    final XCDropRecordListView owner;
    @Override
    public void onClick(View v) {
        if (owner.popupWindow == null) {
            // 显示弹窗
            owner.showPopup();
        } else {
            // 关闭弹窗
            owner.dismissPopup();
        }
    }
}
