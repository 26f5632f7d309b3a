/*
 * Wraps any row payload with the view type that a multi-type list adapter reads through
 * getItemType, plus checked and expanded flags that are kept on the wrapper rather than on the
 * payload.
 */
package com.talveren.salessystem.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表条目包装：条目类型 + 数据 + 选中状态（多类型列表、筛选弹窗共用）
 */
public class ItemWrapper<T> implements MultiItemEntity {

    private int itemType;
    private T data;
    /**
     * Starts false and only setCheck changes it, so a new wrapper is always unchecked.
     */
    private boolean check;
    /** Whether the row is shown expanded; kept here so it survives recycling. */
    public boolean isExpand;

    public ItemWrapper(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
