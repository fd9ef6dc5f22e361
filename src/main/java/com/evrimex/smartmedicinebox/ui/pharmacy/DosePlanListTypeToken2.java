package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.List;

/**
 * Second TypeToken for List<PlanInfo>, with the same role as DosePlanListTypeToken.
 */
class DosePlanListTypeToken2 extends TypeToken<List<PlanInfo>> {

        final DosePlanActivity activity;
        DosePlanListTypeToken2(final DosePlanActivity activity) {
            super();
            this.activity = activity;
        }

    }
