package com.evrimex.smartmedicinebox.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.XGNotification;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * Keeps the push notifications that were shown, newest last, in a preference file of their own.
 */
public class NotificationService {

    private static final String PREFS_FILE = "xg_notifications";
    private static final String KEY_LIST = "list";
    /** Older notifications are dropped beyond this many. */
    private static final int MAX_SAVED = 100;

    private static NotificationService instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private NotificationService(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized NotificationService getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationService(context);
        }
        return instance;
    }

    public synchronized void save(XGNotification notification) {
        JsonArray list = new JsonParser().parse(preferences.getString(KEY_LIST, "[]")).getAsJsonArray();
        list.add(gson.toJsonTree(notification));
        while (list.size() > MAX_SAVED) {
            list.remove(0);
        }
        preferences.edit().putString(KEY_LIST, list.toString()).apply();
    }
}
