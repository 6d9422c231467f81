/*
 * Lists the practice lessons of one group as an expandable list and keeps each lesson's done mark
 * in step with the database. onCreate reads GROUP_ID and STRING_TITLE, loads the lessons through
 * LessonLoader, sorts the group names and expands the first group. A child click opens
 * PracticeActivity and records which lesson was chosen. When the user comes back, onResume reads
 * that lesson's isdone flag from the practice table and refreshes the list. The cursor field lives
 * across resumes and is closed in onDestroy.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.adapter.BookmarkExpandableAdapter;
import com.bratedex.app.de.degrammar.data.Lesson;
import com.bratedex.app.de.degrammar.data.LessonLoader;
import com.bratedex.app.de.degrammar.util.DatabaseManager;
import com.bratedex.app.de.degrammar.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.sqlcipher.database.SQLiteDatabase;

public class ShowGroupPracticeQuestion extends AppCompatActivity implements View.OnClickListener {
    int groupId ;
    ExpandableListView listView;
    BookmarkExpandableAdapter adapter;
    List<String> groupNames;
    HashMap<String, List<Lesson>> questionMap;
    Activity activity ;
    ImageButton backButton;
    ImageButton editNoteButton;
    TextView titleView;
    String titleText;
    /**
     * Set on a child click and cleared after a successful refresh, so onResume queries the
     * database only when returning from a practice screen, not on first start.
     */
    boolean awaitingResult = false ;
    int lastTenseId =0;
    /**
     * Only the most recent query's cursor is kept; each new query closes the previous one.
     */
    Cursor cursor = null;
    Lesson selectedQuestion;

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
        setContentView(R.layout.activity_show_group_practice_question);
        editNoteButton = (ImageButton) findViewById(R.id.btnEditNote);
        editNoteButton.setVisibility(View.GONE);
        backButton = (ImageButton) findViewById(R.id.btnReturn);
        backButton.setOnClickListener(this);
        titleView= (TextView) findViewById(R.id.txtTitle);

        activity = this;

        Bundle extras = getIntent().getExtras();
        groupId = extras.getInt("GROUP_ID");
        titleText=  extras.getString("STRING_TITLE");
        titleView.setText(titleText);

        listView =(ExpandableListView) findViewById(R.id.expandableListView);
        questionMap = LessonLoader.loadLessonsByGroup(groupId,titleText);
        groupNames =new ArrayList<String>();
        // TreeSet sorts the names in natural String order, which is case-sensitive, so "B" comes
        // before "a".
        Set<String> titleset = new TreeSet<String>(questionMap.keySet());
        for (String groupName : titleset) {

            groupNames.add(groupName);

        }
        adapter = new BookmarkExpandableAdapter(this,groupNames,questionMap);
        listView.setAdapter(adapter);
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The clicked lesson object and its id are kept so onResume can update this same
                // object after PracticeActivity closes.
                selectedQuestion = adapter.getChildItem(groupPosition,childPosition);
                Intent intent = new Intent(ShowGroupPracticeQuestion.this.activity, PracticeActivity.class);
                intent.putExtra("TENSE_ID",selectedQuestion.getId());
                intent.putExtra("_NAME",selectedQuestion.getName());
                startActivity(intent);
                awaitingResult = true;
                lastTenseId = selectedQuestion.getId();
                return false;
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
             // Any touch on the list hides the soft keyboard; returning false leaves scrolling and
             // clicks to the list.
             KeyboardUtil.hideKeyboard(activity);
                return false;
            }
        });

        // Only the first group starts open, and only when at least one group was loaded.
        if(groupNames.size()>0) {
            listView.expandGroup(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the cursor left open by the last onResume query, if there was one.
        if(cursor!= null){
            if(!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(awaitingResult){
            SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();
            try{
                // The old cursor is closed only after the new query returns; if the query throws,
                // the old one stays in the field for onDestroy to close.
                Cursor preCursor = cursor;
                cursor = database.rawQuery(
                        "SELECT isdone FROM  practice where _id = ? ",
                        new String[]{""+lastTenseId});
                if(preCursor!= null){
                    if(!preCursor.isClosed()) {
                        preCursor.close();
                    }
                }
                int isdone=0;
                if(cursor!= null) {
                    // If the lesson has no practice row, moveToFirst returns false and getInt
                    // throws. The catch then leaves the lesson's mark unchanged and awaitingResult
                    // still true, so the next onResume queries again.
                    cursor.moveToFirst();
                    isdone = cursor.getInt(cursor.getColumnIndex("isdone"));
                }
                // Only the value 1 marks the lesson done; 0 or any other value clears the mark, so
                // isdone 2 sets done to false.
                if(isdone ==1){
                    if(selectedQuestion!= null) {
                        selectedQuestion.setDone(true);
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    if(selectedQuestion!= null) {
                        selectedQuestion.setDone(false);
                        adapter.notifyDataSetChanged();
                    }
                }

                awaitingResult=false;
            }catch(Exception e){
                e.printStackTrace();
            }

        }

    }
}
