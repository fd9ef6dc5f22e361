/*
 * Subclassing TypeToken keeps List<MessageBoardInfo> available at runtime, so AddMessageActivity
 * can pass getType() to Gson.fromJson.
 */
package com.evrimex.smartmedicinebox.ui.message;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.message.info.MessageBoardInfo;

import java.util.List;

class AddMessageTypeToken extends TypeToken<List<MessageBoardInfo>> {
    final AddMessageActivity activity;

    AddMessageTypeToken(AddMessageActivity activity) {
        this.activity = activity;
    }
}
