/*
 * Lazily created singleton that issues the alarm-times call through the account API and composes
 * RxSchedulers.ioToMainTransformer onto the returned Observable before the presenter subscribes.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;

import rx.Observable;

public class AlarmtimesRepository {

    private static AlarmtimesRepository instance = null;

    private AlarmtimesRepository() {

    }

    public static AlarmtimesRepository getInstance() {
        // The outer null check skips locking once the instance exists; the inner one, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AlarmtimesRepository.class) {
                if (instance == null) {
                    instance = new AlarmtimesRepository();
                }
            }
        }
        return instance;
    }

    public Observable<ResponseWrapper> requestAlarmtimes(String familyId, String medicineboxSN,
                                                               String startDate, String alarmDate) {
        return AppLike.getAccountApi().alarmtimes(familyId, medicineboxSN, startDate, alarmDate).compose(RxSchedulers.ioToMainTransformer());
    }
}
