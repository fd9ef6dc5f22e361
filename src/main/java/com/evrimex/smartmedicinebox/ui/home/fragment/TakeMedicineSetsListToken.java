package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

/**
 * Gson type token so a JSON array parses into List<Medicinebox> despite generic erasure.
 */
class TakeMedicineSetsListToken extends TypeToken<List<Medicinebox>> {
  final PharmacyFragment fragment;

  TakeMedicineSetsListToken(PharmacyFragment fragment) {
    this.fragment = fragment;
  }
}
