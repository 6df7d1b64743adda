/*
 * Builds the message list for one category from one of two sources and shares the tapped message.
 * When a network is connected and SNConfig.islive is set, it keeps the SNConfig.imgmain items of
 * this category whose sid is "msg". Otherwise it keeps the SNConfig.offdata items matching both
 * category and subcategory. The list is filled before the adapter is set. The ad calls come first
 * and do not touch the list.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll.MsglistdataAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.ImageItem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Message_listitem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Offline;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;

import java.util.ArrayList;

/**
 * The category's messages, live ("msg" on the server) or built-in (subcat 2). A tap shares the
 * message, signed with the user's text.
 */
public class Msg_activity extends AppCompatActivity {
    public ListView lv;
    public String cid, sid, text1;
    /**
     * li backs the adapter directly, so the click position i indexes the same entry that was
     * shown.
     */
    public ArrayList<Message_listitem> li = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list_activity);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));

        lv = findViewById(R.id.lv);
        // getExtras() must be non-null. The starter passes the category as the String "id" and the
        // built-in subcategory as the int "cid".
        cid = getIntent().getExtras().getString("id");
        // The int becomes text so it can be compared with getSubcat(). A missing "cid" reads 0 and
        // becomes "0".
        sid = String.valueOf(getIntent().getExtras().getInt("cid"));
        text1 = getIntent().getExtras().getString("text1");

        // A null NetworkInfo means no active network, which falls to the built-in data even when
        // islive is set.
        NetworkInfo netinfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected() && SNConfig.islive) {
            // Live items carry the message in their img field, so getImg() feeds addMessage.
            for (ImageItem item : SNConfig.imgmain) {
                if (item.getCid().equals(cid) && item.getSid().equals("msg")) {
                    addMessage(item.getImg());
                }
            }
        } else {
            for (Offline item : SNConfig.offdata) {
                if (item.getCat().equals(cid) && item.getSubcat().equals(sid)) {
                    addMessage(item.getText());
                }
            }
        }
        lv.setAdapter(new MsglistdataAdapter(li, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the message, a line break, then "text1". A missing "text1"
                // appends the word null, from string concatenation.
                share.putExtra(Intent.EXTRA_TEXT, li.get(i).getText() + "\n" + text1);
                startActivity(Intent.createChooser(share, "Share Message"));
            }
        });
    }

    private void addMessage(String text) {
        Message_listitem item = new Message_listitem();
        item.setText(text);
        li.add(item);
    }
}
