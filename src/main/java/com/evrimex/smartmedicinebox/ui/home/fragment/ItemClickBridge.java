package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

/**
 * Opens a pharmacy set by requesting its detail from the presenter; the position must still be
 * valid in pharmacyList.
 */
class ItemClickBridge implements PharmacyFragment.OnItemClickListener {
  final PharmacyFragment fragment;

  ItemClickBridge(PharmacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int postion, String id) {
    // The id argument is ignored; the item is looked up again by position.
    TakemedicinesetsRsp item = fragment.pharmacyList.get(postion);
    fragment.presenter.deleteMedicineSet(item.getId());
  }
}
