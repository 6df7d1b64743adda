/*
 * Gson model with the same thirteen keys as AccountwiseApp, used for hot-link promo entries. Each
 * field is filled from the JSON key named in its SerializedName, and stays null when that key is
 * absent. All values, counters included, are strings, so callers do any number parsing themselves.
 * Expose only changes behaviour when the Gson instance is told to skip unannotated fields.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllHotlink {
    /**
     * Keys match by exact case, so "AppName" will not read "appname".
     */
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    /**
     * Both ids come from capitalised keys, "AId" and "DAId", while the fields are written in lower
     * camel case.
     */
    @SerializedName("AId")
    @Expose
    private String aId;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * Downloads and Views come as text, so they must be parsed before any numeric comparison.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * This key must match the JSON spelling "ShortDiscription" exactly, or the field stays null.
     */
    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    /**
     * This is the only all-lower-case key among the thirteen.
     */
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("Icon")
    @Expose
    private String icon;
    /**
     * The "TId" id is kept as a string, so values with leading zeros are not changed.
     */
    @SerializedName("TId")
    @Expose
    private String tId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Accessor names use AId, DAId and TId, while the backing fields begin with a lower-case
     * letter.
     */
    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }
}
