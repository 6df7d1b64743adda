/*
 * The top level of the config JSON as Gson reads it: a flag string, the nested JsonData object and
 * four lists, each under the key in its @SerializedName.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the remote config's answer.
 */
public class SdkMainModel {
    /**
     * A key missing from the answer leaves its field null, so each getter here can return null.
     */
    @SerializedName("AdsShowFlag")
    @Expose
    private String adsShowFlag;
    @SerializedName("JsonData")
    @Expose
    private JsonData jsonData;
    /**
     * Entries are CrossPlatformDatum, which has no annotations, so inside each entry Gson matches
     * keys to its field names.
     */
    @SerializedName("CrossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("AllHotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("AccountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp;
    @SerializedName("VideoAds")
    @Expose
    private List<VideoAd> videoAds;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }
}
