package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * Row click in PharmacyAdapter that forwards position and id to the adapter's listener.
 */
class DeleteClickListener implements View.OnClickListener {
  final PharmacyFragment.PharmacyAdapter this$1;

  final int val$position;

  DeleteClickListener(PharmacyFragment.PharmacyAdapter this$1, int val$position) {
    this.this$1 = this$1;
    this.val$position = val$position;
  }

  @Override
  public void onClick(View v) {
    if (UserUtils.isFastClick()) {
      return;
    }

    if (this$1.listener != null) {
      // Position is captured at bind time, so it becomes stale if items change before rebinding.
      int index = val$position;
      // Concatenation with an empty string turns the id into text; a null id becomes "null".
      String id = this$1.items.get(index).getId() + "";
      this$1.listener.onItemClick(v, index, id);
    }
  }
}
