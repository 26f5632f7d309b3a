/*
 * A plain mutable row with no-argument construction: every field is null or false until a setter
 * runs, and nothing here checks the values.
 */
package com.evralio.library_base.bean;

/**
 * A goods row of the add/confirm goods lists (item_add_goods, item_confirm_goods).
 */
public class MainProduct {

    private String name;
    private String showName;
    private String showClassify;
    /**
     * The row's checked flag; a new row starts unchecked because a new object holds false here.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowClassify() {
        return showClassify;
    }

    public void setShowClassify(String showClassify) {
        this.showClassify = showClassify;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
