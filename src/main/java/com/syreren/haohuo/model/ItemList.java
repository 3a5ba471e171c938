/*
 * Mutable bean for one menu tab: code, title, divider style, action type, target URI, a
 * defaultMenu int, a menu id, and a list of item strings added one at a time.
 */
package com.syreren.haohuo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu tab as AllMenusRequest parses it.
 */
public class ItemList {

    private String code;
    private String title;
    private int dividerStyle;
    /**
     * Has a setter but no getter in this class.
     */
    private int actionType;
    private String targetUri;
    private int defaultMenu;
    private String menuId;
    /**
     * Created empty along with the object, so getItems never returns null.
     */
    private List<String> items = new ArrayList<String>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDividerStyle() {
        return dividerStyle;
    }

    public void setDividerStyle(int dividerStyle) {
        this.dividerStyle = dividerStyle;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(String targetUri) {
        this.targetUri = targetUri;
    }

    public int getDefaultMenu() {
        return defaultMenu;
    }

    public void setDefaultMenu(int defaultMenu) {
        this.defaultMenu = defaultMenu;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void addItem(String item) {
        items.add(item);
    }

    /**
     * Returns the live list, not a copy; changes the caller makes to it change this tab's items.
     */
    public List<String> getItems() {
        return items;
    }
}
