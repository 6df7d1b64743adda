/*
 * Home screen whose three buttons each start a list screen on top of this one. The back action is
 * replaced with starting the exit screen.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThankYou;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Cat_List_Activity;

/**
 * Home screen: opens the videos, the guide and the wishes. Back opens the exit screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Each listener starts its screen with an explicit intent that carries no extras, leaving
        // this activity in the back stack.
        findViewById(R.id.btn_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, ShortVideoListActivity.class));
            }
        });
        findViewById(R.id.btn_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, GuideDataListActivity.class));
            }
        });
        findViewById(R.id.btn_wishes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, Cat_List_Activity.class));
            }
        });
    }

    /**
     * super.onBackPressed is not called, so back does not finish this screen. The thank-you screen
     * opens above it, and home stays in the back stack beneath.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartActivity.this, ActivityThankYou.class));
    }
}
