/*
 * Offers four choices after a category was picked. Each choice starts its own activity with a
 * fixed cid from 1 to 4 plus the id and text1 extras received from Cat_List_Activity; the name
 * extra is not read.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

public class Choose_activity extends Activity {
    /**
     * These are the four tappable layouts: card, message, frame and wallpaper.
     */
    public LinearLayout ivcard,ivmesg,ivframe,ivwallaper;
    public String id,txt;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_activity);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);



        CommonAds.NativeAdd(this,
                findViewById(R.id.adsContainer),
                findViewById(R.id.rlBanner)
        );
        ivcard=findViewById(R.id.ivcard);
        ivmesg=findViewById(R.id.ivmesg);
        ivframe=findViewById(R.id.ivframe);
        ivwallaper=findViewById(R.id.ivwallaper);
        // getExtras returns null for an Intent without extras, so this screen expects to be
        // started by Cat_List_Activity, which always puts id and text1.
        id = getIntent().getExtras().getString("id");
        txt = getIntent().getExtras().getString("text1");
        ivcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cid is put as an int, not a String, so the receiving screens must read it with
                // getIntExtra. id and txt are read from the fields when the tap happens.
                startActivity(new Intent(Choose_activity.this,Card_activity.class).putExtra("cid",1).putExtra("id", id).putExtra("text1", txt));

            }
        });
        ivmesg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Choose_activity.this,Msg_activity.class).putExtra("cid",2).putExtra("id", id).putExtra("text1", txt));
            }
        });
        ivframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Choose_activity.this,Frame_activity.class).putExtra("cid",3).putExtra("id", id).putExtra("text1",txt));

            }
        });

        ivwallaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Choose_activity.this,Wallpaper_activity.class).putExtra("cid",4).putExtra("id", id).putExtra("text1", txt));

            }
        });
    }
}
