/*
 * Holds one video advertisement record as Gson reads it from JSON. Each private field is tied to
 * its JSON key by @SerializedName, and @Expose keeps it included when Gson is built to skip fields
 * without that annotation. Every value stays a String, including skip time, priority, ratio,
 * rating and download count, so any parsing to numbers falls to the caller. The getters and
 * setters only read and write the fields, with no checks.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills an instance through the implicit no-argument constructor, so a key absent from the
 * JSON leaves that field null rather than empty.
 */
public class VideoAd {


    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("video_tag")
    @Expose
    private String videoTag;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_logo")
    @Expose
    private String appLogo;
    @SerializedName("app_description")
    @Expose
    private String appDescription;
    @SerializedName("app_download_link")
    @Expose
    private String appDownloadLink;
    /**
     * Kept as text exactly as sent; nothing here checks that it is a number or turns it into a
     * duration.
     */
    @SerializedName("video_skip_time")
    @Expose
    private String videoSkipTime;
    /**
     * Priority is a String, so ordering two ads by it as text puts "10" before "9" unless the
     * caller parses it first.
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("video_ratio")
    @Expose
    private String videoRatio;
    @SerializedName("app_rating")
    @Expose
    private String appRating;
    @SerializedName("review_user")
    @Expose
    private String reviewUser;
    @SerializedName("downloads")
    @Expose
    private String downloads;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;


    /**
     * Like every getter here, it returns the stored reference unchanged, which may be null; the
     * setters likewise accept null without checks.
     */
    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}
