package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

/**
 * Selects a box on the home screen, derives its permission level, syncs the UV and child lock
 * toggles and requests fresh status.
 */
class HomeMedicineboxClickListener implements View.OnClickListener {
  final HomeFragment this$0;

  final List val$medicineboxes;

  final int val$position;

  HomeMedicineboxClickListener(HomeFragment this$0, List val$medicineboxes, int val$position) {
    this.this$0 = this$0;
    this.val$medicineboxes = val$medicineboxes;
    this.val$position = val$position;
  }

  @Override
  public void onClick(View v) {
    this$0.selectedBoxSn = ((Medicinebox) val$medicineboxes.get(val$position)).getMedicineboxSN();


    // Derive the permission level from the admin flag and the box status
    this$0.currentIsAdmin = ((Medicinebox) val$medicineboxes.get(val$position)).getIsAdmin();
    // Order matters: non-admin with status 0 gives 0; admin with status 1 gives 2; any other
    // status 0 gives 1; non-admin otherwise gives 0.
    if (((Medicinebox) val$medicineboxes.get(val$position)).getIsAdmin()==0 && ((Medicinebox) val$medicineboxes.get(val$position)).getBoxStatus()==0){
      this$0.permissionLevel = 0;
    }else if (((Medicinebox) val$medicineboxes.get(val$position)).getIsAdmin()==1 && ((Medicinebox) val$medicineboxes.get(val$position)).getBoxStatus()==1){
      this$0.permissionLevel = 2;
    }else if (((Medicinebox) val$medicineboxes.get(val$position)).getBoxStatus()==0){
      this$0.permissionLevel = 1;
    }else if (((Medicinebox) val$medicineboxes.get(val$position)).getIsAdmin()==0){
      this$0.permissionLevel = 0;
    }
    //更改选中
    for (int i=0;i<this$0.medicineboxes.size();i++){
      if (this$0.medicineboxes.get(i).getMedicineboxSN().equals(((Medicinebox) val$medicineboxes.get(val$position)).getMedicineboxSN())){

        this$0.medicineboxes.get(i).setIsclick(1);

        // Lock flags are read at val$position in the fragment's list, not at i, so both lists must
        // share order.
        if (this$0.medicineboxes.get(val$position).getUvlock()==1){
          // Both copies of each toggle get the same state and permission level so they stay in
          // step.
          this$0.ck_uv_disinfect.setChecked(true,this$0.permissionLevel);
          this$0.ck_uv_disinfect_1.setChecked(true,this$0.permissionLevel);
        }else {
          this$0.ck_uv_disinfect.setChecked(false,this$0.permissionLevel);
          this$0.ck_uv_disinfect_1.setChecked(false,this$0.permissionLevel);
        }

        if (this$0.medicineboxes.get(val$position).getKidlock()==1){
          this$0.ck_child_lock.setChecked(true,this$0.permissionLevel);
          this$0.ck_child_lock_1.setChecked(true,this$0.permissionLevel);
        }else {
          this$0.ck_child_lock.setChecked(false,this$0.permissionLevel);
          this$0.ck_child_lock_1.setChecked(false,this$0.permissionLevel);
        }

      }else {
        this$0.medicineboxes.get(i).setIsclick(0);
      }
    }

    this$0.renderMedicineboxTabs(this$0.medicineboxes);

    //主动获取药柜的UV与童锁状态
    this$0.presenter.requestBoxInfo(this$0.selectedBoxSn,"2");
  }


}
