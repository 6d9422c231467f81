/*
 * Shows lessons grouped under section names. The group rows come from GroupedExpandableAdapter,
 * and each child row is built here from the platform's icon-and-text item layout, its icon marking
 * whether the lesson is done.
 */
package com.bratedex.app.de.degrammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.data.Lesson;
import com.bratedex.app.de.degrammar.data.LessonViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Lessons under their section names; each row shows the lesson's name and whether it is done.
 */
public class BookmarkExpandableAdapter extends GroupedExpandableAdapter<Lesson> {

    public BookmarkExpandableAdapter(Context context, List<String> groupNames, HashMap<String, List<Lesson>> lessonMap) {
        super(context, groupNames, lessonMap);
    }

    /**
     * Same as getChild, which already returns a Lesson; the tests use it to read a lesson's state.
     */
    public Lesson getChildItem(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LessonViewHolder holder;
        // A new row has its text and icon views looked up once and kept in a holder on its tag; a
        // recycled row takes the holder back instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.activity_list_item, parent, false);
            holder = new LessonViewHolder();
            holder.titleView = (TextView) convertView.findViewById(android.R.id.text1);
            holder.iconView = (ImageView) convertView.findViewById(android.R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (LessonViewHolder) convertView.getTag();
        }
        Lesson lesson = getChild(groupPosition, childPosition);
        holder.titleView.setText(lesson.getName());
        // Set on every bind, since a recycled row may still show the icon of the lesson it held
        // before.
        holder.iconView.setImageResource(lesson.isDone() ? R.drawable.lesson_done : R.drawable.lesson_todo);
        return convertView;
    }
}
