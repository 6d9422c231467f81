package com.bratedex.app.de.degrammar.data;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Class to represent a lesson item view holder. this class used to cache
 * the view items in the list as view holders.
 */

public class LessonViewHolder {
    /**
     * Fields are filled by the caller when a row view is first made, then reused.
     */
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public ImageView arrowView;
}
