/*
 * Gson TypeToken subclass that captures the generic type List<FileInfo>. Gson can then deserialize
 * a JSON array into FileInfo objects, even though generic types are erased at runtime.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class FileInfoListToken extends TypeToken<List<FileInfo>> {
    final AddPharmacyActivity activity;

    FileInfoListToken(AddPharmacyActivity addPharmacyActivity) {
        this.activity = addPharmacyActivity;
    }
}
