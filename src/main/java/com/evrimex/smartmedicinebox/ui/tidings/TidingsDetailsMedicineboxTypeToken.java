/*
 * Gson TypeToken subclass that keeps the generic type List<Medicinebox> at runtime, so Gson can
 * parse a JSON array into typed medicine boxes.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class TidingsDetailsMedicineboxTypeToken extends TypeToken<List<Medicinebox>> {
  final TidingsDetailsActivity activity;

  TidingsDetailsMedicineboxTypeToken(TidingsDetailsActivity activity) {
    this.activity = activity;
  }
}
