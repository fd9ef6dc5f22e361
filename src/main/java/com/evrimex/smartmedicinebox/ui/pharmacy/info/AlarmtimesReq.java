/*
 * Wraps one list of AlarmTimeIds; the setter keeps the caller's list reference, so later changes
 * to that list show through here.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;

public class AlarmtimesReq {
    private List<AlarmTimeIds> alarmTimeIds;

    public List<AlarmTimeIds> getAlarmTimeIds() {
        return alarmTimeIds;
    }

    public void setAlarmTimeIds(List<AlarmTimeIds> alarmTimeIds) {
        this.alarmTimeIds = alarmTimeIds;
    }
}
