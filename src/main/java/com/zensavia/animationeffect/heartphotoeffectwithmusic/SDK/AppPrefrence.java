/*
 * Wraps a private SharedPreferences file named AppPrefrence with one string setter and, for some
 * keys, a getter per config key, all routed through put and get. Every instance opens the same
 * file by name, so a value written through one instance is visible to any instance created later
 * with a context of the app. Seven keys set here, the AM_FB_Priority and FB ones, have no getter
 * in this class.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad flag and ad keys of the remote config, kept in SharedPreferences across starts. A key
 * that was never stored reads as "".
 */
public class AppPrefrence {
    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        preferences = context.getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get on another instance right after a put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        // The "" default makes unset keys read as empty rather than null; the ad code treats that
        // as off or as no key.
        return preferences.getString(key, "");
    }

    /**
     * AllAdsKeyPlace.isAdsOn treats only the value "1" as on.
     */
    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        put("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        put("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        put("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put("AM_RECT_BIG_HOME", value);
    }

    public void setAM_Adaptive_Banner(String value) {
        put("AM_Adaptive_Banner", value);
    }

    public void setFB_AppID(String value) {
        put("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        put("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        put("FB_BANNER_HOME", value);
    }

    public String getAds_On_Off() {
        return get("Ads_On_Off");
    }

    public String getAM_AppID() {
        return get("AM_AppID");
    }

    public String getAM_INTERTITIAL() {
        return get("AM_INTERTITIAL");
    }

    public String getAM_BETA() {
        return get("AM_BETA");
    }

    public String getAM_NATIVE_BIG_HOME() {
        return get("AM_NATIVE_BIG_HOME");
    }

    public String getAM_RECT_BIG_HOME() {
        return get("AM_RECT_BIG_HOME");
    }

    public String getAM_Adaptive_Banner() {
        return get("AM_Adaptive_Banner");
    }
}
