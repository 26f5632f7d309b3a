/*
 * Builds two lookups from a product list. childSkuCountMap sums getSubProductPartiallyReadyNum per
 * SKU, using the child's SKU for grouped products and the product's own SKU for plain ones.
 * parentChildSkuCodeProductMap lists products per key: a JSON [parent, child] string for sub
 * products of grouped products, and the bare SKU for plain ones. A null or empty input gives a
 * result with two empty maps.
 */
package com.talveren.salessystem.utils.database;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.salessystem.bean.product.BaseProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSkuIndex {

    /**
     * Holds the two maps returned by buildSkuIndex; the getters and setters read and replace them
     * directly.
     */
    public static class SkuIndexResult {

        public Map<String, Integer> childSkuCountMap = new HashMap();

        public Map<String, List<BaseProduct>> parentChildSkuCodeProductMap;

        public Map<String, Integer> getChildSkuCountMap() {
            return this.childSkuCountMap;
        }

        public Map<String, List<BaseProduct>> getParentChildSkuProductMap() {
            return this.parentChildSkuCodeProductMap;
        }

        public void setChildSkuCountMap(Map<String, Integer> map) {
            this.childSkuCountMap = map;
        }

        public void setParentChildSkuProductMap(Map<String, List<BaseProduct>> map) {
            this.parentChildSkuCodeProductMap = map;
        }

        public SkuIndexResult() {
            this.parentChildSkuCodeProductMap = new HashMap();
        }

        public SkuIndexResult(Map<String, Integer> childSkuCountMap, Map<String, List<BaseProduct>> parentChildSkuCodeProductMap) {
            this.childSkuCountMap = new HashMap();
            this.childSkuCountMap = childSkuCountMap;
            this.parentChildSkuCodeProductMap = parentChildSkuCodeProductMap;
        }
    }

    public static SkuIndexResult buildSkuIndex(ArrayList<BaseProduct> dataArr) {
        HashMap countMap = new HashMap();
        Map productMap = new HashMap();
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both cases
        // return empty maps.
        if (CollectionUtils.isEmpty(dataArr)) {
            return new SkuIndexResult();
        }
        for (BaseProduct product : dataArr) {
            String skuCode = product.getSkuCode();
            // A grouped product adds entries only for its sub products, so its own SKU never gets
            // a count or list entry.
            if (product.getIsGroupedProductBoolean()) {
                for (BaseProduct subProduct : product.getSubProductList()) {
                    // Parent "P1" with child "C1" gives the key ["P1","C1"]. Repeated pairs gather
                    // into one list.
                    String key = GsonUtils.toJson(new String[]{skuCode, subProduct.getSkuCode()});
                    if (productMap.containsKey(key)) {
                        ((List) productMap.get(key)).add(subProduct);
                    } else {
                        ArrayList list = new ArrayList();
                        list.add(subProduct);
                        productMap.put(key, list);
                    }
                    // Counts are summed across parents. Child "C1" under two parents with ready
                    // numbers 2 and 3 ends at 5.
                    if (countMap.get(subProduct.getSkuCode()) != null) {
                        countMap.put(subProduct.getSkuCode(), Integer.valueOf(((Integer) countMap.get(subProduct.getSkuCode())).intValue() + subProduct.getSubProductPartiallyReadyNum()));
                    } else {
                        countMap.put(subProduct.getSkuCode(), Integer.valueOf(subProduct.getSubProductPartiallyReadyNum()));
                    }
                }
            } else {
                if (productMap.containsKey(skuCode)) {
                    ((List) productMap.get(skuCode)).add(product);
                } else {
                    // The key is the bare SKU, so plain products share a list when their SKU codes
                    // repeat.
                    productMap.put(skuCode, new ArrayList(Arrays.asList(new BaseProduct[]{product})));
                }
                if (countMap.get(skuCode) != null) {
                    countMap.put(skuCode, Integer.valueOf(((Integer) countMap.get(skuCode)).intValue() + product.getSubProductPartiallyReadyNum()));
                } else {
                    countMap.put(skuCode, Integer.valueOf(product.getSubProductPartiallyReadyNum()));
                }
            }
        }
        // The result holds these local maps themselves.
        return new SkuIndexResult(countMap, productMap);
    }
}
