/*
 * A TypeToken subclass that keeps the generic type List<PlanInfo> at runtime, so Gson can turn a
 * JSON array into a plan list.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.List;

class AddPharmacyPlanListType extends TypeToken<List<PlanInfo>> {

    final AddPharmacyActivity activity;

    AddPharmacyPlanListType(AddPharmacyActivity activity) {
        this.activity = activity;
    }
}
