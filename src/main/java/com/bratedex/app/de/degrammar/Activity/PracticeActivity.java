/*
 * Loads one practice row, picked by the TENSE_ID extra, into the question view and the answer
 * field, then checks each typed answer against it. The title is the _NAME extra when one is given,
 * otherwise the row's n column. A blank answer only prompts and a wrong one only reports. A match
 * writes isdone = 1 for the same id through DatabaseManager.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.util.DatabaseManager;

/**
 * Practises one question of the practice table; a right answer marks its row done.
 */
public class PracticeActivity extends AppCompatActivity implements View.OnClickListener {
    int tenseId;
    /**
     * Stays empty when no row is found; a blank answer is caught first and any other answer then
     * fails, so such a question can't be marked done.
     */
    String answer = "";
    EditText answerView;
    TextView resultView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReturn:
                finish();
                break;
            case R.id.btnCheck:
                String given = answerView.getText().toString().trim();
                if (given.isEmpty()) {
                    resultView.setText("Please write an answer.");
                } else if (given.equalsIgnoreCase(answer.trim())) {
                    // Reached only when both sides match after trimming and ignoring case, e.g. "
                    // HABE " against habe. Nothing here resets isdone, so a later wrong answer
                    // leaves the row done.
                    DatabaseManager.getInstance().getDatabase().execSQL(
                            "UPDATE practice SET isdone = 1 WHERE _id = ?", new Object[]{tenseId});
                    resultView.setText("Right!");
                } else {
                    resultView.setText("Wrong, try again.");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        findViewById(R.id.btnReturn).setOnClickListener(this);
        findViewById(R.id.btnCheck).setOnClickListener(this);
        answerView = (EditText) findViewById(R.id.txtAnswer);
        resultView = (TextView) findViewById(R.id.txtResult);
        TextView questionView = (TextView) findViewById(R.id.txtQuestion);

        // 0 when the extra is missing; the query then looks for _id 0.
        tenseId = getIntent().getIntExtra("TENSE_ID", 0);
        String title = getIntent().getStringExtra("_NAME");
        try {
            Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery(
                    "SELECT * FROM practice where _id = ?", new String[]{"" + tenseId});
            if (cursor.moveToFirst()) {
                if (title == null) {
                    title = cursor.getString(cursor.getColumnIndex("n"));
                }
                questionView.setText(cursor.getString(cursor.getColumnIndex("question")));
                answer = cursor.getString(cursor.getColumnIndex("answer"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
    }
}
