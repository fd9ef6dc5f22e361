package com.evrimex.smartmedicinebox.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrimex.smartmedicinebox.AppLike;

/**
 * State of the phone's network connection.
 */
public class NetworkUtils {

    /**
     * @return true when the phone has a connected network
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppLike.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
