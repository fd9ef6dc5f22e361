/*
 * Listener that the view binding attaches to iv_back; its a override passes the clicked view to
 * the activity's onClick, whose back branch calls finish.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final FamilyPersonnelActivity_ViewBinding binding;

  final FamilyPersonnelActivity activity;

  BackClickListener(FamilyPersonnelActivity_ViewBinding binding, FamilyPersonnelActivity otherActivity) {
    super();
    this.binding = binding;
    this.activity = otherActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
