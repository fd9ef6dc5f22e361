/*
 * Subclassing TypeToken keeps List<MedicinelistRsp> in the generic superclass, so Gson can recover
 * the element type that erasure drops. MedicineListFirstPageAction parses with it.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;

import java.util.List;

class MedicineListFirstPageTypeToken extends TypeToken<List<MedicinelistRsp>> {
    final MedicineListFirstPageAction outer;

    MedicineListFirstPageTypeToken(MedicineListFirstPageAction outer) {
        this.outer = outer;
    }
}
