/*
 * Gson type token that captures List<Medicinebox>, so showHomeFamily can parse the box JSON array
 * into typed objects.
 */
package com.evrimex.smartmedicinebox.ui.family;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListType extends TypeToken<List<Medicinebox>> {
    final PharmacyPersonnelActivity activity;
    MedicineboxListType(PharmacyPersonnelActivity target){super();activity=target;}
}
