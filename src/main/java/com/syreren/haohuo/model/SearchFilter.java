package com.syreren.haohuo.model;

/**
 * A history or suggestion row. sortOrder 1 marks history.
 */
public class SearchFilter {

    private String title;
    private String subtitle;
    private long timestamp;
    private int sortOrder;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
