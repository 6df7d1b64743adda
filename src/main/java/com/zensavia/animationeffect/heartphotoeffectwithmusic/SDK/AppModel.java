/*
 * Plain holder for one app: its name, thumbnail URL, package name and banner URL. The no-argument
 * constructor leaves all four null, and the setters fill them one at a time.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

public class AppModel {
    private String Appname, thumbnailUrl, PackageName, bannerurl;


    public AppModel() {
    }

    /**
     * Arguments go in the order name, thumbnail URL, package name, banner URL. Passing two of them
     * in the wrong order still compiles, because all four are Strings.
     */
    public AppModel(String appname, String thumbnailUrl, String packageName, String bannerurl) {
        this.Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = packageName;
        this.bannerurl = bannerurl;
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String appname) {
        Appname = appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
