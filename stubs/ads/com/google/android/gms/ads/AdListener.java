/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt here): what an ad view reports.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
