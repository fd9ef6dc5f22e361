/*
 * Handles a tap on one row of the dropdown list. It copies the row's name into the owner's label
 * and stores the Family at the same position as the selection. It then notifies the owner's
 * callback if one is set and closes the popup, so a selection always ends with the list hidden.
 */
package com.evrimex.smartmedicinebox.ui.medication.view;

import android.view.View;

    class ItemClickListener implements View.OnClickListener {
        final String text;
        final int position;
        final XCDropRecordListView.DropdownAdapter adapter;

        ItemClickListener( XCDropRecordListView.DropdownAdapter adapter, String text, int position){
            this.adapter = adapter;
            this.position = position;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            // 设置点击项
            adapter.owner.nameText.setText(text);
            adapter.owner.selectedItem = adapter.items.get(position);
            // 回调显示
            if (adapter.owner.callBackListener != null) {
                adapter.owner.callBackListener.onItemSelected(v);
            }


            // 关闭弹窗
            adapter.owner.dismissPopup();
        }
    }
