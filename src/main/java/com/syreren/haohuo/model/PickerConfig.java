/*
 * Holds a labelled group of hot search tags with a colour, an enabled flag, a limit and a selected
 * index. The index can be set directly or wrapped around the item count.
 */
package com.syreren.haohuo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of hot search tags with the index of the first one shown.
 */
public class PickerConfig {

    private String label;
    private String colorText;
    private int color;
    private boolean enabled;
    private int limit;
    private int selectedIndex;
    private List<Item> items = new ArrayList<Item>();

    public String getLabel() {
        return label;
    }

    public String getColorText() {
        return colorText;
    }

    public int getColor() {
        return color;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getLimit() {
        return limit;
    }

    public Item getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..count-1.
        return items.get(index);
    }

    /**
     * Wraps the index around the item count, e.g. 11 of 10 items selects 1.
     */
    public void selectIndexSafely(int index) {
        int count = items.size();
        // The count check avoids % 0, which would throw ArithmeticException; with no items the
        // index is 0.
        selectedIndex = count > 0 ? index % count : 0;
    }
}
