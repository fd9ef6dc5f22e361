/*
 * Opens ImagePreViewActivity showing the front drug photo of the medicine currently loaded in
 * DrugDetailsActivity.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.base.ImagePreViewActivity;

class DrugFrontImagePreviewListener implements View.OnClickListener {
	final DrugDetailsActivity activity;

  DrugFrontImagePreviewListener(DrugDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The URL is read at tap time, so it comes from the latest medicineInfo. It is sent as a
    // one-element array under imgIds.
    String[] imgIds = { activity.medicineInfo.getFrontDrugUrl() };
    Intent intent = new Intent(activity, ImagePreViewActivity.class);
    intent.putExtra("imgIds", imgIds);
    activity.startActivity(intent);
  }
}
