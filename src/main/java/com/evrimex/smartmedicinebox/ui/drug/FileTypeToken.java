package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

/**
 * Anonymous-style subclass so Gson can read the generic type List<FileInfo> at runtime.
 */
class FileTypeToken extends TypeToken<List<FileInfo>> {
  final DrugDetailsActivity activity;

  FileTypeToken(DrugDetailsActivity activity) {
    super();
    this.activity = activity;
  }
}
