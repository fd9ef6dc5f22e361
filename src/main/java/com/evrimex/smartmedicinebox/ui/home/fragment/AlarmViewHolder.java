/*
 * Holds one record row view for the records adapter and keeps a reference back to that adapter.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AlarmViewHolder extends RecyclerView.ViewHolder {
    final HomeFragment.RecordsAdapter adapter;

    AlarmViewHolder(HomeFragment.RecordsAdapter recordsAdapter, View itemView) {
        super(itemView);
        adapter = recordsAdapter;
    }
}
