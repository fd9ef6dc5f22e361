package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to DrugExplainActivity.OnClick, with a capital O as declared there.
 */
class PrecautionsActionClickListener extends DebouncingOnClickListener {
  final DrugExplainActivity_ViewBinding binding;

  final DrugExplainActivity activity;

  PrecautionsActionClickListener(DrugExplainActivity_ViewBinding binding, DrugExplainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
