/*
 * Puts an AdView into the first of the given containers and drives the visibility of all of them
 * from the ad's outcome. Each public call picks one stored key and passes one or two containers.
 * loadAd hides them all first and returns with them hidden when ads are off or the key is empty.
 * Otherwise they are shown only once onAdLoaded fires.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AppPrefrence;

/**
 * Ads shown inside a screen. The containers stay hidden until an ad fills the first of them; when
 * none fills, it is emptied again.
 */
public class CommonAds {

    public static void BannerAds(Activity activity, RelativeLayout container) {
        loadAd(activity, new AppPrefrence(activity).getAM_Adaptive_Banner(), container);
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout container, RelativeLayout bannerLayout) {
        loadAd(activity, new AppPrefrence(activity).getAM_RECT_BIG_HOME(), container, bannerLayout);
    }

    public static void NativeAdd(Activity activity, RelativeLayout container, RelativeLayout bannerLayout) {
        loadAd(activity, new AppPrefrence(activity).getAM_NATIVE_BIG_HOME(), container, bannerLayout);
    }

    /**
     * containers must hold at least one layout, since the ad view goes into containers[0]. A
     * second layout, such as bannerLayout, only follows the visibility.
     */
    private static void loadAd(Activity activity, String key, final RelativeLayout... containers) {
        setVisibility(View.GONE, containers);
        if (!AllAdsKeyPlace.isAdsOn(activity) || key.isEmpty()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setVisibility(View.VISIBLE, containers);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the ad view is removed, but the containers keep the GONE set at the
                // start, so the space stays collapsed.
                containers[0].removeAllViews();
            }
        });
        // Each call adds a new AdView, and views added to this container by earlier calls are not
        // removed here.
        containers[0].addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static void setVisibility(int visibility, RelativeLayout... containers) {
        for (RelativeLayout container : containers) {
            container.setVisibility(visibility);
        }
    }
}
