/*
 * Shows a menu of video categories. onCreate sets up interstitial and native ads. onClick resets
 * the shared Constant list state, records the chosen category name in the static Title and opens
 * VideoDataListActivity, which reads Title for its heading.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;

public class ShortVideoListActivity extends AppCompatActivity{
    private static final String TAG = "ACTIVITY_HOME";

    /**
     * Static so VideoDataListActivity can read the last chosen category; it stays null until a
     * category button is pressed.
     */
    public static String Title;
    int UnityIds = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        RelativeLayout mainLayout = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.rlBanner);
        CommonAds.NativeAdd(ShortVideoListActivity.this, mainLayout,bannerLayout);
    }
    /**
     * The reset runs before the switch, so a click from a view with any other id still empties
     * Constant.videolist and zeroes count but opens nothing.
     */
    public void onClick(View view) {
        // Each category starts the next screen with an empty Constant.videolist, count 0 and these
        // flags reset.
        Constant.ishot=false;
        Constant.videolist.clear();
        Constant.isincreament =true;
        Constant.count=0;
        // Every case starts the same activity and only the Title string differs; for example,
        // btn_hot_video gives the heading Hot Video.
        switch (view.getId()) {
            case R.id.btn_funnyvideo:
                Title="Funny Video";
                startActivity(new Intent(this,VideoDataListActivity.class));
                break;
            case R.id.btn_Trend_video:
                Title="Trend Video";
                startActivity(new Intent(this,VideoDataListActivity.class));
                break;
            case R.id.btn_tiktokvideo:
                Title="Tik Tok Video";
                startActivity(new Intent(this,VideoDataListActivity.class));
                break;
            case R.id.btn_hot_video:
                Title="Hot Video";
                startActivity(new Intent(this,VideoDataListActivity.class));
                break;
            case R.id.btn_popular_video:
                Title="Popular Video";
                startActivity(new Intent(this,VideoDataListActivity.class));
                break;

        }

        }


    }
