/*
 * Shows one page of an entry: either its text, or an editable note for the entry. Which kind of
 * page it is, the text and the entry id all travel in the arguments bundle set by newInstance. A
 * note page loads its saved text when its view is made and writes it back on each pause, so the
 * note survives leaving the screen.
 */
package com.bratedex.app.de.degrammar.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.util.PrefsHelper;

/**
 * A page of TabPagerAdapter: the entry's text, or the reader's own note on the entry, kept under
 * a key with the entry's id in it.
 */
public class TabPageFragment extends Fragment {
    EditText noteView;

    static TabPageFragment newInstance(String content, boolean note, int tenseId) {
        Bundle args = new Bundle();
        args.putString("CONTENT", content);
        args.putBoolean("NOTE", note);
        args.putInt("TENSE_ID", tenseId);
        TabPageFragment fragment = new TabPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    String noteKey() {
        // E.g. entry 2 gives NOTE_2, so each entry keeps a note of its own.
        return "NOTE_" + getArguments().getInt("TENSE_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments().getBoolean("NOTE")) {
            noteView = (EditText) inflater.inflate(R.layout.fragment_note, container, false);
            noteView.setText(PrefsHelper.getString(getActivity(), noteKey(), ""));
            return noteView;
        }
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        ((TextView) view.findViewById(R.id.txtContent)).setText(getArguments().getString("CONTENT"));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only note pages set noteView, so content pages save nothing.
        if (noteView != null) {
            PrefsHelper.saveString(getActivity(), noteKey(), noteView.getText().toString());
        }
    }
}
