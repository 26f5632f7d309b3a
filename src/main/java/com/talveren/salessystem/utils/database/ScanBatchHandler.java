/*
 * Base for handlers that process quick-scan results against stock products; it carries a full flag
 * that subclasses set and callers read.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ScanBatchHandler {

    public boolean full = false;

    public abstract boolean handleScan(CopyOnWriteArrayList<QuickScanProductBean> scanProducts, CopyOnWriteArrayList<StockProductsBean> greeStockProducts);

    public boolean isFull() {
        return this.full;
    }

    public void setFull(boolean allFull) {
        this.full = allFull;
    }

    /**
     * Does nothing by default; subclasses override it to clear their own state.
     */
    public void reset(){

    };
}
