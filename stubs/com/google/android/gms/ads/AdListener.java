/*
 * Stand-in for the ad SDK, which isn't rebuilt here: the listener that the list screens extend, with
 * the members that they override.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
