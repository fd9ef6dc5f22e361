/*
 * Forwards each debounced click on a bound view, with rapid repeats dropped by ButterKnife, to
 * AddPharmacyActivity.onClick, which receives the clicked view.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPharmacyTapListener extends DebouncingOnClickListener {
  final AddPharmacyActivity_ViewBinding binding;

  final AddPharmacyActivity activity;

  AddPharmacyTapListener(AddPharmacyActivity_ViewBinding binding, AddPharmacyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
