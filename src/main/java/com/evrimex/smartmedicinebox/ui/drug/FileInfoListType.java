/*
 * Gson type token that captures List<FileInfo>, so a JSON array can be read into typed FileInfo
 * elements.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class FileInfoListType extends TypeToken<List<FileInfo>> {
    final AddDrugActivity activity;

    FileInfoListType(AddDrugActivity activity) {
        this.activity = activity;
    }
}
