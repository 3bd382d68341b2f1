/*
 * Keeps the one InterstitialAd that load creates and asks to load. getInterstitialAd returns null
 * until load has run, and each further load replaces the ad with a new one.
 */
package com.dorraro.util;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Asks for the interstitial ad that a list screen shows, when loaded, before the next screen.
 */
public class AdManager {

    private final Context context;
    private InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
    }

    // method to create the interstitial ad and ask for one
    public void load() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd();
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
