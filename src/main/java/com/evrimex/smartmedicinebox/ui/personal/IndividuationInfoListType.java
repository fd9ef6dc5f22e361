/*
 * Subclassing TypeToken keeps the generic type List<IndividuactionInfo> available at run time, so
 * Gson can turn a JSON array into that list.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.personal.info.IndividuactionInfo;

import java.util.List;

class IndividuationInfoListType extends TypeToken<List<IndividuactionInfo>> {
    final IndividuationActivity activity;

    IndividuationInfoListType(IndividuationActivity activity) {
        this.activity = activity;
    }
}
