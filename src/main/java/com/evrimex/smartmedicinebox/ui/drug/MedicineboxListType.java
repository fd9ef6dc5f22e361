/*
 * Gson type token that captures List<Medicinebox>, so a JSON array can be read into Medicinebox
 * objects despite generic type erasure.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListType extends TypeToken<List<Medicinebox>> {
    final AddDrugActivity activity;

    MedicineboxListType(AddDrugActivity activity) {
        this.activity = activity;
    }
}
