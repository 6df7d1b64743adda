/*
 * Holds plain accessors over package-private fields, so code in the SDK package can also read or
 * write the fields directly. CatArrayName is the one value here that AllHotlink does not have.
 * Everything starts null until Gson or a setter fills it.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

/**
 * One promo app of the remote config's CrossPlatformData, with the same fields as AllHotlink plus
 * CatArrayName. It has no annotations, so Gson uses these field names as keys, and renaming a
 * field changes the key it reads.
 */
public class CrossPlatformDatum {
    /**
     * Gson matches these names case-sensitively against the JSON keys, so "AppName" will not pick
     * up "appName".
     */
    String AppName, PackageName, DAId, Downloads, Views, PromoBanner, Logo, ShortDiscription, Icon,CatArrayName,PrimaryLogos, TId, ssbanner;

    /**
     * The only field in lower case, which matches the lower-case "ssbanner" key.
     */
    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        PrimaryLogos = primaryLogos;
    }

    public String getTId() {
        return TId;
    }

    /**
     * The parameter has the same name as the field here, so this.TId is needed. Without it the
     * value would be assigned to itself and the field would stay null.
     */
    public void setTId(String TId) {
        this.TId = TId;
    }

    /**
     * Declared apart from the others but read the same way, from the JSON key "AId".
     */
    String AId;
    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    public String getAId() {
        return AId;
    }

    /**
     * Like setTId, this relies on this.AId because the parameter shadows the field.
     */
    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getAppName() {
        return AppName;
    }

    /**
     * Here the parameter is lower case while the field is capitalised, so the plain assignment
     * reaches the field. Renaming the parameter to AppName would turn it into a self-assignment.
     */
    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getDAId() {
        return DAId;
    }

    /**
     * The parameter shadows the field, so this.DAId is what keeps the value from being lost.
     */
    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
}
