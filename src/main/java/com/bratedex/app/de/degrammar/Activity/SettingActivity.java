/*
 * Settings screen whose rows hand off to other apps: rating the app in the Play Store, sharing a
 * store link, and composing a feedback e-mail. onCreate wires the three rows and the return button
 * to onClick. onClick builds one implicit Intent per row and launches it through
 * startActivitySafely, so a device with no matching app does not crash.
 */
package com.bratedex.app.de.degrammar.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratedex.app.de.degrammar.R;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout rateLayout ;
    LinearLayout shareLayout ;
    LinearLayout feedbackLayout;
    ImageButton returnButton;
    TextView versionView ;

    /**
     * Returns false only when no installed activity can handle the intent; the rating row uses
     * that result to try its fallback address.
     */
    private boolean startActivitySafely(Intent intent) {
        boolean started=true;
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            started=false;
        }
        return started;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn5starrate:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                // The market: scheme opens the store app directly; the package name comes from a
                // string resource, so changing that resource changes every store link on this
                // screen.
                goToMarket.setData(Uri.parse("market://details?id="+getString(R.string.app_package)));
                if(!startActivitySafely(goToMarket)){
                    // Falls back to the web address when no store app handles market:; if this
                    // launch also fails, the click does nothing.
                    goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getString(R.string.app_package)));
                    if(!startActivitySafely(goToMarket)){

                    }
                }
                break;
            case R.id.btnShare:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Good application about German grammar");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application to study German\n\nhttps://play.google.com/store/apps/details?id="+getString(R.string.app_package)+"\n\n");
                // Wrapping the intent in a chooser shows the app picker each time instead of using
                // a remembered default.
                startActivitySafely(Intent.createChooser(sharingIntent, "choose one"));
                break;
            case R.id.btnFeedback:
                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the targets to e-mail clients; EXTRA_EMAIL takes
                // a String array even for a single recipient.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.dev_email)});
                i.putExtra(Intent.EXTRA_SUBJECT, "[GermanGrammar]Feedback");
                i.putExtra(Intent.EXTRA_TEXT   , "Dear Sample Team, Below are my feedback: ");
                startActivitySafely(Intent.createChooser(i, "Feedback:"));
                break;
            case R.id.btnReturn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        versionView = (TextView) findViewById(R.id.versionname);


        // The version label is a literal here, not read from the installed package.
        versionView.setText("Version 1.0.3");
        rateLayout = (LinearLayout) findViewById(R.id.btn5starrate);
        shareLayout = (LinearLayout) findViewById(R.id.btnShare);
        feedbackLayout = (LinearLayout) findViewById(R.id.btnFeedback);

        TextView title = (TextView) findViewById(R.id.txtTitle);
        title.setText("Setting");

        returnButton = (ImageButton) findViewById(R.id.btnReturn);
        returnButton.setOnClickListener(this);

        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);

    }
}
