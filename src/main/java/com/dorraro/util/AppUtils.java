/*
 * Each helper builds an intent and hands it to the given context's startActivity. rateApp goes
 * through openUrl with an ACTION_VIEW of the store URI for this package, and shareApp wraps a
 * plain-text ACTION_SEND in a chooser.
 */
package com.dorraro.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The more menu's and the exit dialog's actions: the store page, sharing, and web addresses.
 */
public final class AppUtils {

    private AppUtils() {
    }

    // opens this app's page in the store
    public static void rateApp(Context context) {
        openUrl(context, "market://details?id=" + context.getPackageName());
    }

    // sends the text through the chooser
    public static void shareApp(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser its default title.
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
