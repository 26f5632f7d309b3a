/*
 * Accepts a scanned product only when its classify3 category code is among the codes added through
 * addCategories. When parent group products are passed in, matchProduct narrows that caller-owned
 * list in place to the groups in an allowed category; otherwise it checks the product's own
 * classify3. Each rejection appends a StockMatchErrorItem for the barcode and reports through the
 * given ProductMatchManager.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.receiptorder.InventoryCategory;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryMatchStrategy implements ProductMatchRule {

    /**
     * Allowed classify3 codes; checks use List.contains, so each lookup scans the whole list and
     * duplicate codes do no harm.
     */
    public List<String> categoryCodes = new ArrayList<>();


    public CategoryMatchStrategy() {

    }

    @Override
    public boolean matchProduct(ProductMatchManager stockProductMatchUtil, List<StockProductsBean> groups, StockProductsBean product, String barcode, boolean forCache, boolean cacheCallback, List<StockProductsBean> mUnMatchedProductList, List<StockMatchErrorItem> errorList, Map<String, Integer> skuScanCountMap) {
        // A null product, or one without a SKU code, is reported as not found and is never checked
        // by category.
        if (!CommonUtils.isEmptyObject(product) && !CommonUtils.isEmptyObject(product.getSkuCode())) {

            //有绑定的主商品，需要遍历主商品判断哪个和订单匹配

            if (!CommonUtils.isEmptyObject(groups)) {


                ArrayList<StockProductsBean> matchList = new ArrayList<>();
                boolean hasMatch = false;
                for (StockProductsBean groupedProduct : groups) {
                    String classify3 = groupedProduct.getClassify3();
                    // Group members outside the allowed categories are collected for removal; for
                    // example, with codes [C1] and groups of classify3 C1 and C2, the C2 entry is
                    // dropped and the method returns true.
                    if(!categoryCodes.contains(classify3)){
                        matchList.add(groupedProduct);
                        continue;
                    }
                    hasMatch = true;
                }
                // Removing from the caller's list is how the narrowed groups reach the caller; if
                // none matched, the list ends up empty and the failure path below runs.
                groups.removeAll(matchList);
                if (hasMatch) {
                    return true;
                }

            } else {
                String classify3 = product.getClassify3();
                if(categoryCodes.contains(classify3)){
                    return true;
                }
            }

            String failMsg = GreeApplication.getStringById(R.string.select_category_inventory_order_error_tips);
            StockMatchErrorItem errorItem = new StockMatchErrorItem(barcode,failMsg);
            errorList.add(errorItem);
            stockProductMatchUtil.notifyScanResultCode(ProductMatchManager.RESULT_FAILED, failMsg,cacheCallback,forCache,barcode);
            return false;


        } else {
            String error = BaseApplication.getInstance2().getResources().getString(R.string.scan_identify_not_found_error_log);
            StockMatchErrorItem stockMatchErrorItem = new StockMatchErrorItem(barcode, error);
            errorList.add(stockMatchErrorItem);
            String notFoundMsg = BaseApplication.getInstance2().getResources().getString(R.string.scan_identify_not_found_to_scan);
            stockProductMatchUtil.notifyScanResultCode(ProductMatchManager.RESULT_NOT_FOUND, notFoundMsg, cacheCallback, forCache, barcode);
            return false;
        }
    }

    public void addCategories(List<InventoryCategory> inventoryCategoryList){
        if(inventoryCategoryList != null){
            for (InventoryCategory inventoryCategory : inventoryCategoryList) {
                categoryCodes.add(inventoryCategory.getCategoryCode());
            }
        }
    }
}
