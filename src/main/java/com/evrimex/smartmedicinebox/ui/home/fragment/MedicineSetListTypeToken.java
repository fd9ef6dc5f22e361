/*
 * Subclasses Gson's TypeToken so the element type MedicinesetInfo survives erasure when Gson
 * parses a list of those entries.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.MedicinesetInfo;

import java.util.List;

class MedicineSetListTypeToken extends TypeToken<List<MedicinesetInfo>> {
  final HomeFragment fragment;

  MedicineSetListTypeToken(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
