/*
 * A TypeToken subclass that keeps List<MedicinelistRsp> past erasure, so MedicineListAction can
 * have Gson parse typed list items.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;

import java.util.List;

class MedicineListTypeToken extends TypeToken<List<MedicinelistRsp>> {
    final MedicineListAction outer;

    MedicineListTypeToken(MedicineListAction outer) {
        this.outer = outer;
    }
}
