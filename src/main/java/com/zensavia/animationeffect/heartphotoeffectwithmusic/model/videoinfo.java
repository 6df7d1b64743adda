package com.zensavia.animationeffect.heartphotoeffectwithmusic.model;

/**
 * One video of the feed. Gson fills the fields from the keys of the same names.
 */
public class videoinfo {
    public String videourl;
    public String thumbnail_original;
}
