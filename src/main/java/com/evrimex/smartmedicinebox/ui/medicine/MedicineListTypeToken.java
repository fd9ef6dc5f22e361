/*
 * Gson type token that captures List<Medicinebox>, so a JSON array can be read into a typed list
 * despite type erasure.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineListTypeToken extends TypeToken<List<Medicinebox>> {
    final MedicineManagementActivity activity;

    MedicineListTypeToken(MedicineManagementActivity activity) {
        this.activity = activity;
    }
}
