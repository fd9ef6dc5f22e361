/*
 * Gson TypeToken subclass that captures List<FileInfo> so JSON can be read back into a typed list;
 * the stored activity is not part of that type.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class PharmacyFileListTypeToken extends TypeToken<List<FileInfo>> {

    final PharmacyDetailedActivity activity;

    PharmacyFileListTypeToken(PharmacyDetailedActivity activity) {
        super();
        this.activity = activity;
    }
}
