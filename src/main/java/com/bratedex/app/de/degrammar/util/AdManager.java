package com.bratedex.app.de.degrammar.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bratedex.app.de.degrammar.R;

public class AdManager {


    static AdRequest adRequest;

    static InterstitialAd interstitialAd;

    /**
     * Sets up the interstitial ad and reloads it whenever it is closed.
     */
    public static void setupInterstitial(final Activity activity) {


        try {
            //init the interstitial ad
            interstitialAd = new InterstitialAd(activity);
            // Must run on an Activity; the ad unit id comes from resources.
            interstitialAd.setAdUnitId(activity.getString(R.string.interstitia_ad_unit_id));
            // Reloading on close keeps one ad queued for the next showAdIfReady call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    //load a new request after ad is closed
                    loadAdRequest(activity);
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Shows the interstitial ad if it is loaded.
     * Returns false only when an ad exists but is not loaded yet, true otherwise.
     *
     * @return whether the caller may go on
     */
    public static boolean showAdIfReady() {
        // Stays true when setupInterstitial never ran or threw, so callers go on without an ad.
        boolean ready = true;
        try {
            if (interstitialAd != null) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    ready = true;
                } else {
                    // A created but unloaded ad blocks the caller; it must retry later or go on by
                    // another route.
                    ready = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ready;
    }

    /**
     * load a new request;
     *
     * @param activity used to read the test device id
     */
    public static void loadAdRequest(final Activity activity) {
        try {
            //make a new request
            adRequest = new AdRequest.Builder().addTestDevice(activity.getString(R.string.TestDID)).build();
            //load it
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
