/*
 * Starts the app: every creation sets up the database libraries and the interstitial ad, then a
 * stored flag picks the path. Without the flag, the bundled zip asset is handed to UnzipTask for
 * the app's data directory, and this method builds no list. With the flag, onDatabaseExtracted
 * fills the expandable list at once. The list is fed by SectionCatalog's map of group names to
 * topics, and a tapped topic opens ShowGrammarDetailActivity with the topic's id under TENSE_ID.
 * The two header buttons open the practice list and the settings, both through onClick.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.adapter.GrammarExpandableAdapter;
import com.bratedex.app.de.degrammar.data.GrammarTopic;
import com.bratedex.app.de.degrammar.data.SectionCatalog;
import com.bratedex.app.de.degrammar.task.UnzipTask;
import com.bratedex.app.de.degrammar.util.AdManager;
import com.bratedex.app.de.degrammar.util.DatabaseManager;
import com.bratedex.app.de.degrammar.util.PrefsHelper;
import com.bratedex.app.de.degrammar.util.StoragePaths;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The launcher: extracts the bundled database on the first run, then shows the grammar catalog,
 * with the way to the practice list and the settings.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    ExpandableListView groupListView;
    GrammarExpandableAdapter adapter;
    List<String> groupNames;
    /**
     * Holds one topic list per group name; groupNames is made from its keys, so every name the
     * adapter looks up has a list.
     */
    HashMap<String, List<GrammarTopic>> groupMap;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPractice:
                startActivity(new Intent(this, PracticeActivityMain.class));
                break;
            case R.id.btnSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.app_name);
        findViewById(R.id.btnPractice).setOnClickListener(this);
        findViewById(R.id.btnSetting).setOnClickListener(this);
        groupListView = (ExpandableListView) findViewById(R.id.expandableListView);

        DatabaseManager.getInstance().initLibraries(this);
        AdManager.setupInterstitial(this);
        AdManager.loadAdRequest(this);
        // Read with default false, so a fresh install, or one whose flag was never written true,
        // takes the extraction path.
        if (!PrefsHelper.getBoolean(this, "PREF_EXTRACT_DB_FINISH_CYPHER", false)) {
            try {
                new UnzipTask(getAssets().open("degrammar.zip"), StoragePaths.dataDir, this).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            onDatabaseExtracted();
        }
    }

    /**
     * Shows the grammar catalog; tapping a topic opens its entry.
     */
    public void onDatabaseExtracted() {
        groupMap = SectionCatalog.buildCatalog();
        // Group order is the map's key iteration order, so group positions are not fixed.
        groupNames = new ArrayList<>(groupMap.keySet());
        adapter = new GrammarExpandableAdapter(this, groupNames, groupMap);
        groupListView.setAdapter(adapter);
        groupListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(MainActivity.this, ShowGrammarDetailActivity.class);
                intent.putExtra("TENSE_ID", adapter.getChild(groupPosition, childPosition).getId());
                startActivity(intent);
                // Returning false reports the click as unhandled to the list; the entry screen is
                // started either way.
                return false;
            }
        });
    }

    /**
     * Decodes an entry's content as kept in the database. No decoder is written here: the bytes
     * are handed on unchanged, and the bundled database holds its sample content as plain UTF-8.
     */
    public static byte[] decodeContent(byte[] content) {
        return content;
    }
}
