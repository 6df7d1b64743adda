/*
 * Runs the launch screen. It fetches one remote settings payload, turns its app lists into shared
 * promotion lists in Common, saves ad unit settings through AppPrefrence and copies video ads into
 * AllAdsKeyPlace, then routes onward. Every outcome of the request, whether a good answer, an
 * exception while reading it or a network failure, ends in callHome. callHome waits six seconds
 * and then opens ActivitySkip when Common.crossPlatformData has entries, or StartActivity when it
 * is empty. The promotion lists are static, so they outlive this activity.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.APIClient;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.APIInterface;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AccountwiseApp;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivitySkip;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AllHotlink;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.CrossPlatformDatum;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.JsonData;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.SdkMainModel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.VideoAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashMainActivity extends AppCompatActivity {
    /**
     * Created in onCreate before the request starts, because both the response handler and
     * callHome use it.
     */
    AppPrefrence appPrefrence;
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;

    /**
     * Overwritten with the response's list at the start of onResponse.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appPrefrence = new AppPrefrence(SplashMainActivity.this);
        getSdkData();
    }

    private void getSdkData() {

        // Retrofit builds a proxy for APIInterface; enqueue below sends the request in the
        // background, so onCreate returns at once.
        final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        final Call<SdkMainModel> listCall = apiInterface.doGetListResources();

        // On Android, Retrofit delivers these callbacks on the main thread, which lets callHome
        // create a Handler and start activities from them.
        listCall.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // A null body, as Retrofit gives for an error status, makes the first getter
                // throw; the catch then still calls callHome with nothing copied.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();

                    // A new answer replaces what an earlier run in this process collected.
                    Common.crossPlatformData.clear();
                    Common.sdkAdData.clear();

                    // Hotlinks go in first and unshuffled, and only the first two also enter
                    // sdkAdData. With five hotlinks, sdkAdData gets entries 0 and 1 and
                    // crossPlatformData gets all five.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Common.sdkAdData.add(crossPlatformDatum);
                            }

                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        // The shuffle reorders the response list in place, so these entries follow
                        // the hotlinks in a new random order on each launch.
                        Collections.shuffle(crossPlatformDatumList);
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                            Log.e("dkdk", "onResponse: " + Common.crossPlatformData.size());

                        }
                    }

                    // Account apps are shuffled too and appended last, which gives the order
                    // hotlinks, cross-platform apps, account apps.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        Collections.shuffle(accountwiseAppArrayList);
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);

                        }
                    }


                    // This runs only when no hotlink was added. sdkAdData then takes every
                    // collected entry.
                    if (Common.sdkAdData != null && Common.sdkAdData.size() == 0)
                        Common.sdkAdData.addAll(Common.crossPlatformData);

                    // A missing json block throws here after the promotion lists are already
                    // filled; the catch then skips the saved ad settings, the video ad copy and
                    // the ad loads.
                    JsonData jsonData = response.body().getJsonData();
                    Common.CF = jsonData.getCF();
                    Common.CURL = jsonData.getCURL();

                    // Saved before the ad loads further down, so those calls come after the new
                    // values are in AppPrefrence.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    // The AM_ group includes the app id that callHome later passes to
                    // MobileAds.initialize.
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // A null list is skipped and an empty one adds nothing. Each entry is copied
                    // field by field into the static AllAdsKeyPlace.videoAds, which is emptied
                    // first.
                    AllAdsKeyPlace.videoAds.clear();
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);

                        }
                    }


                    // Only the success path requests these loads; the catch and onFailure go
                    // straight to callHome.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashMainActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashMainActivity.this);
                    callHome();

                } catch (Exception e) {
                    e.printStackTrace();
                    // State written before the exception stays in place, and the app still moves
                    // on rather than waiting on the splash.
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf turns a null message into the text null for the log.
                Log.e("SDKError", String.valueOf(t.getMessage()));
                callHome();
            }
        });
    }

    private void callHome() {
        // On the failure path and the early exception paths no new id was saved in this run, so
        // this uses whatever getAM_AppID already returns.
        MobileAds.initialize(this, appPrefrence.getAM_AppID());
        // A Handler created with no arguments posts to the current thread's looper, here the main
        // thread, and runs the routing after 6000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any promotion entry leads to ActivitySkip. For example, no hotlinks, no
                // cross-platform apps and three account apps give a size of 3 and open
                // ActivitySkip. A failed request leaves this list untouched, because it is cleared
                // only in onResponse.
                if (Common.crossPlatformData != null && Common.crossPlatformData.size() != 0) {
                    Intent mainIntent = new Intent(getApplicationContext(), ActivitySkip.class);
                    startActivity(mainIntent);
                } else {
                    Intent mainIntent = new Intent(getApplicationContext(), StartActivity.class);
                    startActivity(mainIntent);
                }
                // Back from the next screen does not return to the splash.
                finish();
            }
        }, 6000);
    }
}
