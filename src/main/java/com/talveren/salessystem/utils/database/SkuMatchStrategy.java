/*
 * Accepts a scanned product only if its SKU is among the products loaded through setProducts. The
 * products are indexed by SKU for plain items, and by the JSON array text of group SKU and
 * sub-product SKU for each sub-product of a grouped item. matchProduct looks up the plain key or,
 * for each candidate parent group, the combined key, narrowing the caller's group list in place.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuMatchStrategy implements ProductMatchRule {

    /**
     * Backing list for the index; created lazily by getProducts and replaced wholesale by
     * setProducts.
     */
    public ArrayList<BaseProduct> products;
    public Map<String, BaseProduct> productMap;

    public SkuMatchStrategy() {

    }

    @Override
    public boolean matchProduct(ProductMatchManager stockProductMatchUtil, List<StockProductsBean> groups, StockProductsBean product, String barcode, boolean forCache, boolean cacheCallback, List<StockProductsBean> mUnMatchedProductList, List<StockMatchErrorItem> errorList, Map<String, Integer> skuScanCountMap) {
        if (!CommonUtils.isEmptyObject(product) && !CommonUtils.isEmptyObject(product.getSkuCode())) {

            //有绑定的主商品，需要遍历主商品判断哪个和订单匹配

            if (!CommonUtils.isEmptyObject(groups)) {


                ArrayList<StockProductsBean> matchList = new ArrayList<>();
                boolean hasMatch = false;
                for (StockProductsBean groupedProduct : groups) {

                    // The key pairs the candidate group with the scanned product, matching
                    // buildProductMap; for group G1 and scanned S9 the lookup key is ["G1","S9"].
                    String skuCode = com.blankj.utilcode.util.GsonUtils.toJson(new String[]{groupedProduct.getSkuCode(), product.getSkuCode()});
                    BaseProduct singleProduct = getProductMap().get(skuCode);
                    if(singleProduct == null ){
                        matchList.add(groupedProduct);
                        continue;
                    }
                    hasMatch = true;
                }
                // Candidate groups that do not contain the scanned product in the loaded list are
                // removed from the caller's list; when none remain, the failure path below runs.
                groups.removeAll(matchList);
                if (hasMatch) {
                    return true;
                }

            } else {
                // Without parent groups, only a plain entry keyed by the product's own SKU can
                // match, since sub-products are stored under combined keys only.
                BaseProduct singleProduct = getProductMap().get(product.getSkuCode());
                if(singleProduct != null ){
                    return true;
                }
            }

            // The user sees one message, while errorList records a separate log text for the same
            // barcode.
            String failMsg = BaseApplication.getInstance2().getResources().getString(R.string.inventory_no_in_order_msg);
            StockMatchErrorItem errorItem = new StockMatchErrorItem(barcode,BaseApplication.getInstance2().getResources().getString(R.string.inventory_no_in_order_msg_error_log));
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


    public ArrayList<BaseProduct> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    /**
     * Built on first use from the current list; changes made later through getProducts() are not
     * indexed until setProducts rebuilds the map.
     */
    public Map<String, BaseProduct> getProductMap() {
        if (productMap == null) {
            productMap = buildProductMap(getProducts());
        }
        return productMap;
    }

    public Map<String, BaseProduct> buildProductMap(ArrayList<BaseProduct> inventoryProductList) {
        Map<String, BaseProduct> stringBaseProductMap = new HashMap<>();
        for (BaseProduct baseProduct : inventoryProductList) {
            // A grouped product is indexed only through its sub-products, so its own SKU alone
            // never matches.
            if (baseProduct.isGroupedProd()) {
                // 组合商品的子商品以主商品与子商品的编码组合为键
                for (BaseProduct subProduct : baseProduct.getSubProductList()) {
                    String sku = com.blankj.utilcode.util.GsonUtils.toJson(new String[]{baseProduct.getSkuCode(), subProduct.getSkuCode()});
                    stringBaseProductMap.put(sku, subProduct);
                }
            }else{
                stringBaseProductMap.put(baseProduct.getSkuCode(), baseProduct);
            }
        }
        return stringBaseProductMap;
    }

    /**
     * Copies the given items into the list and rebuilds the map at once, so the index reflects the
     * latest call.
     */
    public void setProducts(List<BaseProduct> inventoryProductList) {
        if (products == null) {
            products = new ArrayList<>();
        }
        products.clear();
        products.addAll(inventoryProductList);
        productMap = buildProductMap(getProducts());
    }

}
