/*
 * Captures the generic type List<Medicinebox> so Gson in showHomeDetails can parse a JSON array
 * into typed elements.
 */
package com.evrimex.smartmedicinebox.ui.share;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListToken extends TypeToken<List<Medicinebox>> {
    final ShareInvitationActivity activity;

    MedicineboxListToken(ShareInvitationActivity activity) {
        this.activity = activity;
    }
}
