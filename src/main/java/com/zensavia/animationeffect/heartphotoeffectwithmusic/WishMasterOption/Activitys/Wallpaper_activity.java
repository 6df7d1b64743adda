package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll.Wallpaper_img;

/**
 * The category's wallpapers with the user's text: a card screen whose items are the wallpapers,
 * "wallpaper" on the server and subcat 4 among the built-in items. Its message button puts a
 * message picked in Msg_list_activity on the current page.
 */
public class Wallpaper_activity extends Card_activity implements Wallpaper_img {
    public LinearLayout ll_msg;

    public Wallpaper_activity() {
        livesid = "wallpaper";
    }

    @Override
    public void Wimg(RelativeLayout lay, int pos, ImageView im, TextView txt) {
        Cimg(lay, pos, txt);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_msg = findViewById(R.id.msg);
        ll_msg.setVisibility(View.VISIBLE);
        ll_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Wallpaper_activity.this, Msg_list_activity.class).putExtra("id", cid), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101 && hasPage()) {
            txt_array[vpager.getCurrentItem()].setText(data.getStringExtra("seltext"));
            txt_array[vpager.getCurrentItem()].setVisibility(View.VISIBLE);
        }
    }
}
