/*
 * name and value are fixed at construction; only selected can change afterward, through
 * setSelected.
 */
package com.evralio.library_base.bean;

/**
 * One choice of a filter popup: the text shown, the value sent and whether it is selected.
 */
public class PopData {

    private String name;
    private String value;
    private boolean selected;

    public PopData(String name, String value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this choice; clearing the other choices in the same popup is left to the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
