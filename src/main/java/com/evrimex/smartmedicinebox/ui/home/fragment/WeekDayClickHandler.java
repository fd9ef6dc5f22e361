/*
 * Callback for a tapped day in the week calendar. It opens MedicationRecordsActivity for that day
 * when the day's text equals the alarm date of any loaded medicine set. The tapped date, the
 * selected pharmacy id and the selected box serial go in as extras. If there are no pharmacy
 * entries, no medicine sets or no match, it shows a toast instead.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekView;

class WeekDayClickHandler implements kotlin.jvm.functions.Function1<WeekView.DayItem, kotlin.Unit> {
    final HomeFragment fragment;

    WeekDayClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(WeekView.DayItem dayItem) {
        // All three failure paths (an empty pharmacies list, an empty medicinesetList, or no
        // matching date) show the same toast.
        if (fragment.pharmacies.size() != 0) {
            if (fragment.medicinesetList.size() != 0) {
                boolean found = false;
                for (int i = 0; i < fragment.medicinesetList.size(); i++) {
                    // The match is exact string equality between getDateText and getAlarmDate, so
                    // both must use the same date format. The loop stops at the first match.
                    if (dayItem.getDateText().equals(fragment.medicinesetList.get(i).getAlarmDate())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    Intent intent = new Intent(fragment.getActivity(), MedicationRecordsActivity.class);
                    intent.putExtra("alarmDate", dayItem.getDateText());
                    intent.putExtra("familyId", fragment.selectedPharmacy.getId());
                    intent.putExtra("medicineboxSN", fragment.selectedBoxSn);
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.getActivity(), "\u6b64\u65e5\u671f\u65e0\u7528\u836f\u8bb0\u5f55", Toast.LENGTH_SHORT)
                        .show();
                }
            } else {
                Toast.makeText(fragment.getActivity(), "\u6b64\u65e5\u671f\u65e0\u7528\u836f\u8bb0\u5f55", Toast.LENGTH_SHORT)
                    .show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "\u6b64\u65e5\u671f\u65e0\u7528\u836f\u8bb0\u5f55", Toast.LENGTH_SHORT)
                .show();
        }
        // Returning null fills the Unit return type that Function1 requires, since nothing here
        // produces a value.
        return null;
    }
}
