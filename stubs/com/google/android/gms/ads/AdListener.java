/*
 * Stand-in for the ad SDK, which no registry serves and which isn't rebuilt here: the listener that
 * the list screens extend, with the members that they override, under the names that they call.
 */
package com.google.android.gms.ads;

public class AdListener {

    // the ad was closed
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void d() {
    }
}
