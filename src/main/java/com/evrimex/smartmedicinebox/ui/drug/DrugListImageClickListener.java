/*
 * Opens the image preview screen for a medicine's front image. The single URL is wrapped in a
 * one-element array and sent as the "imgIds" extra, from the adapter's context.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.base.ImagePreViewActivity;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.utils.StringUtils;

class DrugListImageClickListener implements View.OnClickListener {
  final DrugListActivity.DrugAdapter adapter;
  final MedicinelistRsp item;

  DrugListImageClickListener(DrugListActivity.DrugAdapter drugAdapter, MedicinelistRsp medicine) {
    adapter = drugAdapter;
    item = medicine;
  }

  @Override
  public void onClick(View view) {
    // When StringUtils reports the front image URL empty, the tap is ignored and no screen opens.
    if(!StringUtils.isEmpty(item.getFrontDrugUrl())) {
      String[] ids = {item.getFrontDrugUrl()};
      Intent intent = new Intent(adapter.context, ImagePreViewActivity.class);
      intent.putExtra("imgIds", ids);
      adapter.context.startActivity(intent);
    }
  }
}
