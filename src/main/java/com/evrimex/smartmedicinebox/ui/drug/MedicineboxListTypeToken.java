/*
 * Gson type token that captures the generic type List<Medicinebox>, so JSON arrays can be parsed
 * into that list type.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListTypeToken extends TypeToken<List<Medicinebox>> {
  final DrugListActivity activity;

  MedicineboxListTypeToken(DrugListActivity activity) {
    super();
    this.activity = activity;
  }
}
