/*
 * Drives the app's first screens under Robolectric: the splash reading its configuration, the
 * promo grid, the home screen's three buttons and the two-step exit. Each test builds a fresh
 * activity, clicks views or presses Back, and checks the next started intent through Host. The
 * splash tests point APIClient.BASE_URL at the stub server, at a closed port or at a missing path.
 * They poll the main looper with until, because the answers arrive on other threads.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.later;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.open;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.started;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.GuideDataListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.ShortVideoListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.SplashMainActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.APIClient;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivitySkip;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThankYou;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThanks;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.CrossPlatformDatum;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Cat_List_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 4: splash, promo grid, home, exit; and the ad containers. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndExitTest {

    /**
     * The configuration lists are static and outlive a test, so each test starts from empty lists;
     * otherwise one splash run would leave promo apps and video ads behind for the next test.
     */
    @Before
    public void clearConfig() {
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    /**
     * The address is set before the activity is built, so the splash that setup runs already sees
     * it.
     */
    private Activity splash(String base) {
        APIClient.BASE_URL = base;
        return Robolectric.buildActivity(SplashMainActivity.class).setup().get();
    }

    @Test
    public void splashTakesTheConfigAndOpensThePromoGridAfterSixSeconds() throws Exception {
        String base = Host.server();
        Activity splash = splash(base);
        // Waits until the feed address and at least one video ad have arrived, polling the looper
        // for up to ten seconds; the checks below expect the whole answer to have been taken in.
        until(() -> Common.CURL != null && !AllAdsKeyPlace.videoAds.isEmpty());

        assertEquals(6, Common.crossPlatformData.size());
        assertEquals("Photo Frames", Common.crossPlatformData.get(0).getAppName());
        assertEquals("Love Stickers", Common.crossPlatformData.get(1).getAppName());
        assertEquals("Music Slideshow", Common.crossPlatformData.get(2).getAppName());
        assertEquals("Birthday Cards", Common.crossPlatformData.get(5).getAppName());
        assertEquals(2, Common.sdkAdData.size());
        assertEquals("com.example.promo.stickers", Common.sdkAdData.get(1).getPackageName());
        assertEquals(base + "videos", Common.CURL);
        assertEquals(base + "files/clip3.mp4", AllAdsKeyPlace.videoAds.get(0).getVideoUrl());
        AppPrefrence prefs = new AppPrefrence(splash);
        assertEquals("1", prefs.getAds_On_Off());
        assertEquals("stub-app-id", prefs.getAM_AppID());
        assertEquals("stub-banner", prefs.getAM_Adaptive_Banner());

        // After 5900 ms of looper time nothing has been started. After 200 ms more, 6100 ms in
        // all, ActivitySkip has been started and the splash is finishing, so the switch falls
        // between the two.
        later(5900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        later(200);
        started(splash, ActivitySkip.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesHomeWhenTheServerIsDownOrAnswersAnError() throws Exception {
        // Two failure paths: Host.DOWN points at port 1, where no server is expected to be
        // listening, and the missing/ path sends the stub server a request that it answers with an
        // error.
        for (String base : new String[]{Host.DOWN, Host.server() + "missing/"}) {
            Activity splash = splash(base);
            // Each poll also moves looper time on by 100 ms, so any delay the splash posts passes
            // while the test waits.
            until(() -> {
                later(100);
                return shadowOf(splash).peekNextStartedActivity() != null;
            });
            started(splash, StartActivity.class);
            assertTrue(Common.crossPlatformData.isEmpty());
        }
    }

    /**
     * Adds one promo app with only a name and a package, which is enough for the grid and the
     * store link below.
     */
    private static void promoApp(String name, String pkg) {
        CrossPlatformDatum app = new CrossPlatformDatum();
        app.setAppName(name);
        app.setPackageName(pkg);
        Common.crossPlatformData.add(app);
    }

    @Test
    public void promoGridShowsTheAppsOpensTheirStorePageAndSkipsHome() {
        promoApp("First", "com.example.first");
        promoApp("Second", "com.example.second");
        ActivitySkip skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        RecyclerView grid = skip.findViewById(R.id.rvSkip);
        assertEquals(2, grid.getChildCount());
        assertEquals("Second", ((TextView) grid.getChildAt(1).findViewById(R.id.txtName)).getText().toString());

        // Tapping an app opens its store page through a market: address built from its package
        // name.
        grid.getChildAt(1).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals("market://details?id=com.example.second", store.getDataString());

        // Skip goes home and finishes the grid screen.
        skip.findViewById(R.id.btnSkip).performClick();
        started(skip, StartActivity.class);
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeOpensVideosGuideAndWishesAndBackOpensTheExitScreen() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // started reads and removes the next started intent, so each button's screen is checked in
        // turn.
        home.findViewById(R.id.btn_videos).performClick();
        started(home, ShortVideoListActivity.class);
        home.findViewById(R.id.btn_guide).performClick();
        started(home, GuideDataListActivity.class);
        home.findViewById(R.id.btn_wishes).performClick();
        started(home, Cat_List_Activity.class);
        // Back on the home screen does not just close it; it starts the exit screen.
        home.onBackPressed();
        started(home, ActivityThankYou.class);
    }

    @Test
    public void exitPanelSlidesUpNoClosesYesThanksAndQuitsWithTheAdsHidden() {
        promoApp("First", "com.example.first");
        // Ads are switched on and a native ad key is set, yet the thanks screen below must keep
        // its ad containers hidden and empty.
        AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        prefs.setAds_On_Off("1");
        prefs.setAM_NATIVE_BIG_HOME("stub-native");

        ActivityThankYou exit = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        View panel = exit.findViewById(R.id.d1);
        assertEquals(View.GONE, panel.getVisibility());
        // Back reveals the hidden panel instead of leaving, and No then finishes the screen.
        exit.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());

        // A fresh exit screen is built for the Yes path, because the first one is already
        // finishing.
        exit = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        exit.findViewById(R.id.btn_yes).performClick();
        ActivityThanks thanks = open(exit, ActivityThanks.class);
        assertTrue(exit.isFinishing());
        RelativeLayout ads = thanks.findViewById(R.id.adsContainer);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(0, ads.getChildCount());
        assertEquals(View.GONE, thanks.findViewById(R.id.rlBanner).getVisibility());

        // Rate opens the store page of a fixed package, not one of the promo apps.
        thanks.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.acuveaappdev.sixserchatvideostatus", shadowOf(thanks).getNextStartedActivity().getDataString());
        thanks.findViewById(R.id.btn_yes).performClick();
        assertTrue(thanks.isFinishing());
    }
}
