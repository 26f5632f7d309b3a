/*
 * Contract for a single scan check run against a looked-up stock product and its scanned code.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;
import java.util.Map;

public interface StockMatchRule {

    /**
     * The shown implementation reads only the manager, the product, the scanned code and the two
     * cache flags.
     */
    boolean matchProduct(ProductMatchManager productMatchManager, List<StockProductsBean> matchedProducts, StockProductsBean stockProduct, String scannedCode, boolean isCountCache, boolean isFromScanDirect, List<StockProductsBean> unMatchedList, List<StockMatchErrorItem> errorList, Map<String, Integer> extraCountMap);

}
