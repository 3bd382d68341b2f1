/*
 * Stand-in for the ad SDK, which isn't rebuilt here: a full-screen ad that never loads, so isLoaded()
 * is false and the list screens open the next screen at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {
    }

    // asks for an ad; with no ad service here, none comes
    public void loadAd() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    // shows nothing and reports the ad closed
    public void show() {
        // The SDK instead shows the ad, calling onAdClosed only on dismissal.
        adListener.onAdClosed();
    }
}
