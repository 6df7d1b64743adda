/*
 * Keeps a server category's id and background image address as strings, filled in through its two
 * setters.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll;

/**
 * A server category's background image.
 */
public class Main_item {
    private String cid, backimg;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }
}
