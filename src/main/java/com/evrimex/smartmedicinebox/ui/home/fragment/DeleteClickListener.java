package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * Row click in PharmacyAdapter that forwards position and id to the adapter's listener.
 */
class DeleteClickListener implements View.OnClickListener {
  final PharmacyFragment.PharmacyAdapter adapter;

  final int position;

  DeleteClickListener(PharmacyFragment.PharmacyAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (UserUtils.isFastClick()) {
      return;
    }

    if (adapter.listener != null) {
      // Position is captured at bind time, so it becomes stale if items change before rebinding.
      int index = position;
      // Concatenation with an empty string turns the id into text; a null id becomes "null".
      String id = adapter.items.get(index).getId() + "";
      adapter.listener.onItemClick(v, index, id);
    }
  }
}
