/*
 * Builds the pages of an entry's pager, one TabPageFragment per content string, titled from the
 * entry of titles at the same position.
 */
package com.bratedex.app.de.degrammar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page for each content, titled from titles; the last page is the note page of the entry.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    ArrayList<String> titles;
    ArrayList<String> contents;
    int tenseId;

    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles, ArrayList<String> contents, int tenseId) {
        super(fragmentManager);
        this.titles = titles;
        this.contents = contents;
        this.tenseId = tenseId;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the last position becomes the note page, and its content string goes unused; with
        // two contents, page 0 shows text and page 1 the note.
        return TabPageFragment.newInstance(contents.get(position), position == getCount() - 1, tenseId);
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
