package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll;

/**
 * Set to 1 when a card screen opens its colour picker.
 */
public class Common {
    public static int cmn;
}
