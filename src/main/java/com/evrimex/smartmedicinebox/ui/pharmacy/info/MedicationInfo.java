/*
 * Holds two separate lists of PlanInfo, effectiveData and originalData, side by side; nothing
 * keeps them in step, and each getter returns the stored list itself, or null if unset.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;

public class MedicationInfo {


    private List<PlanInfo> effectiveData;
    private List<PlanInfo> originalData;

    public List<PlanInfo> getEffectiveData() {
        return effectiveData;
    }

    public List<PlanInfo> getOriginalData() {
        return originalData;
    }

    public void setEffectiveData(List<PlanInfo> effectiveData) {
        this.effectiveData = effectiveData;
    }

    public void setOriginalData(List<PlanInfo> originalData) {
        this.originalData = originalData;
    }
}
