package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.util.List;

/**
 * Selects a box tab in PharmacyFragment, marks it as the only clicked box, redraws the tabs and
 * reloads that box's sets.
 */
class BoxClickListener implements View.OnClickListener {
  final PharmacyFragment this$0;

  final List val$medicineboxes;

  final int val$position;

  BoxClickListener(PharmacyFragment this$0, List val$medicineboxes, int val$position) {
    this.this$0 = this$0;
    this.val$medicineboxes = val$medicineboxes;
    this.val$position = val$position;
  }

  @Override
  public void onClick(View v) {
    // Rapid repeat taps are dropped before any state changes.
    if (UserUtils.isFastClick()) {
      return;
    }

    //更改选中
    this$0.selectedBoxSN = ((Medicinebox) val$medicineboxes.get(val$position)).getMedicineboxSN();
    // Matching is by serial number, so duplicate serials in boxList would all be marked clicked.
    for (int i=0;i<this$0.boxList.size();i++){
      if (this$0.boxList.get(i).getMedicineboxSN().equals(((Medicinebox) val$medicineboxes.get(val$position)).getMedicineboxSN())){
        this$0.boxList.get(i).setIsclick(1);
      }else {
        this$0.boxList.get(i).setIsclick(0);
      }
    }

    this$0.renderBoxes(this$0.boxList);

    //加载药组
    this$0.loadPharmacyList();
  }
}
