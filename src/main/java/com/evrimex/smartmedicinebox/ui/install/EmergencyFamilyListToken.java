/*
 * Gson type token: subclassing keeps List<Family> past erasure, so a JSON array parses into typed
 * family entries.
 */
package com.evrimex.smartmedicinebox.ui.install;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Family;

import java.util.List;

class EmergencyFamilyListToken extends TypeToken<List<Family>> {
    final EmergencyActivity activity;

    EmergencyFamilyListToken(EmergencyActivity activity) {
        this.activity = activity;
    }
}
