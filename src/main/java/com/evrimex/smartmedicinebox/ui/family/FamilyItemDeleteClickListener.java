/*
 * Click listener for a member row's delete button: it reports the row position and that member's
 * id, as a string, to the adapter's FamilyItemListener, and does nothing when no listener is set.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.family.info.Family;

class FamilyItemDeleteClickListener implements View.OnClickListener {

    final FamilyPersonnelActivity.FamilyAdapter adapter;
    final int position;

    FamilyItemDeleteClickListener(FamilyPersonnelActivity.FamilyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            this.adapter.listener.onDeleteClick(v, this.position, "" + adapter.families.get(position).getId());
        }
    }
}
