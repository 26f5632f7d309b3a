/*
 * A single-method contract for one matching rule. It gets the manager, the cached groups, the
 * product, the barcode, the two flags, the unmatched list, the error list and per-SKU scan counts,
 * and returns whether the product passes.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;
import java.util.Map;

public interface ProductMatchRule {
    boolean matchProduct(ProductMatchManager stockProductMatchUtil, List<StockProductsBean> groups, StockProductsBean product, String barcode, boolean forCache, boolean cacheCallback, List<StockProductsBean> unMatchedProductList, List<StockMatchErrorItem> errorList, Map<String, Integer> skuScanCountMap);
}
