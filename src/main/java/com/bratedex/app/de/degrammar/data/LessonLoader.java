/*
 * Reads all practice rows whose g2 equals the group number into one Lesson list, which is stored
 * in the map under the given group name.
 */
package com.bratedex.app.de.degrammar.data;

import android.database.Cursor;

import com.bratedex.app.de.degrammar.util.DatabaseManager;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LessonLoader {
    public static HashMap<String, List<Lesson>> loadLessonsByGroup(int groupNo,String groupName) {
        HashMap<String, List<Lesson>> lessonsMap = new HashMap<>();

        List<Lesson> topic_lessons = new ArrayList<>();


        try {
            SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
            Cursor c = db.rawQuery("SELECT *  FROM  practice where g2 = ? ", new String[]{"" + groupNo});
            if (c != null) {
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    boolean done;
                    // Only a stored 1 marks a lesson done.
                    if (c.getInt(c.getColumnIndex("isdone")) == 1) {
                        done = true;
                    } else {
                        done = false;
                    }

                    // Names come from row position, not from any column: three rows give "Lession
                    // 1", "Lession 2", "Lession 3".
                    topic_lessons.add(new Lesson("Lession " + (i + 1), c.getInt(c.getColumnIndex("_id")), done));
                    //put next
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so the group name is always present, even when the query failed
        // and the list is empty.
        lessonsMap.put(groupName, topic_lessons);

        return lessonsMap;
    }
}
