/*
 * Checks the practice flow under Robolectric: the level list, marking a question done, the two
 * lesson lists updating after practice, and the lesson loaders. Most tests launch the app first so
 * the database is extracted, then read or change the practice table directly. Helpers read a row's
 * isdone, type and check an answer on a PracticeActivity, and print lessons as name:id pairs.
 */
package com.bratedex.app.de.degrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.Activity.PracticeActivity;
import com.bratedex.app.de.degrammar.Activity.PracticeActivityMain;
import com.bratedex.app.de.degrammar.Activity.ShowGroupPracticeQuestion;
import com.bratedex.app.de.degrammar.Activity.ShowParentGroupPracticeActivity;
import com.bratedex.app.de.degrammar.adapter.BookmarkExpandableAdapter;
import com.bratedex.app.de.degrammar.data.GroupedLessonLoader;
import com.bratedex.app.de.degrammar.data.Lesson;
import com.bratedex.app.de.degrammar.data.LessonLoader;
import com.bratedex.app.de.degrammar.util.DatabaseManager;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Assumes the row exists: the result of moveToFirst is not checked.
     */
    static int isDone(int id) {
        Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery("SELECT isdone FROM practice WHERE _id = ?", new String[]{"" + id});
        cursor.moveToFirst();
        int done = cursor.getInt(0);
        cursor.close();
        return done;
    }

    /**
     * Returns the result text right after the click, since onClick sets it before returning.
     */
    static String check(PracticeActivity screen, String answer) {
        ((EditText) screen.findViewById(R.id.txtAnswer)).setText(answer);
        screen.findViewById(R.id.btnCheck).performClick();
        return ((TextView) screen.findViewById(R.id.txtResult)).getText().toString();
    }

    /**
     * E.g. two lessons give "Lession 1:20 Lession 2:21"; the trailing space is trimmed off.
     */
    static String names(List<Lesson> lessons) {
        StringBuilder names = new StringBuilder();
        for (Lesson lesson : lessons) {
            names.append(lesson.getName()).append(':').append(lesson.getId()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void practiceListShowsTheLevelsAndOpensATopic() {
        PracticeActivityMain screen = AppHost.start(PracticeActivityMain.class, new Intent(context, PracticeActivityMain.class));
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        // The group is found by name; its first child opens PracticeActivity for practice id 4.
        AppHost.tapChild(list, "Level A1", 0);
        Intent practice = AppHost.nextStarted(screen);
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(4, practice.getIntExtra("TENSE_ID", -1));
    }

    @Test
    public void onlyARightAnswerMarksTheQuestionDone() {
        AppHost.launch();
        PracticeActivity screen = AppHost.start(PracticeActivity.class, new Intent(context, PracticeActivity.class).putExtra("TENSE_ID", 5));
        // No _NAME extra is sent, so the title comes from row 5's n column.
        assertEquals("Verben", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.txtQuestion)).getText().toString().startsWith("Ich ___ gestern"));
        // Whitespace only trims to empty, so the prompt shows and the row stays undone.
        assertEquals("Please write an answer.", check(screen, "  "));
        assertEquals(0, isDone(5));
        assertEquals("Wrong, try again.", check(screen, "hat"));
        assertEquals(0, isDone(5));
        // Matches despite the spaces and case, and only now does isdone turn 1.
        assertEquals("Right!", check(screen, " HABE "));
        assertEquals(1, isDone(5));
    }

    /** Taps a lesson, practises it right and comes back to the list. */
    static void practiseAndComeBack(ActivityController<?> list, String answer) {
        // The intent the list started for the tapped lesson, replayed to open the practice screen.
        Intent practice = AppHost.nextStarted(list.get());
        list.pause();
        check(AppHost.start(PracticeActivity.class, practice), answer);
        // The assertions after this call read the list's adapter, so the done state must show once
        // the list is resumed.
        list.resume();
    }

    @Test
    public void parentGroupListsItsSectionsAndShowsAPractisedLessonDone() {
        AppHost.launch();
        Intent intent = new Intent(context, ShowParentGroupPracticeActivity.class).putExtra("GROUP_ID", 1).putExtra("STRING_TITLE", "A1");
        ActivityController<ShowParentGroupPracticeActivity> controller = Robolectric.buildActivity(ShowParentGroupPracticeActivity.class, intent).setup();
        ExpandableListView list = controller.get().findViewById(R.id.expandableListView);
        BookmarkExpandableAdapter adapter = (BookmarkExpandableAdapter) list.getExpandableListAdapter();
        // GROUP_ID 1 gives three sections; group 2, Verben, has Lession 2 at child 1.
        assertEquals("[Artikel, Fragen, Verben]", Arrays.toString(new Object[]{adapter.getGroup(0), adapter.getGroup(1), adapter.getGroup(2)}));
        assertEquals("Lession 2", adapter.getChildItem(2, 1).getName());

        AppHost.tapChild(list, "Verben", 1);
        practiseAndComeBack(controller, "kann");
        assertTrue(adapter.getChildItem(2, 1).isDone());
        // Only the practised lesson changes; its sibling at child 0 stays undone.
        assertFalse(adapter.getChildItem(2, 0).isDone());
    }

    @Test
    public void groupQuestionsOpenTheFirstSectionAndShowAPractisedLessonDone() {
        AppHost.launch();
        Intent intent = new Intent(context, ShowGroupPracticeQuestion.class).putExtra("GROUP_ID", 2).putExtra("STRING_TITLE", "A2");
        ActivityController<ShowGroupPracticeQuestion> controller = Robolectric.buildActivity(ShowGroupPracticeQuestion.class, intent).setup();
        ExpandableListView list = controller.get().findViewById(R.id.expandableListView);
        BookmarkExpandableAdapter adapter = (BookmarkExpandableAdapter) list.getExpandableListAdapter();
        // This screen puts all of group 2 under one group named by the STRING_TITLE extra,
        // expanded from the start.
        assertTrue(list.isGroupExpanded(0));
        assertEquals("A2", adapter.getGroup(0));

        AppHost.tapChild(list, "A2", 0);
        practiseAndComeBack(controller, "sprich");
        assertTrue(adapter.getChildItem(0, 0).isDone());
    }

    @Test
    public void loadersGroupByTrimmedSectionAndNumberLessonsFromOne() {
        AppHost.launch();
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        String insert = "INSERT INTO practice (_id, g2, n) VALUES (?, 7, ?)";
        // The first two rows differ only by spaces in n, which the grouped loader must merge.
        db.execSQL(insert, new Object[]{20, " Nomen "});
        db.execSQL(insert, new Object[]{21, "Nomen"});
        db.execSQL(insert, new Object[]{22, "Verben"});

        HashMap<String, List<Lesson>> sections = GroupedLessonLoader.loadGroupedLessons(7);
        assertEquals(2, sections.size());
        // Lessons are numbered from 1 within each section: 20 and 21 under Nomen, 22 alone under
        // Verben.
        assertEquals("Lession 1:20 Lession 2:21", names(sections.get("Nomen")));
        assertEquals("Lession 1:22", names(sections.get("Verben")));
        // The group loader ignores sections and numbers all three rows 1 to 3 under the one name
        // it is given.
        HashMap<String, List<Lesson>> group = LessonLoader.loadLessonsByGroup(7, "B1");
        assertEquals(1, group.size());
        assertEquals("Lession 1:20 Lession 2:21 Lession 3:22", names(group.get("B1")));

        // No rows, or a query that fails, give an empty list.
        assertTrue(GroupedLessonLoader.loadGroupedLessons(8).isEmpty());
        // An empty group still yields its name as a key, mapped to an empty list.
        assertTrue(LessonLoader.loadLessonsByGroup(8, "B2").get("B2").isEmpty());
        // With the table gone both loaders' queries fail, and they must return empty results
        // instead of throwing.
        db.execSQL("DROP TABLE practice", new Object[0]);
        assertTrue(GroupedLessonLoader.loadGroupedLessons(7).isEmpty());
        assertTrue(LessonLoader.loadLessonsByGroup(7, "B1").get("B1").isEmpty());
    }
}
