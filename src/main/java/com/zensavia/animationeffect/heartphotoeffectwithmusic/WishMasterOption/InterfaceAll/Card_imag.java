package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Told of each card page as it is made: its layout, its position and the text view on it.
 */
public interface Card_imag {
    void Cimg(RelativeLayout rlimage, int poss, TextView tview);
}
