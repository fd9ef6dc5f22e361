/*
 * Plain RecyclerView holder for IndividuationAdapter rows: it wraps the inflated item view and
 * keeps its owning adapter, with no cached child views.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class IndividuationViewHolder extends RecyclerView.ViewHolder {
    final IndividuationActivity.IndividuationAdapter adapter;

    IndividuationViewHolder(IndividuationActivity.IndividuationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
