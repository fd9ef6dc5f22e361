package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;


class FamilyTypeClickListener implements View.OnClickListener {
    final FamilyPersonnelActivity.FamilyAdapter adapter;
    final int position;

    /**
     * Position is fixed when the listener is built, so it must be rebuilt on rebind or clicks hit
     * a stale index.
     */
    FamilyTypeClickListener(FamilyPersonnelActivity.FamilyAdapter familyAdapter, int i) {
        this.adapter = familyAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // The id is passed as a string; a position past the list end throws here.
            this.adapter.listener.onTypeClick(view, position, "" + this.adapter.families.get(this.position).getId());
        }
    }
}
