/*
 * Listener that the view binding attaches to bt_action; its a override passes the view to the
 * activity's onClick, which starts AddMedicineActivity with request code 10.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final FamilyPersonnelActivity_ViewBinding binding;

  final FamilyPersonnelActivity activity;

  ActionClickListener(FamilyPersonnelActivity_ViewBinding binding, FamilyPersonnelActivity otherActivity) {
    super();
    this.binding = binding;
    this.activity = otherActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
