package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll;

/**
 * Takes a size chosen for the current page's text.
 */
public interface Color_Sell {
    void selcol(int size);
}
