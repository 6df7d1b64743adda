/*
 * Shows a list of message texts for one category and hands the tapped text back to the activity
 * that opened it. On create it starts the interstitial, native banner and banner ads, then reads
 * "id" from the intent extras. Only when a network is connected and SNConfig.islive is true does
 * it filter SNConfig.imgmain into rows shown through MsglistdataAdapter. Tapping a row returns
 * that row's text with result code 101 and closes the screen; otherwise a toast asks for internet.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll.MsglistdataAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll.Wallpaper_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.ImageItem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Message_listitem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;

import java.util.ArrayList;

public class Msg_list_activity extends AppCompatActivity implements Wallpaper_img {
    public ArrayList<ImageItem> arrylist=new ArrayList<ImageItem>();
    public ListView lv;
    public String id;
    public TextView txtview;
    
    @Override
    public void Wimg(RelativeLayout lay, int pos, ImageView im, TextView txt) {
        // Keeps the TextView passed to this callback; the layout, position and image arguments are
        // ignored.
        txtview=txt;
    }

    public boolean checkNet(Context c)
    {
        // Returns true only when an active network exists and reports itself connected; a null
        // active network gives false.
        ConnectivityManager cm=(ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ninfo=cm.getActiveNetworkInfo();
        if(ninfo!=null && ninfo.isConnected())
        {
            return true;
        }
        else
            return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list_activity);
        
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        
        CommonAds.NativeBannerAds(this,findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this,findViewById(R.id.bannerContainer));
              
        lv=findViewById(R.id.lv);
        id=getIntent().getExtras().getString("id");
        String name=getIntent().getExtras().getString("cid");
        if (checkNet(Msg_list_activity.this) && SNConfig.islive )
        { 
            // arrylist now points at the shared SNConfig.imgmain list in place of the empty list
            // made at field setup.
            arrylist=SNConfig.imgmain;
        final  ArrayList<Message_listitem> li=new ArrayList<Message_listitem>();
        for(int i=0;i<arrylist.size();i++)
        {
            // Both tests must hold: with id "3", an entry with cid "3" and sid "msg" is kept,
            // while cid "3" with any other sid is skipped.
            if(arrylist.get(i).getCid().equals(id) && arrylist.get(i).getSid().equals("msg") ) {
                Message_listitem lt = new Message_listitem();
                lt.setText(arrylist.get(i).getImg());
                li.add(lt);
            }
        }
            // Row positions line up with indexes in li, which the click handler relies on to pick
            // the text.
            lv.setAdapter(new MsglistdataAdapter(li,this));
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent in=new Intent(Msg_list_activity.this,Wallpaper_activity.class);
                    in.putExtra("seltext",li.get(i).getText());
                    // The Intent is only handed to setResult, so the caller reads the chosen text
                    // under "seltext"; no new activity starts.
                    setResult(101,in);
                    finish();
                }
            });
        }
        else
        {
            // No adapter is set in this branch, so the list stays empty.
            Toast.makeText(Msg_list_activity.this,"Please Connect Internet",Toast.LENGTH_SHORT).show();
        }
    }
}
