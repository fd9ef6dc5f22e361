package com.evrimex.smartmedicinebox.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrimex.smartmedicinebox.AppLike;

/**
 * When an update may be downloaded without asking the user.
 */
public class DownloadConditions {

    /**
     * @return true on a connected Wi-Fi network, so that automatic downloads cost no mobile data
     */
    public static boolean canAutoDownload() {
        ConnectivityManager manager = (ConnectivityManager) AppLike.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
