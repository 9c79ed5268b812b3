/*
 * Holds one shared stack of open screens for the whole process, reached through getAppManager.
 * finishAllActivity closes every screen in it and leaves the stack empty.
 */
package com.example.loupan.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open screens (BaseActivity adds and removes them) so that logout can close them all.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Iterating a copy means a removal from the stack during the loop cannot disturb it. The
        // clear afterwards empties the stack even for screens whose own removal comes later.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
