package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.pharmacy.PharmacyDetailedActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * Opens PharmacyDetailedActivity for one medicine set, passing the set as JSON.
 */
class DetailClickListener implements View.OnClickListener {
  final PharmacyFragment.PharmacyAdapter adapter;

  final TakemedicinesetsRsp takeMedicineSet;

  DetailClickListener(PharmacyFragment.PharmacyAdapter adapter,
      TakemedicinesetsRsp takeMedicineSet) {
    this.adapter = adapter;
    this.takeMedicineSet = takeMedicineSet;
  }

  @Override
  public void onClick(View v) {
    // Fast repeat taps are ignored so the detail screen is not started twice.
    if (UserUtils.isFastClick()) {
      return;
    }
    Intent intent = new Intent(adapter.context, PharmacyDetailedActivity.class);
    // The set is sent as a JSON string under "data"; the receiver must parse it with the same
    // type.
    intent.putExtra("data", new Gson().toJson(takeMedicineSet));
    // Starts from the adapter's context; a non-activity context would need a new-task flag.
    adapter.context.startActivity(intent);
  }
}
