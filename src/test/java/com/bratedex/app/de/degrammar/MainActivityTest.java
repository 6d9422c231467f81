/*
 * Runs the launcher under Robolectric through AppHost, which makes the extraction task run at
 * once. One test follows a first and a second start into the catalog and the header buttons. The
 * other drives UnzipTask directly on archives built in memory, checking where files land and how
 * the finish flag is set.
 */
package com.bratedex.app.de.degrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.Activity.MainActivity;
import com.bratedex.app.de.degrammar.Activity.PracticeActivityMain;
import com.bratedex.app.de.degrammar.Activity.SettingActivity;
import com.bratedex.app.de.degrammar.Activity.ShowGrammarDetailActivity;
import com.bratedex.app.de.degrammar.task.UnzipTask;
import com.bratedex.app.de.degrammar.util.PrefsHelper;
import com.bratedex.app.de.degrammar.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Covers both launch paths in one test, since the second start relies on the flag and file
     * left by the first.
     */
    @Test
    public void firstStartExtractsTheDatabaseThenTheCatalogLeadsToEveryScreen() {
        MainActivity activity = AppHost.launch();
        assertEquals("Extracting...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertTrue(new File(StoragePaths.databasePath).isFile());
        assertTrue(PrefsHelper.getBoolean(activity, "PREF_EXTRACT_DB_FINISH_CYPHER", false));
        assertEquals("German Grammar", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());

        // A second start skips the extraction.
        activity = AppHost.launch();
        // Still one dialog in all, the first start's, which shows the second start took the flag
        // path.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());
        // The group is found by name because its position follows the catalog map's order.
        AppHost.tapChild(list, "Tenses", 1);
        Intent entry = AppHost.nextStarted(activity);
        assertEquals(ShowGrammarDetailActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(1, entry.getIntExtra("TENSE_ID", -1));

        activity.findViewById(R.id.btnPractice).performClick();
        assertEquals(PracticeActivityMain.class.getName(), AppHost.nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), AppHost.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void extractionSkipsAnEntryOutsideTheTargetAndFailsOnABrokenArchive() throws Exception {
        MainActivity activity = AppHost.launch();
        // Seeded random bytes, so each run builds the same archive.
        byte[] content = new byte[100000];
        new Random(1).nextBytes(content);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Would land in the cache dir itself, one level above target, if its name were
            // followed.
            zip.putNextEntry(new ZipEntry("../outside"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("folder/inside"));
            zip.write(content);
        }
        File target = new File(activity.getCacheDir(), "target");
        // get() waits for the background work; idling the main looper then runs the steps the task
        // posts back to it.
        new UnzipTask(new ByteArrayInputStream(bytes.toByteArray()), target.getPath(), activity).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100000, new File(target, "folder/inside").length());
        assertFalse(new File(activity.getCacheDir(), "outside").exists());
        // One skipped entry still counts as a finished extraction.
        assertTrue(PrefsHelper.getBoolean(activity, "PREF_EXTRACT_DB_FINISH_CYPHER", false));

        // An archive cut short leaves the extraction to be run again on the next start.
        new UnzipTask(new ByteArrayInputStream(bytes.toByteArray(), 0, bytes.size() / 2), target.getPath(), activity).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The default given is true, so this passes only if the failed run wrote false over the
        // true left by the run above.
        assertFalse(PrefsHelper.getBoolean(activity, "PREF_EXTRACT_DB_FINISH_CYPHER", true));
    }
}
