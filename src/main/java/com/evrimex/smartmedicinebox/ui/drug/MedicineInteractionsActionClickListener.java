package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder to OnClick. The handler tells the sources apart by view id.
 */
class MedicineInteractionsActionClickListener extends DebouncingOnClickListener {
  final DrugExplainActivity_ViewBinding binding;

  final DrugExplainActivity activity;

  MedicineInteractionsActionClickListener(DrugExplainActivity_ViewBinding binding, DrugExplainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
