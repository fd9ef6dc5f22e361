/*
 * Keeps a static, app-wide list of live BaseActivity instances in creation order, so other code
 * can reach the topmost one or close them all. BaseActivity pushes itself in onCreate and removes
 * itself in onDestroy; the list is not synchronized, so it is meant for the main thread.
 */
package com.evrimex.smartmedicinebox.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {
    /**
     * Creation order: the last element is the most recently created activity that has not yet been
     * destroyed.
     */
    public static List<BaseActivity> activities = new ArrayList<>();

    public static void push(BaseActivity act) {
        activities.add(act);
    }

    public static void remove(BaseActivity act) {
        activities.remove(act);
    }

    /**
     * Only asks each activity to finish; entries leave the list later, when each activity's
     * onDestroy calls remove. Activities that are already finishing are skipped, so finish is not
     * requested twice.
     */
    public static void finishAll() {
        Iterator iter = activities.iterator();

        while (iter.hasNext()) {
            Activity act = (BaseActivity) iter.next();

            if (!act.isFinishing()) {
                act.finish();
            }
        }
    }

    /**
     * Returns null when the list is empty, for example before any BaseActivity has been created.
     */
    public static BaseActivity peek() {
        return activities.size() == 0 ? null : activities.get(activities.size() - 1);
    }
}
