/*
 * Mutable bean for one banner entry: image, title, subtitle, a numeric target with a target URI,
 * and a bizInfo string, each with a getter and a setter and no checks.
 */
package com.syreren.haohuo.model;

/**
 * A banner entry as BannerListBase.parseJson fills it.
 */
public class GoodsInfo {

    /**
     * Starts null, unlike OrderInfo's image, so callers must check it before reading its size.
     */
    private Category image;
    private String title;
    private String subtitle;
    /**
     * Kept as given; this class does not interpret the number.
     */
    private int target;
    private String targetUri;
    private String bizInfo;

    public Category getImage() {
        return image;
    }

    public void setImage(Category image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(String targetUri) {
        this.targetUri = targetUri;
    }

    public String getBizInfo() {
        return bizInfo;
    }

    public void setBizInfo(String bizInfo) {
        this.bizInfo = bizInfo;
    }
}
