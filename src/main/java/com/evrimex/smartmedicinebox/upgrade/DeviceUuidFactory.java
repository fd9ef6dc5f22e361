package com.evrimex.smartmedicinebox.upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A lasting id of this phone for the app's reports: derived from the Android id when there is a
 * usable one, otherwise random, and kept in a preference file once made.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** The Android id that a bug made many old phones share. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private final String uuid;

    public DeviceUuidFactory(Context context) {
        synchronized (DeviceUuidFactory.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String stored = prefs.getString(PREFS_DEVICE_ID, null);
            if (stored == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (androidId != null && !androidId.isEmpty() && !BROKEN_ANDROID_ID.equals(androidId)) {
                    stored = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8"))).toString();
                } else {
                    stored = UUID.randomUUID().toString();
                }
                prefs.edit().putString(PREFS_DEVICE_ID, stored).apply();
            }
            uuid = stored;
        }
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
