/*
 * Callbacks the medication screen implements: three take the result as a raw JSON string and two
 * take the parsed AlarmtimesListRsp, one of them also with a load flag and date.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;

public interface MedicationView extends BaseView {
    void showHomeDetail(String json);

    void showHomeUpdate(String json);

    void showAlarmtimes(AlarmtimesListRsp standardListRsp);

    void showAlarmtimesWithStatus(boolean loadTag, String lastSearchDate, AlarmtimesListRsp standardListRsp);

    void showFamilyUpdate(String json);
}
