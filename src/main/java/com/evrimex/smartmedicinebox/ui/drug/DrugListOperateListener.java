/*
 * Handles a row action by deleting the medicine whose id arrives as the data string. Only a user
 * whose isAdmin equals 1 can do this; anyone else gets a short toast instead.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;
import android.widget.Toast;

class DrugListOperateListener implements DrugListActivity.ItemActionListener {
  final DrugListActivity activity;

  DrugListOperateListener(DrugListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemAction(View view, int action, String data) {
    if(activity.isAdmin == 1) {
      activity.drugPresenter.deleteMedicine(data);
    } else {
      Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
    }
  }
}
