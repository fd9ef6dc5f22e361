/*
 * Gson type token that captures List of Pharmacy, so a JSON array can be parsed into typed
 * elements despite erasure.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;

import java.util.List;

class PharmacyListToken extends TypeToken<List<Pharmacy>> {
    final MedicationRecordsActivity activity;

    PharmacyListToken(MedicationRecordsActivity activity) {
        this.activity = activity;
    }
}
