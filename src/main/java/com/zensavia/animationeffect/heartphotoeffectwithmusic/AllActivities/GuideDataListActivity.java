/*
 * Builds a single-column scrolling guide screen: seven image, icon and title rows are read from
 * app resources into three lists and handed to GuideAdpterAdapter for display. Ad calls run first
 * in onCreate, an interstitial load-and-show pair and then native-banner and banner ads placed
 * into containers from the layout, so they all happen before the list is built.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllAdapter.GuideAdpterAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;

public class GuideDataListActivity extends AppCompatActivity {

    RecyclerView rvGuide;
    GuideAdpterAdapter guideAdpterAdapter;
    /**
     * guideArray, guideIcons and name are parallel: entry i of each belongs to the same row, so
     * all three must keep seven items in matching order.
     */
    ArrayList<Drawable> guideArray = new ArrayList<>();
    ArrayList<Drawable> guideIcons = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        // Loading is requested before the show call on the same activity; the rows below are built
        // whatever either ad call does.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout mainLayout1 = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        // Both layouts come from activity_guide_list, and findViewById returns null for any id
        // that layout lacks.
        CommonAds.NativeBannerAds(GuideDataListActivity.this, mainLayout1, bannerLayout);
        RelativeLayout Bannermainlayout = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(GuideDataListActivity.this,Bannermainlayout);

        rvGuide = findViewById(R.id.rvGuide);
        // A span count of 1 makes the grid a plain vertical list, with one guide row per line.
        rvGuide.setLayoutManager(new GridLayoutManager(GuideDataListActivity.this, 1));
        // Drawables g1 to g7 fill positions 0 to 6, so g1 belongs to the first row.
        guideArray.add(getResources().getDrawable(R.drawable.g1));
        guideArray.add(getResources().getDrawable(R.drawable.g2));
        guideArray.add(getResources().getDrawable(R.drawable.g3));
        guideArray.add(getResources().getDrawable(R.drawable.g4));
        guideArray.add(getResources().getDrawable(R.drawable.g5));
        guideArray.add(getResources().getDrawable(R.drawable.g6));
        guideArray.add(getResources().getDrawable(R.drawable.g7));
        // Icons j1 to j7 line up by index with g1 to g7, so j3 goes with g3 at index 2.
        guideIcons.add(getResources().getDrawable(R.drawable.j1));
        guideIcons.add(getResources().getDrawable(R.drawable.j2));
        guideIcons.add(getResources().getDrawable(R.drawable.j3));
        guideIcons.add(getResources().getDrawable(R.drawable.j4));
        guideIcons.add(getResources().getDrawable(R.drawable.j5));
        guideIcons.add(getResources().getDrawable(R.drawable.j6));
        guideIcons.add(getResources().getDrawable(R.drawable.j7));

        // The seven strings a to g complete each row's data; adding an eighth drawable without a
        // matching string would leave the lists out of step.
        name.add(getResources().getString(R.string.a));
        name.add(getResources().getString(R.string.b));
        name.add(getResources().getString(R.string.c));
        name.add(getResources().getString(R.string.d));
        name.add(getResources().getString(R.string.e));
        name.add(getResources().getString(R.string.f));
        name.add(getResources().getString(R.string.g));

         // The adapter's argument order is guideArray, name, guideIcons, which is not the order
         // the fields are declared in.
         guideAdpterAdapter = new GuideAdpterAdapter(GuideDataListActivity.this, guideArray, name,guideIcons);
        rvGuide.setAdapter(guideAdpterAdapter);
    }
}
