package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder to the same onClick. The view id tells the handler which view was
 * tapped.
 */
class DrugDetailsExplainClickListener extends DebouncingOnClickListener {
  final DrugDetailsActivity_ViewBinding binding;

  final DrugDetailsActivity activity;

  DrugDetailsExplainClickListener(DrugDetailsActivity_ViewBinding binding, DrugDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
