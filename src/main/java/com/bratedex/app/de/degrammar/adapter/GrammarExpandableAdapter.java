/*
 * Shows grammar topics under their group names, building each child row as a single text view
 * whose weight tells a featured topic from the rest.
 */
package com.bratedex.app.de.degrammar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.data.GrammarTopic;

import java.util.HashMap;
import java.util.List;

/**
 * Grammar topics under their group names; a featured topic is shown in bold.
 */
public class GrammarExpandableAdapter extends GroupedExpandableAdapter<GrammarTopic> {

    public GrammarExpandableAdapter(Context context, List<String> groupNames, HashMap<String, List<GrammarTopic>> topicMap) {
        super(context, groupNames, topicMap);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        GrammarTopic topic = getChild(groupPosition, childPosition);
        // The root of simple_list_item_1 is the TextView itself, so the row view is cast rather
        // than searched.
        TextView nameView = (TextView) convertView;
        nameView.setText(topic.getName());
        // Normal is set explicitly because a recycled row may still be bold from a featured topic.
        nameView.setTypeface(null, topic.isFeatured() ? Typeface.BOLD : Typeface.NORMAL);
        return convertView;
    }
}
