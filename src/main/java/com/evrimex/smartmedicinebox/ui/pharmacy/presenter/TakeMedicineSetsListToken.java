/*
 * Captures the generic type List<TakemedicinesetsRsp> through a TypeToken subclass, so Gson can
 * parse a JSON array into set responses.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

import java.util.List;

class TakeMedicineSetsListToken extends TypeToken<List<TakemedicinesetsRsp>>{

    /**
     * Holds the creating consumer but plays no part in the captured type.
     */
    final UpdateAlarmStateConsumer owner;

    TakeMedicineSetsListToken(UpdateAlarmStateConsumer owner){
        this.owner = owner;
    }
}
