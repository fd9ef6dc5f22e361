/*
 * Gson TypeToken subclass that captures List<Medicinebox> as a full generic type, so JSON arrays
 * can be parsed into that list type.
 */
package com.evrimex.smartmedicinebox.ui.install;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;

import java.util.List;

class MedicineboxListType extends TypeToken<List<Medicinebox>> {
  final AddPeaceBellActivity activity;

  MedicineboxListType(AddPeaceBellActivity activity) {
    this.activity = activity;
  }
}
