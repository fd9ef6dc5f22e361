/*
 * Handles a row's delete button. It reads the message at the position captured when the row was
 * bound and passes its id, converted to a string, to the adapter's OnItemActionListener.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.message.info.MessageBoardInfo;

class DeleteClickListener implements View.OnClickListener {
    final MessageBoardListActivity.MessageBoardAdapter adapter;

    final int position;

    DeleteClickListener(MessageBoardListActivity.MessageBoardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing.
        if (this.adapter.itemListener != null) {
            MessageBoardListActivity.OnItemActionListener onItemActionListener=this.adapter.itemListener;
            MessageBoardInfo messageBoardInfo = this.adapter.items.get(this.position);
            onItemActionListener.onItemAction(view,this.position,messageBoardInfo.getId()+"");

        }
    }
}
