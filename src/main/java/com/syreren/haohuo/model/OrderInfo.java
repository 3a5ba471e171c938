/*
 * Mutable bean for one goods entry with listing, price and source fields. Group title, position,
 * price, price unit and update time can be set but have no getters here, so only the getter-backed
 * fields can be read back.
 */
package com.syreren.haohuo.model;

/**
 * A goods entry as ShopItemListBase.parseJson fills it.
 */
public class OrderInfo {

    private String groupTitle;
    /**
     * goodsId is an int here, while VisitInfo carries goodsId as a String.
     */
    private int goodsId;
    private String title;
    private String targetUri;
    private int target;
    private String position;
    /**
     * Defaults to an empty Category, so getImage is non-null unless setImage(null) is called.
     */
    private Category image = new Category("", 0, 0);
    /**
     * Text form of the price, kept apart from the numeric price below; nothing here keeps the two
     * in step.
     */
    private String priceDesc;
    private double price;
    private String priceUnit;
    /**
     * An int, stored as given; no unit is applied here.
     */
    private int updateTime;
    private String source;
    private String bizInfo;

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(String targetUri) {
        this.targetUri = targetUri;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Category getImage() {
        return image;
    }

    public void setImage(Category image) {
        this.image = image;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBizInfo() {
        return bizInfo;
    }

    public void setBizInfo(String bizInfo) {
        this.bizInfo = bizInfo;
    }
}
