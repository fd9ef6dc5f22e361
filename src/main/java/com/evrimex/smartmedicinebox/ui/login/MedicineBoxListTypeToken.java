/*
 * Gson type token for List<Medicinebox>. Subclassing keeps the generic argument in the superclass
 * signature, so it can be read at runtime.
 */
package com.evrimex.smartmedicinebox.ui.login;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineBoxListTypeToken extends TypeToken<List<Medicinebox>> {
    final LoginActivity activity;
    MedicineBoxListTypeToken(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
