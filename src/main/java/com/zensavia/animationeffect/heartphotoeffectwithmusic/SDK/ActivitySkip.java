/*
 * Screen that loads an interstitial and shows it on create, then lists the promo apps from the
 * shared Common.crossPlatformData in a four-column grid through MoviesAdapter. It builds a colors
 * list with one entry per promo item and passes it to the adapter. The skip button opens
 * StartActivity and finishes this screen, so it is not on the back stack.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ActivitySkip extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout btnSkip;
    private RecyclerView rvSkip;
    List<String> colors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // With no cross-platform data, StartActivity is started in place of this screen. The
        // grid below is still built, empty.
        if (Common.crossPlatformData.isEmpty()) {
            startActivity(new Intent(ActivitySkip.this, StartActivity.class));
            finish();
        }

        initView();

    }

    private void initView() {
        btnSkip = findViewById(R.id.btnSkip);
        rvSkip = findViewById(R.id.rvSkip);

        btnSkip.setOnClickListener(this);

        // Clearing first keeps colors at exactly one entry per promo item even if initView runs
        // more than once.
        colors.clear();
        for (int i = 0; i < Common.crossPlatformData.size(); i++) {
            // Each pass adds the string "3" or "4": nextInt(2) gives 0 or 1, and 3 is added to
            // that. With 5 promo items the list might be ["4","3","3","4","3"].
            Random random = new Random();
            int value = random.nextInt(2) + 3;
            colors.add("" + value);
        }

        // Four columns in vertical scroll, so 9 items fill rows of 4, 4 and 1.
        GridLayoutManager grid4corner = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rvSkip.setLayoutManager(grid4corner);
        MoviesAdapter moviesAdapter = new MoviesAdapter(this, "All", colors);
        rvSkip.setAdapter(moviesAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the skip button is registered with this listener, so this id check is the one path
        // it handles.
        if (v.getId() == R.id.btnSkip) {
            startActivity(new Intent(ActivitySkip.this, StartActivity.class));
            finish();
        }
    }
}
