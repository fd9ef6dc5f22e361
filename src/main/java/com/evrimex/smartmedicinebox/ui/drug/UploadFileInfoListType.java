/*
 * Gson type token that captures List<FileInfo>, so Gson can read a JSON array into FileInfo items
 * despite generic type erasure.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class UploadFileInfoListType extends TypeToken<List<FileInfo>> {
    final UploadDrugActivity activity;

    UploadFileInfoListType(UploadDrugActivity activity) {
        this.activity = activity;
    }
}
