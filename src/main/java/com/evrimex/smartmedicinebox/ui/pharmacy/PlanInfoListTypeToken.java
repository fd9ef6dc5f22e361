/*
 * Gson TypeToken subclass whose getType() yields List<PlanInfo>, letting Gson turn a JSON array
 * into PlanInfo objects.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.List;

class PlanInfoListTypeToken extends TypeToken<List<PlanInfo>>
{

  final MedicationPlanActivity activity;

  PlanInfoListTypeToken(MedicationPlanActivity activity)
  {
    this.activity = activity;
  }
}
