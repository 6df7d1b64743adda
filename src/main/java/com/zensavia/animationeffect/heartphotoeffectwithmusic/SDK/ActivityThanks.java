package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

public class ActivityThanks extends AppCompatActivity {
    TextView btn_yes;
    LinearLayout btn_rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);


        AllAdsKeyPlace.LoadInterstitialAds(ActivityThanks.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(ActivityThanks.this);

        // The native ad goes into adsContainer, with rlBanner passed as the second view for
        // CommonAds to use.
        CommonAds.NativeAdd(ActivityThanks.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        initView();
    }

    private void initView() {
        btn_yes = findViewById(R.id.btn_yes);
        btn_rate = findViewById(R.id.btn_rate);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and all those below it in the same task
                // that share its affinity, which closes the app's screens.
                finishAffinity();
            }
        });

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.acuveaappdev.sixserchatvideostatus")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
