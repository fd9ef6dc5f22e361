/*
 * Row holder for FamilyPersonnelActivity's FamilyAdapter that keeps only the item view, through
 * the superclass, and a reference to the adapter that created it.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FamilyViewHolder extends RecyclerView.ViewHolder {
    final FamilyPersonnelActivity.FamilyAdapter adapter;

    FamilyViewHolder(FamilyPersonnelActivity.FamilyAdapter familyAdapter, View view) {
        super(view);
        this.adapter = familyAdapter;
    }
}
