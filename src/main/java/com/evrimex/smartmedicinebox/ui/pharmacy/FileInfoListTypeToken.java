/*
 * Gson TypeToken subclass whose getType() yields List<FileInfo>, letting Gson turn a JSON array
 * into FileInfo objects.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class FileInfoListTypeToken extends TypeToken<List<FileInfo>> {

  final UploadServiceActivity activity;

  FileInfoListTypeToken(UploadServiceActivity activity) {
    this.activity = activity;
  }
}
