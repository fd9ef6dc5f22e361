/*
 * Handles a tap on a medicine box tab in HomeFragment. It stores the box serial and admin flag on
 * the fragment, derives a permission level from admin flag and box status, and marks only the
 * matching box as clicked. The lock checkboxes are loaded from the list entry at the tapped
 * position, the tabs are redrawn, and the presenter then requests the box's current state.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class HomeMedicineboxClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  final List medicineboxes;

  final int position;

  HomeMedicineboxClickListener(HomeFragment fragment, List medicineboxes, int position) {
    this.fragment = fragment;
    this.medicineboxes = medicineboxes;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The serial is stored first because the box info request at the end sends it.
    fragment.selectedBoxSn = ((Medicinebox) medicineboxes.get(position)).getMedicineboxSN();


    // Derive the permission level from the admin flag and the box status
    fragment.currentIsAdmin = ((Medicinebox) medicineboxes.get(position)).getIsAdmin();
    // Branches are checked in order: admin 0 with status 0 gives 0, admin 1 with status 1 gives 2,
    // any other status 0 gives 1, any other admin 0 gives 0. For example admin 1 with status 0
    // gives 1; admin 1 with status 2 matches nothing and keeps the previous level.
    if (((Medicinebox) medicineboxes.get(position)).getIsAdmin()==0 && ((Medicinebox) medicineboxes.get(position)).getBoxStatus()==0){
      fragment.permissionLevel = 0;
    }else if (((Medicinebox) medicineboxes.get(position)).getIsAdmin()==1 && ((Medicinebox) medicineboxes.get(position)).getBoxStatus()==1){
      fragment.permissionLevel = 2;
    }else if (((Medicinebox) medicineboxes.get(position)).getBoxStatus()==0){
      fragment.permissionLevel = 1;
    }else if (((Medicinebox) medicineboxes.get(position)).getIsAdmin()==0){
      fragment.permissionLevel = 0;
    }
    //更改选中
    for (int i=0;i<fragment.medicineboxes.size();i++){
      // Matching is by serial with equals, so a duplicate serial gets flag 1 and the lock
      // checkboxes are set again for it.
      if (fragment.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox) medicineboxes.get(position)).getMedicineboxSN())){

        fragment.medicineboxes.get(i).setIsclick(1);

        // Lock flags are read at position in the fragment's list, not at i, so both lists must
        // share order.
        if (fragment.medicineboxes.get(position).getUvlock()==1){
          // Each lock is shown on two checkboxes, and both receive the same state and the
          // permission level worked out above.
          fragment.ck_uv_disinfect.setChecked(true,fragment.permissionLevel);
          fragment.ck_uv_disinfect_1.setChecked(true,fragment.permissionLevel);
        }else {
          fragment.ck_uv_disinfect.setChecked(false,fragment.permissionLevel);
          fragment.ck_uv_disinfect_1.setChecked(false,fragment.permissionLevel);
        }

        if (fragment.medicineboxes.get(position).getKidlock()==1){
          fragment.ck_child_lock.setChecked(true,fragment.permissionLevel);
          fragment.ck_child_lock_1.setChecked(true,fragment.permissionLevel);
        }else {
          fragment.ck_child_lock.setChecked(false,fragment.permissionLevel);
          fragment.ck_child_lock_1.setChecked(false,fragment.permissionLevel);
        }

      }else {
        fragment.medicineboxes.get(i).setIsclick(0);
      }
    }

    // Tabs are redrawn after all flags are set, so only the box chosen this time is drawn as
    // selected.
    fragment.renderMedicineboxTabs(fragment.medicineboxes);

    //主动获取药柜的UV与童锁状态
    fragment.presenter.requestBoxInfo(fragment.selectedBoxSn,"2");
  }


}
