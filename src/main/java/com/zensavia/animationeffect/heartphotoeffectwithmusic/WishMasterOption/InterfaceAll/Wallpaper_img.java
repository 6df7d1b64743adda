package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Told of each wallpaper page as it is made: its layout, position, image and text view.
 */
public interface Wallpaper_img {
    void Wimg(RelativeLayout lay, int pos, ImageView im, TextView txt);
}
