/*
 * Shows a grammar-level catalogue as an expandable list and opens a practice screen for the chosen
 * topic. onCreate builds the group-to-topics map from LevelCatalog, takes the group names from its
 * key set and hands both to GrammarExpandableAdapter. A child click reads the GrammarTopic back
 * from the adapter and starts PracticeActivity with that topic's values as extras. The return
 * button just finishes the activity.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.adapter.GrammarExpandableAdapter;
import com.bratedex.app.de.degrammar.data.GrammarTopic;
import com.bratedex.app.de.degrammar.data.LevelCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PracticeActivityMain extends AppCompatActivity implements View.OnClickListener {
    ExpandableListView groupListView;
    ExpandableListAdapter adapter;
    List<String> groupNames;
    HashMap<String, List<GrammarTopic>> groupMap;
    /**
     * Holds this activity so the anonymous listeners can use it as the Context for the practice
     * Intent.
     */
    Activity activity;
    ImageButton  returnButton;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnReturn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_main);
        activity=this;

        TextView title = (TextView) findViewById(R.id.txtTitle);
        title.setText("List Practice");
        returnButton = (ImageButton) findViewById(R.id.btnReturn);
        returnButton.setOnClickListener(this);

        groupListView =(ExpandableListView) findViewById(R.id.expandableListView);
        groupMap= LevelCatalog.buildLevelMap();
        // Group order follows the map's key iteration order; no sort is applied here.
        groupNames =new ArrayList<>(groupMap.keySet());
        adapter = new GrammarExpandableAdapter(PracticeActivityMain.this,groupNames,groupMap);
        groupListView.setAdapter(adapter);
        groupListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        groupListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        groupListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
              // getChild returns Object, so the child is cast to GrammarTopic before its values
              // are read.
              GrammarTopic topic = (GrammarTopic) adapter.getChild(groupPosition,childPosition);
                Intent intent = new Intent(PracticeActivityMain.this.activity, PracticeActivity.class);
                // PracticeActivity receives the topic id as TENSE_ID and the topic's getProgress()
                // value under the GROUP_ID key.
                intent.putExtra("TENSE_ID",topic.getId());
                intent.putExtra("GROUP_ID",topic.getProgress());
                startActivity(intent);
                // Returning false reports the click to the list view as not handled by this
                // listener.
                return false;
            }
        });

        groupListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the list's own scrolling and click
                // handling.
                return false;
            }
        });

    }
}
