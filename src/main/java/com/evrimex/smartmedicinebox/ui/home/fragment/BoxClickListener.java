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
  final PharmacyFragment fragment;

  final List medicineboxes;

  final int position;

  BoxClickListener(PharmacyFragment fragment, List medicineboxes, int position) {
    this.fragment = fragment;
    this.medicineboxes = medicineboxes;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Rapid repeat taps are dropped before any state changes.
    if (UserUtils.isFastClick()) {
      return;
    }

    //更改选中
    fragment.selectedBoxSN = ((Medicinebox) medicineboxes.get(position)).getMedicineboxSN();
    // Matching is by serial number, so duplicate serials in boxList would all be marked clicked.
    for (int i=0;i<fragment.boxList.size();i++){
      if (fragment.boxList.get(i).getMedicineboxSN().equals(((Medicinebox) medicineboxes.get(position)).getMedicineboxSN())){
        fragment.boxList.get(i).setIsclick(1);
      }else {
        fragment.boxList.get(i).setIsclick(0);
      }
    }

    fragment.renderBoxes(fragment.boxList);

    //加载药组
    fragment.loadPharmacyList();
  }
}
