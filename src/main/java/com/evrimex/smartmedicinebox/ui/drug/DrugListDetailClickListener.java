/*
 * Opens the drug details screen for one medicine row. The medicine's id goes in the "id" extra,
 * and the screen is started from the adapter's context.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;

class DrugListDetailClickListener implements View.OnClickListener {
  final DrugListActivity.DrugAdapter adapter;
  final MedicinelistRsp item;

  DrugListDetailClickListener(DrugListActivity.DrugAdapter drugAdapter, MedicinelistRsp medicine) {
    adapter = drugAdapter;
    item = medicine;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.context, DrugDetailsActivity.class);
    intent.putExtra("id", item.getId());
    adapter.context.startActivity(intent);
  }
}
