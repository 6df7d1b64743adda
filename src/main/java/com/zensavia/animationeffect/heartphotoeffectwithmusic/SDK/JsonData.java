/*
 * Maps the config's JsonData object onto private string fields, one per JSON key, each read
 * through a getter. With no setters, values come from Gson only. @SerializedName fixes each JSON
 * key apart from the Java field name, so the annotation strings must match the server's keys
 * exactly, case included. A key absent from the JSON leaves its field null, unlike AppPrefrence's
 * "" default.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the config's JsonData: the video feed's address (CURL) and the ad keys.
 */
public class JsonData {
    @SerializedName("CF")
    @Expose
    private String cf;
    @SerializedName("CURL")
    @Expose
    private String curl;
    /**
     * Field names start lowercase while getters keep the JSON spelling, for example the field
     * aMFBPriority behind getAMFBPriority.
     */
    @SerializedName("AMFBPriority")
    @Expose
    private String aMFBPriority;
    @SerializedName("AMAPPID")
    @Expose
    private String amappid;
    @SerializedName("AMINTERSTITIAL")
    @Expose
    private String aminterstitial;
    @SerializedName("AMBETA")
    @Expose
    private String ambeta;
    @SerializedName("AMNATIVE")
    @Expose
    private String amnative;
    @SerializedName("AMRECTANGLE")
    @Expose
    private String amrectangle;
    @SerializedName("AMBANNER")
    @Expose
    private String ambanner;
    @SerializedName("FBAppID")
    @Expose
    private String fBAppID;
    @SerializedName("FBINTERSTITIAL")
    @Expose
    private String fbinterstitial;
    @SerializedName("FBNATIVE")
    @Expose
    private String fbnative;
    @SerializedName("FBNATIVEBANNER")
    @Expose
    private String fbnativebanner;
    @SerializedName("FBRECTANGLE")
    @Expose
    private String fbrectangle;
    @SerializedName("FBBANNER")
    @Expose
    private String fbbanner;

    public String getCF() {
        return cf;
    }

    public String getCURL() {
        return curl;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return amappid;
    }

    public String getAMINTERSTITIAL() {
        return aminterstitial;
    }

    public String getAMBETA() {
        return ambeta;
    }

    public String getAMNATIVE() {
        return amnative;
    }

    public String getAMRECTANGLE() {
        return amrectangle;
    }

    public String getAMBANNER() {
        return ambanner;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fbinterstitial;
    }

    public String getFBNATIVE() {
        return fbnative;
    }

    public String getFBNATIVEBANNER() {
        return fbnativebanner;
    }

    public String getFBRECTANGLE() {
        return fbrectangle;
    }

    public String getFBBANNER() {
        return fbbanner;
    }
}
