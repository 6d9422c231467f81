/*
 * Shows one grammar entry as two tabs: the entry's decoded text first and a note page second.
 * onCreate sets up the banner ad and an interstitial counter, reads TENSE_ID from the launching
 * Intent, then posts a Runnable. That Runnable queries the degrammar table by _ID, fills the
 * parallel titles and contents lists and builds TabPagerAdapter. A progress bar stays visible
 * until the Runnable finishes, whether the load succeeded or was caught.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bratedex.app.de.degrammar.R;
import com.bratedex.app.de.degrammar.adapter.TabPagerAdapter;
import com.bratedex.app.de.degrammar.util.AdManager;
import com.bratedex.app.de.degrammar.util.DatabaseManager;
import com.bratedex.app.de.degrammar.util.PrefsHelper;

import java.util.ArrayList;

public class ShowGrammarDetailActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Parallel to contents: index i here labels the tab whose text is index i of contents.
     */
    ArrayList<String> titles;
    ArrayList<String> contents;
    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;
    ImageButton backButton;
    ImageButton editNoteButton;
    AdView adView;
    TextView titleView;
    int tenseId;
    Handler handler;
    FragmentManager fragmentManager;
    TabLayout tabLayout;
    private ProgressBar progressBar;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReturn:
                // onBackPressed pops any fragment back stack entry before finishing, unlike a
                // direct finish().
                onBackPressed();
                break;
            case R.id.btnEditNote:
                // jump to the last page (the note tab); a failed load leaves no pages
                if (viewPager.getAdapter() != null) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_learn_layout);
        progressBar = (ProgressBar)findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
        handler=new Handler();
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.TestDID))
                .build();

        adView.loadAd(adRequest);
        AdListener adListener = new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner becomes visible only once an ad has actually loaded.
                adView.setVisibility(View.VISIBLE);

            }
        };
        adView.setAdListener(adListener);
        // Counts screen openings in preferences, starting from 1 when nothing is stored. Stored
        // values 1 to 4 are bumped to 2 to 5. On the opening that reads 5, an interstitial is
        // tried, and the counter goes back to 1 only if showAdIfReady returns true. Otherwise it
        // stays at 5 and the next opening tries again.
        int cnt_click = PrefsHelper.getInt(this,"CNT_CLICK",1);
        if(cnt_click>=5){
           if(AdManager.showAdIfReady()) {
               PrefsHelper.saveInt(this, "CNT_CLICK", 1);
           }
        }else{
            PrefsHelper.saveInt(this,"CNT_CLICK",++cnt_click);
        }

        editNoteButton = (ImageButton) findViewById(R.id.btnEditNote);
        editNoteButton.setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.btnReturn);
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.txtTitle);
        // The launching Intent must carry TENSE_ID; it is the _ID value the query below looks up.
        tenseId = getIntent().getExtras().getInt("TENSE_ID");
        titleView.setText("");
        titles = new ArrayList<>();
        contents = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The Handler was created on the main thread, so this Runnable runs there after onCreate
        // has returned and all the views above are bound.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try{
                    cursor = DatabaseManager.getInstance().getDatabase().rawQuery(
                            "SELECT *  FROM  degrammar where _ID =  ?",
                            new String[]{"" + tenseId});
                    String title = "";
                    if (cursor != null) {
                        // If no row matches, moveToFirst returns false, the blob read throws, and
                        // the catch closes the cursor and leaves the pager without an adapter.
                        cursor.moveToFirst();
                        // The content blob goes through MainActivity.decodeContent, and the
                        // resulting bytes become a String in the platform default charset.
                        String content = new String( MainActivity.decodeContent(cursor.getBlob(cursor.getColumnIndex("content"))));
                        title = cursor.getString(cursor.getColumnIndex("name"));
                        contents.add( content);
                        cursor.close();
                    }
                    titles.add(title);
                    titleView.setText(title);
                    // The second tab is always titled Note with fixed content text;
                    // TabPagerAdapter also receives tenseId.
                    titles.add("Note");
                    contents.add("Note1");
                    pagerAdapter = new TabPagerAdapter(fragmentManager, titles, contents,tenseId);
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                }catch (Exception e){
                    e.printStackTrace();
                    if (cursor != null) {
                        cursor.close();
                    }
                    Toast.makeText(ShowGrammarDetailActivity.this, "This entry could not be loaded", Toast.LENGTH_SHORT).show();
                }
                // Outside the try, so the spinner is hidden whether the load succeeded or an
                // exception was caught.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
