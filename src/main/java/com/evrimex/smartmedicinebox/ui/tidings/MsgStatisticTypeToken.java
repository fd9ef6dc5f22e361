/*
 * Gives Gson the full generic type List<Msgstatisticlist> through a TypeToken subclass; the stored
 * activity is never read here.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Msgstatisticlist;

import java.util.List;

class MsgStatisticTypeToken extends TypeToken<List<Msgstatisticlist>> {
    final TidingsActvity activity;

    MsgStatisticTypeToken(TidingsActvity activity) {
        this.activity = activity;
    }
}
