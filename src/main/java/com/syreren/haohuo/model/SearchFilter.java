/*
 * Mutable row for search history or suggestions: title, subtitle, timestamp and word type. Only
 * title and word type can be read back; the other two can only be set.
 */
package com.syreren.haohuo.model;

/**
 * A history or suggestion row. wordType 1 marks history.
 */
public class SearchFilter {

    private String title;
    private String subtitle;
    private long timestamp;
    private int wordType;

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

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }
}
