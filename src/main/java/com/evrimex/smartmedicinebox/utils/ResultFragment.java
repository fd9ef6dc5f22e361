package com.evrimex.smartmedicinebox.utils;

import android.app.Fragment;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Screen-less fragment that starts a screen for a result and hands the result to the listener
 * given for it, so that the calling activity needs no onActivityResult of its own.
 */
public class ResultFragment extends Fragment {

    private final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
    private int nextRequestCode = 1;

    public void startForResult(Intent intent, ActivityResultListener listener) {
        int requestCode = nextRequestCode;
        // Request codes must fit in 16 bits.
        nextRequestCode = nextRequestCode >= 0xffff ? 1 : nextRequestCode + 1;
        listeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultListener listener = listeners.get(requestCode);
        listeners.remove(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }
}
