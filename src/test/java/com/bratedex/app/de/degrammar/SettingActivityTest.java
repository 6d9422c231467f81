/*
 * Opens the settings screen under Robolectric and follows each button to the intent it starts: a
 * market link to rate, share and feedback choosers, and finishing on return. A second test makes
 * the market link unresolvable to check the web fallback.
 */
package com.bratedex.app.de.degrammar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.Activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Web address of the app's store page; the share text must contain it and the rate fallback
     * must open it.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.bratedex.app.de.degrammar";

    static SettingActivity open() {
        return AppHost.start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void showsTheVersionAndStartsRateShareAndFeedback() {
        SettingActivity screen = open();
        assertEquals("Setting", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Version 1.0.3", ((TextView) screen.findViewById(R.id.versionname)).getText().toString());

        screen.findViewById(R.id.btn5starrate).performClick();
        Intent rate = AppHost.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // A market-scheme link to the same app id, for a store app to handle.
        assertEquals("market://details?id=com.bratedex.app.de.degrammar", rate.getDataString());

        screen.findViewById(R.id.btnShare).performClick();
        // Share and feedback each start a chooser, so the real intent is read from its
        // EXTRA_INTENT.
        Intent share = AppHost.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));

        screen.findViewById(R.id.btnFeedback).performClick();
        Intent feedback = AppHost.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // The address comes from the dev_email string resource, as a one-element array.
        assertArrayEquals(new String[]{screen.getString(R.string.dev_email)}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("[GermanGrammar]Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        screen.findViewById(R.id.btnReturn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageWhereNoAppTakesTheMarketLink() {
        SettingActivity screen = open();
        // From here on, starting an intent that no activity resolves fails. Only the web link is
        // given a browser, so the market link can't start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);

        screen.findViewById(R.id.btn5starrate).performClick();
        assertEquals(STORE_PAGE, AppHost.nextStarted(screen).getDataString());
    }
}
