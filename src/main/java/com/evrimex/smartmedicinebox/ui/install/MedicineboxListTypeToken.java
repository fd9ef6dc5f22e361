/*
 * Captures List<Medicinebox> as a runtime Type so Gson can deserialize a JSON array into typed
 * Medicinebox elements.
 */
package com.evrimex.smartmedicinebox.ui.install;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListTypeToken extends TypeToken<List<Medicinebox>> {
    final PeaceBellActivity activity;

    MedicineboxListTypeToken(PeaceBellActivity activity) {
        this.activity = activity;
    }
}
