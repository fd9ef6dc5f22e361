package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every debounced click to AddPharmacyActivity.onClick, so that one method tells the views
 * apart by the view passed in.
 */
class AddPharmacyDisclaimerClickListener extends DebouncingOnClickListener {
  final AddPharmacyActivity_ViewBinding binding;

  final AddPharmacyActivity activity;

  AddPharmacyDisclaimerClickListener(AddPharmacyActivity_ViewBinding binding, AddPharmacyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
