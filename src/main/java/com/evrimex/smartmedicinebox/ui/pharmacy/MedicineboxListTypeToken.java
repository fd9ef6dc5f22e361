/*
 * TypeToken subclass whose captured type, a list of Medicinebox, lets Gson turn a JSON array into
 * medicine boxes; the activity is only stored.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListTypeToken extends TypeToken<List<Medicinebox>> {
    final AddPharmacyActivity activity;

    MedicineboxListTypeToken(AddPharmacyActivity activity) {
        this.activity = activity;
    }
}
