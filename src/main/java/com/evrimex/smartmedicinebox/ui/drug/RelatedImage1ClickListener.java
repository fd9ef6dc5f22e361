/*
 * Forwards a debounced tap on the relatimg1 view to AddDrugActivity.onClick, passing the view so
 * the activity can branch on its id.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelatedImage1ClickListener extends DebouncingOnClickListener {
	final AddDrugActivity_ViewBinding binding;
  final AddDrugActivity activity;

  RelatedImage1ClickListener(AddDrugActivity_ViewBinding binding, AddDrugActivity activity) {
		this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
