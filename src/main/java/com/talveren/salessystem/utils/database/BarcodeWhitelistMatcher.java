/*
 * Checks each scanned barcode against a whitelist and rejects any barcode not in it. On a miss it
 * adds an error item to the failure list, reports a failed result through the manager, and returns
 * false. On a hit it returns true and leaves every other argument untouched. Both setters return
 * the matcher so calls can be chained.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarcodeWhitelistMatcher implements ProductMatchRule {
    /**
     * setWhitelist fills this list with the caller's entries, so later changes to the caller's
     * list do not reach it.
     */
    public List<String> barcodeWhitelist = new ArrayList();
    public boolean inStock = false;

    @Override // com.talveren.salessystem.utils.database.ProductMatchRule
    public boolean matchProduct(ProductMatchManager util, List<StockProductsBean> scanBarcodeMatchCache, StockProductsBean stockProductsBean, String barcode, boolean isOnlyCache, boolean isDelay, List<StockProductsBean> mUnMatchedProductList, List<StockMatchErrorItem> failedList, Map<String, Integer> skuScanCountMap) {
        // The match uses String equality, so a barcode must equal an entry exactly. The same
        // message goes both into the error item and into the notification.
        if (!this.barcodeWhitelist.contains(barcode)) {
            StockMatchErrorItem stockMatchErrorItem = new StockMatchErrorItem(barcode, "商品条码不在本次调拨条码中。");
            failedList.add(stockMatchErrorItem);
            util.notifyScanResultCode(ProductMatchManager.RESULT_FAILED, "商品条码不在本次调拨条码中。", isDelay, isOnlyCache, barcode);
            return false;
        }
        return true;
    }

    public BarcodeWhitelistMatcher setInStock(boolean isInStock) {
        this.inStock = isInStock;
        return this;
    }

    public BarcodeWhitelistMatcher setWhitelist(List<String> barcodeWhitelist) {
        this.barcodeWhitelist.clear();
        this.barcodeWhitelist.addAll(barcodeWhitelist);
        return this;
    }
}
