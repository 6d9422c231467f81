/*
 * Opens the entry screen under Robolectric after a launch has extracted the database. The tests
 * check the tabs and the Note button for a real and a missing entry. They also check that a note
 * is kept per entry across screen instances, and how openings count toward the interstitial.
 */
package com.bratedex.app.de.degrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.Activity.MainActivity;
import com.bratedex.app.de.degrammar.Activity.ShowGrammarDetailActivity;
import com.bratedex.app.de.degrammar.util.AdManager;
import com.bratedex.app.de.degrammar.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShowGrammarDetailActivityTest {

    /**
     * The entry id goes as TENSE_ID, the extra the catalog sends.
     */
    static Intent entry(int tenseId) {
        return new Intent(RuntimeEnvironment.getApplication(), ShowGrammarDetailActivity.class).putExtra("TENSE_ID", tenseId);
    }

    static ShowGrammarDetailActivity open(int tenseId) {
        return AppHost.start(ShowGrammarDetailActivity.class, entry(tenseId));
    }

    @Test
    public void showsTheEntryThenItsNoteTab() {
        AppHost.launch();
        ShowGrammarDetailActivity screen = open(1);
        assertEquals("Present Tense", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        // One content tab plus the note tab, which the pager adapter always puts last.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Present Tense", tabs.getTabAt(0).getText().toString());
        assertEquals("Note", tabs.getTabAt(1).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.txtContent)).getText().toString().startsWith("The present tense"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());

        screen.findViewById(R.id.btnEditNote).performClick();
        // The Note button turns the pager to the last page, index 1 here.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());

        // An id with no row leaves the pager empty, and the Note button then does nothing.
        screen = open(99);
        assertNull(((ViewPager) screen.findViewById(R.id.pager)).getAdapter());
        // Passes only if this click throws nothing while the pager has no adapter.
        screen.findViewById(R.id.btnEditNote).performClick();
    }

    @Test
    public void aNoteIsShownAgainForItsEntryOnly() {
        AppHost.launch();
        ActivityController<ShowGrammarDetailActivity> controller = Robolectric.buildActivity(ShowGrammarDetailActivity.class, entry(2)).setup();
        // Lets the pager's pages be made, so the note field of page 1 can be found.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) controller.get().findViewById(R.id.txtNote)).setText("haben oder sein");
        // Pausing is what writes the note, under a key holding entry id 2.
        controller.pause().stop().destroy();

        assertEquals("haben oder sein", ((EditText) open(2).findViewById(R.id.txtNote)).getText().toString());
        // Entry 3 reads a different key, so it starts empty.
        assertEquals("", ((EditText) open(3).findViewById(R.id.txtNote)).getText().toString());
    }

    @Test
    public void fromTheFifthOpeningALoadedInterstitialIsShownAndTheCountStartsAgain() {
        MainActivity main = AppHost.launch();
        open(1);
        // A launch plus one opening leave the count at 2.
        assertEquals(2, PrefsHelper.getInt(main, "CNT_CLICK", 0));

        PrefsHelper.saveInt(main, "CNT_CLICK", 5);
        AdManager.setupInterstitial(main);
        open(1);
        // With the interstitial set up again but nothing loaded, an opening at 5 leaves the count
        // at 5.
        assertEquals(5, PrefsHelper.getInt(main, "CNT_CLICK", 0));

        AdManager.loadAdRequest(main);
        open(1);
        // With a request loaded, the same opening shows the ad and the count starts again at 1.
        assertEquals(1, PrefsHelper.getInt(main, "CNT_CLICK", 0));
    }
}
