/*
 * A TypeToken subclass that captures List<Pharmacy>, so Gson can turn a JSON array into typed
 * Pharmacy objects for the add-pharmacy screen.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;

import java.util.List;

class PharmacyListTypeToken extends TypeToken<List<Pharmacy>> {
    final AddPharmacyActivity activity;
    PharmacyListTypeToken(final AddPharmacyActivity activity) {
        super();
        this.activity = activity;
    }

}
