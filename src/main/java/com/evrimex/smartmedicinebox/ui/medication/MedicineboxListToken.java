/*
 * Gson type token that captures List of Medicinebox, so a JSON array can be parsed into typed
 * elements despite erasure.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListToken extends TypeToken<List<Medicinebox>> {
    final MedicationRecordsActivity activity;

    MedicineboxListToken(MedicationRecordsActivity activity) {
        this.activity = activity;
    }
}
