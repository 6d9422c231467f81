/*
 * Backs an expandable list with a list of group names and a map from each name to that group's
 * children. Counts and items are looked up through the name at a position, so group order is the
 * order of groupNames, whatever the map's own order. Group rows show the name in the platform's
 * expandable item layout; subclasses build only the child rows.
 */
package com.bratedex.app.de.degrammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of named groups, each holding the list that the map keeps under its name. A
 * group row shows the name; the subclasses make the child rows.
 */
public abstract class GroupedExpandableAdapter<T> extends BaseExpandableListAdapter {
    Context context;
    List<String> groupNames;
    /**
     * Every name in groupNames must be a key with a non-null list; otherwise getChildrenCount and
     * getChild throw NullPointerException.
     */
    HashMap<String, List<T>> childMap;

    GroupedExpandableAdapter(Context context, List<String> groupNames, HashMap<String, List<T>> childMap) {
        // The caller's list and map are kept, not copied, so later changes to them show here once
        // the list is told its data changed.
        this.context = context;
        this.groupNames = groupNames;
        this.childMap = childMap;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMap.get(groupNames.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return childMap.get(groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id repeats across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(groupNames.get(groupPosition));
        return convertView;
    }
}
