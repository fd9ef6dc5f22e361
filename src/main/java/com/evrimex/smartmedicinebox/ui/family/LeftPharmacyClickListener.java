/*
 * Listener that the view binding attaches to left_pharmacy; its a override passes the view to the
 * activity's onClick, which moves the box selection one place left.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftPharmacyClickListener extends DebouncingOnClickListener {
  final FamilyPersonnelActivity_ViewBinding binding;

  final FamilyPersonnelActivity activity;

  LeftPharmacyClickListener(FamilyPersonnelActivity_ViewBinding binding, FamilyPersonnelActivity otherActivity) {
    super();
    this.binding = binding;
    this.activity = otherActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
