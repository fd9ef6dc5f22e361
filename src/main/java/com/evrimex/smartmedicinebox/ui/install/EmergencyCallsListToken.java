/*
 * Gson type token: subclassing keeps List<EmergencycallsRsp> past erasure, so a JSON array parses
 * into typed emergency-call records.
 */
package com.evrimex.smartmedicinebox.ui.install;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.install.info.EmergencycallsRsp;

import java.util.List;

class EmergencyCallsListToken extends TypeToken<List<EmergencycallsRsp>> {
    final EmergencyActivity activity;

    EmergencyCallsListToken(EmergencyActivity activity) {
        this.activity = activity;
    }
}
