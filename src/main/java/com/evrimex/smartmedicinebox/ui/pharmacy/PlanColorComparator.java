/*
 * Orders PlanInfo entries by ascending color number by subtracting one getColorNo() from the
 * other. For example, colors 3 and 1 give 2, which places the color-1 plan first.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.Comparator;

class PlanColorComparator implements Comparator<PlanInfo> {

  final MedicationPlanActivity activity;

  PlanColorComparator(MedicationPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public int compare(PlanInfo first, PlanInfo second) {
    return first.getColorNo() != second.getColorNo() ? first.getColorNo() - second.getColorNo() : first.getColorNo() - second.getColorNo();
  }
}
