package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder from the ButterKnife binding to the activity's onClick, so rapid double taps
 * collapse into a single call.
 */
class DrugDetailsBackClickListener extends DebouncingOnClickListener {
  final DrugDetailsActivity_ViewBinding binding;

  final DrugDetailsActivity activity;

  DrugDetailsBackClickListener(DrugDetailsActivity_ViewBinding binding, DrugDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
