/*
 * Keeps one process-wide list of activities: addActivity appends to it, and finishAllActivity
 * finishes each entry not already finishing and then empties the list.
 */
package com.zalvidor.commonlib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's activities so that they can all be finished at once.
 */
public class STActivityManager {
    private static STActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static STActivityManager getInstance() {
        if (instance == null) {
            instance = new STActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after the loop because removing items inside the for-each would
        // throw ConcurrentModificationException.
        activities.clear();
    }
}
