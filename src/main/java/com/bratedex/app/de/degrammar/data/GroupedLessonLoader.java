/*
 * Reads the practice rows whose g2 equals the group number and splits them into Lesson lists keyed
 * by the trimmed column n. Each run of rows with one key shares a list, and its lessons are
 * numbered from 1, restarting at each new key. Any exception is logged, and the map built so far
 * is returned.
 */
package com.bratedex.app.de.degrammar.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bratedex.app.de.degrammar.util.DatabaseManager;

import net.sqlcipher.database.SQLiteDatabase;

public class GroupedLessonLoader {

    public static HashMap<String, List<Lesson>> loadGroupedLessons(int groupNo) {
        HashMap<String, List<Lesson>> groupedLessonMap = new HashMap<>();
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        try {

            Cursor c = db.rawQuery("SELECT *  FROM  practice where g2 = ? ", new String[]{"" + groupNo});
            if (c != null) {
                c.moveToFirst();
                String prevGroupCategoryName = "";
                int lessonNumber = 1;
                for (int i = 0; i < c.getCount(); i++) {
                    // Each row is compared only with the previous row's key, so rows of one key
                    // must come next to each other. Example: keys Verbs, Verbs, Nouns give Verbs
                    // [Lession 1, Lession 2] and Nouns [Lession 1].
                    String groupCategoryName = c.getString(c.getColumnIndex("n"));
                    int lessonId = c.getInt(c.getColumnIndex("_id"));
                    boolean done;
                    // Only a stored value of exactly 1 counts as done; 0 or any other number gives
                    // false.
                    if (c.getInt(c.getColumnIndex("isdone")) == 1) {
                        done = true;
                    } else {
                        done = false;
                    }

                    //if it is a new category
                    if (!groupCategoryName.trim().equals(prevGroupCategoryName)) {
                        prevGroupCategoryName = groupCategoryName.trim();
                        //reset lession number
                        lessonNumber = 1;

                        //if it is a new group header
                        List<Lesson> lessonList = new ArrayList<>();
                        lessonList.add(new Lesson("Lession " + (lessonNumber), lessonId, done));
                        //put next header and list
                        groupedLessonMap.put(groupCategoryName.trim(), lessonList);
                        // The first lesson of the new key has already taken 1, so the next row
                        // with the same key gets 2.
                        lessonNumber = 2;
                    } else {
                        //get  the  existing
                        List<Lesson> toUpdateLessonList = groupedLessonMap.get(prevGroupCategoryName);
                        toUpdateLessonList.add(new Lesson("Lession " + (lessonNumber), lessonId, done));
                        lessonNumber++;

                    }
                    //put next
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return groupedLessonMap;
    }
}
