/*
 * Holds a row's inflated view for MessageBoardAdapter. It caches no child views, so
 * onBindViewHolder looks them up by id on each bind.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MessageViewHolder extends RecyclerView.ViewHolder {
    final MessageBoardListActivity.MessageBoardAdapter adapter;

    public MessageViewHolder(MessageBoardListActivity.MessageBoardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
