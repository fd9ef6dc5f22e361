/*
 * Debounced click handler that passes each click straight to the activity's onClick; the
 * ButterKnife base class filters repeated clicks before it calls doClick.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugListClickListener extends DebouncingOnClickListener {
  final DrugListActivity_ViewBinding binding;

  final DrugListActivity activity;

  DrugListClickListener(DrugListActivity_ViewBinding binding, DrugListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
