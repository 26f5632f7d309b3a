/*
 * Keeps the app's open activities in one process-wide stack, oldest at the bottom and newest on
 * top, behind the singleton returned by getInstance() or getAppManager(). Activities enter through
 * addActivity and leave through removeActivity or the finish methods, which remove them first and
 * then call finish(). Lookups walk from the top, so the newest match wins. Every method that reads
 * or changes the stack holds the instance lock; loops that finish activities walk a copy from
 * snapshot(), because finishActivity removes entries while they run.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app's activity stack: screens add themselves when created and remove themselves when
 * destroyed; the rest of the app finds, finishes and returns to screens through it.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * Stack is a Vector, so index 0 is the oldest activity and lastElement() the newest.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same instance as getInstance().
     */
    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // A null is ignored, and re-adding an activity already present keeps its first position
        // rather than moving it to the top.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Removing an activity that is not in the stack does nothing.
        activityStack.remove(activity);
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void unregister(Activity activity) {
        removeActivity(activity);
    }

    /** The top (last added) activity, or null. */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    /** The newest activity of the class, or null. */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            // getClass().equals needs the exact class, so an instance of a subclass does not
            // match.
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /** The registered activity under the given one that is not finishing (the page it was opened from), or null. */
    public synchronized Activity activityBelow(Activity activity) {
        // indexOf returns -1 for an activity that is not registered, so the loop starts at -2 and
        // the method returns null. Activities already finishing are skipped on the way down.
        for (int i = activityStack.indexOf(activity) - 1; i >= 0; i--) {
            if (!activityStack.get(i).isFinishing()) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /** Finishes the top activity. */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    public void finishCurrentActivity() {
        finishActivity();
    }

    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            // The entry is removed before finish(), so lookups stop returning it at once, while
            // its onDestroy is still to come.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity of the class. */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates a copy, since each finishActivity call removes from activityStack.
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public synchronized void finishAllActivities() {
        for (Activity activity : snapshot()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared in one step because finish() was called directly, without the per-activity
        // removal.
        activityStack.clear();
    }

    public void finishAll() {
        finishAllActivities();
    }

    public void clear() {
        finishAllActivities();
    }

    /** Finishes the activities above the newest one of the class, which becomes the top. */
    public synchronized void backToActivity(Class<?> cls) {
        // Without this check the loop below would finish every activity. For a stack A, B, C,
        // backToActivity(A.class) finishes C, then B, and stops with A on top.
        if (getActivity(cls) == null) {
            return;
        }
        while (!activityStack.isEmpty() && !activityStack.lastElement().getClass().equals(cls)) {
            finishActivity(activityStack.lastElement());
        }
    }

    /** Finishes every activity but the main screen. */
    public synchronized void finishToMain() {
        // Matched by simple name, so a class called MainActivity in any package is kept.
        finishWhere(activity -> !"MainActivity".equals(activity.getClass().getSimpleName()));
    }

    /** Finishes the scanning screens. */
    public synchronized void finishScanPages() {
        // contains is case-sensitive: "QrScanActivity" matches, "QrscanActivity" does not.
        finishWhere(activity -> activity.getClass().getSimpleName().contains("Scan"));
    }

    /** Finishes the confirming screens. */
    public synchronized void finishConfirmPages() {
        finishWhere(activity -> activity.getClass().getSimpleName().contains("Confirm"));
    }

    /** Finishes every activity and ends the process. */
    public void exitApp() {
        finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Whether an activity with this class name is in the stack. */
    public static boolean isActivityExists(Context context, String className) {
        for (Activity activity : INSTANCE.snapshot()) {
            // Compares the fully qualified name, unlike the simple-name filters above; an activity
            // that is already finishing counts as absent.
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityRunning(Context context, String className) {
        return isActivityExists(context, className);
    }

    private interface Filter {
        boolean test(Activity activity);
    }

    /**
     * Not synchronized itself, but its callers hold the lock, and finishActivity takes the same
     * lock again, which Java's locks allow.
     */
    private void finishWhere(Filter filter) {
        for (Activity activity : snapshot()) {
            if (filter.test(activity)) {
                finishActivity(activity);
            }
        }
    }

    private synchronized List<Activity> snapshot() {
        // The copy is made under the lock, so it is a consistent view even while other threads add
        // or remove activities.
        return new ArrayList<>(activityStack);
    }
}
