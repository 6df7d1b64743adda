/*
 * Shows a two-column grid of videos backed by the shared Constant.videolist, headed by the
 * category name left in ShortVideoListActivity.Title. onCreate sets up ads, builds the adapter and
 * then asks Constant.getvideo for data through setvideo. That callback toggles between the grid
 * and the empty text and refreshes the adapter. Three tab views reorder the same list at random,
 * and tapping an item opens VideoPlayersActivity with that item's index.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllAdapter.VideoList;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;

import java.util.Collections;

public class VideoDataListActivity extends AppCompatActivity {

    RecyclerView RvVideoList;
    /**
     * trending, allvideo and popular act as tabs; selectvideo marks one and clears the other two.
     */
    TextView trending,allvideo,popular,tvTitle,empty;
    VideoList adapter;
    Activity activity;
    GridLayoutManager gridLayoutManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        RelativeLayout mainLayout1 = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        CommonAds.NativeBannerAds(this, mainLayout1, bannerLayout);
        RelativeLayout Bannermainlayout = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(this,Bannermainlayout);

        RvVideoList=findViewById(R.id.RvVideoList);
        trending=findViewById(R.id.trending);
        allvideo=findViewById(R.id.allvideo);
        popular=findViewById(R.id.popular);
        empty=findViewById(R.id.empty);
        tvTitle = findViewById(R.id.tvTitle);
        // Title is static and is set by ShortVideoListActivity before it starts this screen.
        tvTitle.setText(ShortVideoListActivity.Title);
        activity = VideoDataListActivity.this;


        Constant.getlikevideo(this);
        empty.setVisibility(View.GONE);
        // The list starts empty; setvideo's first answer decides between the grid and the empty
        // state.
        if (Constant.videolist.size()==0)
        {
            empty.setVisibility(View.VISIBLE);
            RvVideoList.setVisibility(View.GONE);
        }
        // The clicked index travels as the int extra position; tab shuffles change which video
        // sits at a given index.
        callback = new VideoList.Callback() {
            @Override
            public void onItemClicked(int index) {
                Intent intent = new Intent(activity, VideoPlayersActivity.class);
                intent.putExtra("position", index);
                startActivity(intent);
            }
        };
        gridLayoutManager = new GridLayoutManager(activity,2);
        RvVideoList.setLayoutManager(gridLayoutManager);
        // Built before setvideo runs, because the callback calls notifyDataSetChanged on this
        // adapter and would fail on a null field.
        adapter = new VideoList(this,callback,Constant.videolist);
        RvVideoList.setAdapter(adapter);
        setvideo();

    }

    /**
     * On API 21 and above, lets the window draw the system bars and makes both bars transparent;
     * on older versions it changes nothing.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }
    /**
     * The adapter is refreshed whether the callback reports true or false, and the empty state
     * shows only while the list has no video.
     */
    public void setvideo() {

        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isTrue) {
                empty.setVisibility(Constant.videolist.size() == 0 ? View.VISIBLE : View.GONE);
                RvVideoList.setVisibility(Constant.videolist.size() == 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Makes the same request as setvideo, but only refreshes the adapter and leaves the empty text
     * and the grid's visibility as they are.
     */
    public void setvideoall()
    {
        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isTrue) {
                adapter.notifyDataSetChanged();

            }
        });
    }

    VideoList.Callback callback;

    /**
     * The first view gets the buble background and the other two get fully transparent #00000000,
     * so only one tab looks chosen.
     */
    public void selectvideo(View views,View view1,View view2) {
        views.setBackgroundResource(R.drawable.buble);
        view1.setBackgroundColor(Color.parseColor("#00000000"));
        view2.setBackgroundColor(Color.parseColor("#00000000"));
    }
    /**
     * All three tab handlers do the same thing apart from the highlight: they shuffle the whole
     * list in place without filtering. With five videos, popular and trending each show those same
     * five in a new random order.
     */
    public void callpopular(View view) {
         selectvideo(popular,trending,allvideo
         );

        // The shuffle changes Constant.videolist itself, so the new order stays for any code that
        // reads that list later.
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }
    public void callallvideo(View view) {
        selectvideo(allvideo,trending,popular);

        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }
    public void calltrend(View view) {
        selectvideo(trending,allvideo,popular
        );

        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

}
