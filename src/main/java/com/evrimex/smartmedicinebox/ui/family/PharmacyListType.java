/*
 * Gson type token that captures List<Pharmacy>, so showFamilyList can parse the member JSON array
 * into typed objects.
 */
package com.evrimex.smartmedicinebox.ui.family;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;

import java.util.List;

class PharmacyListType extends TypeToken<List<Pharmacy>> {
    final PharmacyPersonnelActivity activity;
    PharmacyListType(PharmacyPersonnelActivity target){super();activity=target;}
}
