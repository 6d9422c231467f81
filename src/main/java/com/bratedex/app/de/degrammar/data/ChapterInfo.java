package com.bratedex.app.de.degrammar.data;

import java.util.ArrayList;

/**
 * Class to represent a chapter information e.g lesson heads and items.
 * [This] contains the  title of the item and it has an List of string so that,
 * each title of the item can have a list of items
 */


public class ChapterInfo {
    /**
     * Title and subtitle start null until set.
     */
    String title;
    String subtitle;
    ArrayList<String> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the live list, so callers add items straight into this object.
     */
    public ArrayList<String> getItems() {
        return items;
    }


}
