/*
 * Read-only hot search tag: title, subtitle, an icon flag, keyword, category and link. The class
 * has no setters or constructor, so its own code never assigns these fields.
 */
package com.syreren.haohuo.model;

/**
 * A hot search tag.
 */
public class Item {

    private String title;
    private String subtitle;
    private boolean icon;
    private String keyword;
    private String category;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasIcon() {
        return icon;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }
}
