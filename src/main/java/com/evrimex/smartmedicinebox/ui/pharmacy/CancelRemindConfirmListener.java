/*
 * Confirms cancelling reminders: it gathers every checked alarm time from all date groups of the
 * activity's takeMedicineDetail, wraps each id with state "0" and passes the batch to the
 * presenter's deleteAlarmTimes before closing the dialog.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.AlarmTimeIds;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CancelRemindConfirmListener implements View.OnClickListener {
    final CancelRemindActivity activity;

    final AlertDialog dialog;

    CancelRemindConfirmListener(CancelRemindActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      //获取计划Id
      Iterator iterator =activity.takeMedicineDetail.getDateGroupTimes().keySet().iterator();
      // A new list is built on each click, so a repeated confirm sends only what is checked at
      // that moment.
      List<AlarmTimeIds> alarmTimes=new ArrayList<AlarmTimeIds>();
      while (iterator.hasNext()){
        String key1 = (String) iterator.next();
        List<Alarmtimes> value=activity.takeMedicineDetail.getDateGroupTimes().get(key1);
        for (int i = 0; i < value.size(); i++) {
          if (value.get(i).getIcCheck()){
            AlarmTimeIds alarmTimeIds=new AlarmTimeIds();
            alarmTimeIds.setId(value.get(i).getId());
            alarmTimeIds.setState("0");
            alarmTimes.add(alarmTimeIds);
          }

        }

      }
      // With nothing checked, a toast is shown, the dialog stays open and the presenter is not
      // called with an empty list.
      if (alarmTimes.size()==0){
        Toast.makeText(activity, "请选择您要取消提醒时间", Toast.LENGTH_SHORT).show();
        return;
      }
      activity.pharmacyPresenter.deleteAlarmTimes(alarmTimes);
      dialog.dismiss();
    }
  }
