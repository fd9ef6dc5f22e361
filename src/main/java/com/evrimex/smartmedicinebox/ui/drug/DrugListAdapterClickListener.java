/*
 * Click handler tied to one row position; it forwards the clicked view, that position and the
 * row's drug id as a string to the adapter's item listener, if one is set.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;


class DrugListAdapterClickListener implements View.OnClickListener {
  final DrugListActivity.DrugAdapter adapter;
  final int position;

  DrugListAdapterClickListener(DrugListActivity.DrugAdapter drugAdapter, int position) {
    adapter = drugAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if(adapter.itemListener != null)
      adapter.itemListener.onItemAction(view, position, adapter.drugs.get(position).getId()+"");
  }
}
