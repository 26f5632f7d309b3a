/*
 * Flags a scanned product as defective when its barcode is in the shared DetectiveBarcodeRegistry
 * list, and reports result code 5 with a defective-product message through the manager.
 */
package com.talveren.salessystem.utils.database;

import android.text.TextUtils;
import android.util.Log;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.evralio.library_base.utils.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * 残次品规则
 */
public class DefectiveProductMatcher implements StockMatchRule {

    /**
     * product must be non-null because its id is read without a check; a product with an empty id
     * is never treated as defective, and the method then returns false without any notification.
     */
    @Override
    public boolean matchProduct(ProductMatchManager stockProductMatchUtil, List<StockProductsBean> groups, StockProductsBean product, String barcode, boolean forCache, boolean cacheCallback, List<StockProductsBean> mUnMatchedProductList, List<StockMatchErrorItem> errorList, Map<String, Integer> skuScanCountMap) {
        if(!CommonUtils.isEmptyObject(product.getId()) && isDefectiveBarcode(barcode)){
            Log.e("TEST##","是残次品");
            String message = GreeApplication.getStringById(R.string.scan_identify_product_is_detective);
            if(stockProductMatchUtil != null){
                stockProductMatchUtil.notifyScanResultCode(5,message,cacheCallback,forCache,barcode);
            }
            return true;
        }

        return false;
    }

    /**
     * Exact, case-sensitive membership test against the registry list; a null or empty barcode
     * returns false.
     */
    public static boolean isDefectiveBarcode(String barcode){

        return !TextUtils.isEmpty(barcode) &&DetectiveBarcodeRegistry.getInstance().getBarcodes().contains(barcode);

    }


}
