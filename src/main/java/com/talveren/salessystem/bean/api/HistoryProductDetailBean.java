/*
 * Product detail item that adds a cancel number to BaseProduct and can be used as an ItemAdapter
 * item.
 */
package com.talveren.salessystem.bean.api;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.utils.ItemAdapter;

public class HistoryProductDetailBean extends BaseProduct implements ItemAdapter.Item {

    private String cancelNumber;

    public String getCancelNumber() {
        return cancelNumber;
    }

    public void setCancelNumber(String cancelNumber) {
        this.cancelNumber = cancelNumber;
    }

    /**
     * Every instance reports the same type, -1, so an adapter treats all of these as one kind of
     * row.
     */
    @Override
    public int getItemType() {
        return -1;
    }

}
