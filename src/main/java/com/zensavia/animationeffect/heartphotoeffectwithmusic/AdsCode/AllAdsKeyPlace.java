/*
 * Keeps two process-wide full-screen ads, a main one and a beta one, each in a static field. A
 * Load call replaces the field and a Show call reads it. Loading asks AppPrefrence for the flag
 * and the slot's key. videoAds is a shared, initially empty list for the config's video ads.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.VideoAd;

import java.util.ArrayList;

/**
 * Full-screen ads and the config's video ads. Ads load only when the config's flag is "1" and the
 * slot has a key; a show shows only an ad that has loaded.
 */
public class AllAdsKeyPlace {
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    static InterstitialAd interstitialAd;
    static InterstitialAd betaInterstitialAd;

    /**
     * Only the exact string "1" turns ads on, so an unset flag reads as "" and counts as off.
     * CommonAds uses the same check.
     */
    static boolean isAdsOn(Context context) {
        return "1".equals(new AppPrefrence(context).getAds_On_Off());
    }

    public static void LoadInterstitialAds(Activity activity) {
        interstitialAd = loadInterstitial(activity, new AppPrefrence(activity).getAM_INTERTITIAL());
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        betaInterstitialAd = loadInterstitial(activity, new AppPrefrence(activity).getAM_BETA());
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        showInterstitial(interstitialAd);
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        showInterstitial(betaInterstitialAd);
    }

    private static InterstitialAd loadInterstitial(Activity activity, String key) {
        // Either check alone returns null, which overwrites any earlier ad in the caller's field,
        // so a later Show does nothing.
        if (!isAdsOn(activity) || key.isEmpty()) {
            return null;
        }
        // Each load builds a new ad object tied to the given activity.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(key);
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    private static void showInterstitial(InterstitialAd ad) {
        if (ad != null && ad.isLoaded()) {
            ad.show();
        }
    }
}
