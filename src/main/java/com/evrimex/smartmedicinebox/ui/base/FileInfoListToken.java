/*
 * Captures the generic type List<FileInfo> in a Gson TypeToken subclass, so getType() can drive
 * parsing of a JSON list of file entries.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

class FileInfoListToken extends TypeToken<List<FileInfo>> {
    final ImageFileViewActivity activity;

    FileInfoListToken(ImageFileViewActivity activity) {
        this.activity = activity;
    }
}
