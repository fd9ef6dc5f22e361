package com.evrimex.smartmedicinebox;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's live activities: each screen adds itself when created and removes itself when
 * destroyed, so that all of them can be closed at once (for example to restart on a new font scale).
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity on the stack, newest first, and empties it.
     */
    public void finishAllActivities() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
