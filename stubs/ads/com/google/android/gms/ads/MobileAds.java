/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt here): only the members that the app calls.
 * It serves no ads; see AdView and InterstitialAd.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
