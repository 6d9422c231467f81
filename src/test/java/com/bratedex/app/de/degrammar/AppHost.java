package com.bratedex.app.de.degrammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.bratedex.app.de.degrammar.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app's screens under Robolectric as Android does.
 */
final class AppHost {

    /** Starts the app as its launcher icon does; the first-run extraction runs at once. */
    static MainActivity launch() {
        // Background work runs on the calling thread, so the first-run extraction finishes inside
        // launch.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(MainActivity.class, intent);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the main-thread work the screen posted, such as a task's completion step, before
        // the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a child row of the named group, as a finger on the expanded group does. */
    static void tapChild(ExpandableListView list, String groupName, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int group = 0;
        // Walks groups by name because their order follows a HashMap; the name must exist.
        while (!adapter.getGroup(group).equals(groupName)) {
            group++;
        }
        // The group is expanded first so that its child has a flat position to click.
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** The intent that the screen started last, or null. */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
