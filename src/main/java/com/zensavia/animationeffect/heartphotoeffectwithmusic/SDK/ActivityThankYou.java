/*
 * Exit screen: it loads interstitials and shows the beta one on create, then shows the same
 * four-column promo grid as ActivitySkip, built from Common.crossPlatformData. "Yes" opens
 * ActivityThanks and closes this screen, while "No" just closes it. The back key does not close
 * the screen. It reveals a hidden exit panel with a slide-up animation.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ActivityThankYou extends AppCompatActivity {
    Animation slide_up;
    FrameLayout exitPanel;
    List<String> colors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);


        AllAdsKeyPlace.LoadInterstitialAds(ActivityThankYou.this);
        AllAdsKeyPlace.LoadInterstitialBetaAds(ActivityThankYou.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(ActivityThankYou.this);


        // Unlike ActivitySkip there is no finish, so this screen stays under StartActivity on the
        // back stack and the rest of onCreate still runs.
        if (Common.crossPlatformData.isEmpty()) {
            startActivity(new Intent(ActivityThankYou.this, StartActivity.class));
        }
        // Loaded once so onBackPressed can reuse it without reloading.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        exitPanel = findViewById(R.id.d1);

        TextView btn_no = findViewById(R.id.btn_no);
        TextView btn_yes = findViewById(R.id.btn_yes);

        final RecyclerView rvSkip = findViewById(R.id.rvSkip);

        colors.clear();
        // One "3" or "4" string per promo item, from nextInt(2) + 3, kept in step with the size of
        // crossPlatformData.
        for (int i = 0; i < Common.crossPlatformData.size(); i++) {
            Random random = new Random();
            int value = random.nextInt(2) + 3;
            colors.add("" + value);
        }

        GridLayoutManager grid4corner = new GridLayoutManager(ActivityThankYou.this, 4, RecyclerView.VERTICAL, false);
        rvSkip.setLayoutManager(grid4corner);
        MoviesAdapter moviesAdapter = new MoviesAdapter(ActivityThankYou.this, "All", colors);
        rvSkip.setAdapter(moviesAdapter);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityThankYou.this, ActivityThanks.class));
                finish();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this screen, which returns to the activity below it on the back
                // stack.
                finish();
            }
        });
    }

    /**
     * super is not called, so back never closes this screen. The first press while the panel is
     * GONE shows it and plays the animation, and later presses do nothing.
     */
    @Override
    public void onBackPressed() {

        if (exitPanel.getVisibility() == View.GONE) {
            exitPanel.setVisibility(View.VISIBLE);
            exitPanel.startAnimation(slide_up);
        }
    }
}
