/*
 * Listener that the view binding attaches to drug_administration; its a override passes the view
 * to the activity's onClick, which opens ShareInvitationActivity.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdministrationClickListener extends DebouncingOnClickListener {
  final FamilyPersonnelActivity_ViewBinding binding;

  final FamilyPersonnelActivity activity;

  AdministrationClickListener(FamilyPersonnelActivity_ViewBinding binding, FamilyPersonnelActivity otherActivity) {
    super();
    this.binding = binding;
    this.activity = otherActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
