package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

/**
 * The category's frames with the user's text: a card screen whose items are the frames, "frame"
 * on the server and subcat 3 among the built-in items.
 */
public class Frame_activity extends Card_activity {
    public Frame_activity() {
        livesid = "frame";
    }
}
