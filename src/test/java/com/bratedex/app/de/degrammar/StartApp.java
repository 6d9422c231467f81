package com.bratedex.app.de.degrammar;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, as the launcher does, and prints what the main screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = AppHost.launch();
        // The casts throw if the layout gives these IDs another view type.
        System.out.println(((TextView) activity.findViewById(R.id.txtTitle)).getText());
        // This is null while the list has no adapter, and the loop below then throws.
        ExpandableListAdapter catalog = ((ExpandableListView) activity.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        for (int i = 0; i < catalog.getGroupCount(); i++) {
            System.out.println("  " + catalog.getGroup(i) + " (" + catalog.getChildrenCount(i) + " topics)");
        }
    }
}
