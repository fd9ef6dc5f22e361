/*
 * Captures List<TakemedicinesetsRsp> through a TypeToken subclass so Gson can parse a refreshed
 * JSON set list into typed responses.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

import java.util.List;

class TakeMedicineSetsRefreshToken extends TypeToken<List<TakemedicinesetsRsp>>{
    /**
     * Holds the creating consumer but does not affect the captured type.
     */
    final UpdateAlarmStateDefaultConsumer owner;

    TakeMedicineSetsRefreshToken(UpdateAlarmStateDefaultConsumer owner){
        this.owner = owner;
    }
}
