/*
 * Forwards a debounced tap on the bt_delete_1 view to AddDrugActivity.onClick, passing the view so
 * the activity's switch can tell which control fired.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtDeleteOneClickListener extends DebouncingOnClickListener {
	final AddDrugActivity_ViewBinding binding;
  final AddDrugActivity activity;

  BtDeleteOneClickListener(AddDrugActivity_ViewBinding binding, AddDrugActivity activity) {
		this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
