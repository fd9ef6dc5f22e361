/*
 * RecyclerView holder for the message adapter's item views; it wraps the item view and keeps a
 * reference to its adapter.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class TidingsDetailsViewHolder extends RecyclerView.ViewHolder {
  final TidingsDetailsActivity.MsgAdapter adapter;

  TidingsDetailsViewHolder(TidingsDetailsActivity.MsgAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
  }
}
