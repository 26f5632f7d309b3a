/*
 * A scan-batch handler that ignores both lists, changes nothing, and always reports false for
 * every batch it is given.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.concurrent.CopyOnWriteArrayList;

public class NoOpMatchStrategy extends ScanBatchHandler {
    @Override
    public boolean handleScan(CopyOnWriteArrayList<QuickScanProductBean> mMatchedGroupList, CopyOnWriteArrayList<StockProductsBean> mUnMatchedProductList) {
        return false;
    }
}
