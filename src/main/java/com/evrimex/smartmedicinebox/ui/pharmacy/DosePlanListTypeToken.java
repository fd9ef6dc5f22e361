/*
 * A concrete TypeToken subclass that keeps the generic type List<PlanInfo> at runtime. This lets
 * Gson parse a JSON array into PlanInfo objects rather than untyped maps.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.List;

class DosePlanListTypeToken extends TypeToken<List<PlanInfo>> {

    final DosePlanActivity activity;
    DosePlanListTypeToken(final DosePlanActivity activity) {
        super();
        this.activity = activity;
    }
}
