/*
 * Subclasses Gson's TypeToken so the element type Medicinebox survives erasure when Gson parses a
 * box list.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class HomeMedicineboxListTypeToken extends TypeToken<List<Medicinebox>> {
  final HomeFragment fragment;

  HomeMedicineboxListTypeToken(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
