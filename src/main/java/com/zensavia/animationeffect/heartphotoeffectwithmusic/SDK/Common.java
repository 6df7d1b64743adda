package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import java.util.ArrayList;

/**
 * What the splash takes from the remote config for the whole process: the promo apps, the first
 * of them for ad slots, and the config's CF and video feed address (CURL).
 */
public class Common {
    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static ArrayList<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static String CF;
    public static String CURL;
}
