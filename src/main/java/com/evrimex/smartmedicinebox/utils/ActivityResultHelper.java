/*
 * Lets a caller start an Intent and receive its result through an ActivityResultListener callback.
 * The constructor finds or adds a UI-less ResultFragment tagged "on_act_result_event_dispatcher"
 * in the activity's FragmentManager. startForResult then forwards every request to that fragment,
 * so all helpers built for one activity share one dispatcher.
 */
package com.evrimex.smartmedicinebox.utils;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

public class ActivityResultHelper {

    private ResultFragment dispatcher;

    public ActivityResultHelper(Activity activity) {
        dispatcher = getOrCreateDispatcher(activity);
    }

    private ResultFragment getOrCreateDispatcher(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        ResultFragment dispatcher = findDispatcher(fragmentManager);
        if (dispatcher == null) {
            dispatcher = new ResultFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where a plain commit would throw.
            fragmentManager.beginTransaction().add(dispatcher, "on_act_result_event_dispatcher")
                    .commitAllowingStateLoss();
            // Runs the add at once, so a helper built next for the same activity finds this
            // fragment by tag instead of adding a second one.
            fragmentManager.executePendingTransactions();
        }
        return dispatcher;
    }

    private ResultFragment findDispatcher(FragmentManager fragmentManager) {
        return ((ResultFragment) fragmentManager.findFragmentByTag("on_act_result_event_dispatcher"));
    }

    public void startForResult(Intent intent, ActivityResultListener listener) {
        dispatcher.startForResult(intent, listener);
    }
}
