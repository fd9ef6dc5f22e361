package com.evrimex.smartmedicinebox.ui.base;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast using the fragment's current context; built by BaseFragment.showToast to run
 * on the UI thread.
 */
class ToastRunnable implements Runnable {
    final BaseFragment fragment;
    final String message;

    ToastRunnable(BaseFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // Reads the context when the toast runs, not when it is posted, so a fragment detached in
        // between has a null context and no toast is shown.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
