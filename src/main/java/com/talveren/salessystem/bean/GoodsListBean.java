/*
 * Wraps one HistoryProductDetailBean as a list item whose type is the fixed value -1.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.utils.ItemAdapter;

public class GoodsListBean implements ItemAdapter.Item {

    private HistoryProductDetailBean bean;

    /**
     * Leaves bean null until setBean is called; the other constructor sets it at once.
     */
    public GoodsListBean() {
    }

    public HistoryProductDetailBean getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    public void setBean(HistoryProductDetailBean bean) {
        this.bean = bean;
    }

    public GoodsListBean(HistoryProductDetailBean bean) {
        this.bean = bean;
    }


}
