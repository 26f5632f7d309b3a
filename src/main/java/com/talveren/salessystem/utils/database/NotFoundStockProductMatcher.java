/*
 * Scan-match rule that passes only when the matched product and its SKU code are both non-empty.
 * Otherwise it reports result code 1 with the not-found message through the manager and fails,
 * leaving the lists and the count map untouched.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.evralio.library_base.utils.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * 该商品条码未找到对应的商品信息规则
 */
public class NotFoundStockProductMatcher implements ProductMatchRule{

    /**
     * 匹配到的产品为空或SkuCode为空时，通知未找到商品
     * @return true:通过校验
     */
    @Override
    public boolean matchProduct(ProductMatchManager stockProductMatchUtil, List<StockProductsBean> groups,
                                   StockProductsBean product, String barcode, boolean forCache, boolean cacheCallback,
                                   List<StockProductsBean> mUnMatchedProductList, List<StockMatchErrorItem> errorList,
                                   Map<String, Integer> skuScanCountMap) {
        // 找到了产品
        if (!CommonUtils.isEmptyObject(product)
                && !CommonUtils.isEmptyObject(product.getSkuCode())) {
            // Returns before any notification, so a found product triggers no callback at all.
            return true;
        }
        //没匹配到产品或skuCode
        stockProductMatchUtil.notifyScanResultCode(
                1,
                BaseApplication.getInstance().getResources().getString(R.string.scan_identify_not_found_to_scan),
                cacheCallback, forCache, barcode);
        // false tells the caller that matching stopped here; forCache, cacheCallback and the
        // barcode are only passed through to notifyScanResultCode.
        return false;
    }
}
