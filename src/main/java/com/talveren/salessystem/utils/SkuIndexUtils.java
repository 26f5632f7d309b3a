/*
 * Linear searches that give the first position in a list whose element matches a sku code, or -1
 * when the code or list is empty or nothing matches. All three share one loop shape and differ
 * only in the element type and the field compared: the sku code of API beans, the sku code of
 * products, or the string data of item wrappers.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * sku列表查找
 *
 */
public class SkuIndexUtils {

    public static int indexOfSkuInListApi(String skuCode, ArrayList<ProductListApi.Bean> dataList) {
        // An empty code or list returns -1 before the loop, so callers must treat -1 as "not
        // found".
        if (CommonUtils.isEmptyObject(skuCode) || CommonUtils.isEmptyObject(dataList)) {
            return -1;
        }

        for (int i = 0; i < dataList.size(); i++) {
            // Calling equals on the argument lets elements with a null sku code simply not match;
            // the first of any duplicates wins.
            if (skuCode.equals(dataList.get(i).getSkuCode())) {
                return i;
            }
        }

        return -1;
    }

    public static int indexOfSkuInBaseProducts(String skuCode, List<BaseProduct> dataList) {
        if (CommonUtils.isEmptyObject(skuCode) || CommonUtils.isEmptyObject(dataList)) {
            return -1;
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (skuCode.equals(dataList.get(i).getSkuCode())) {
                return i;
            }
        }

        return -1;
    }

    public static int indexOfDataInHolders(String skuCode, List<ItemWrapper<String>> dataList) {
        if (CommonUtils.isEmptyObject(skuCode) || CommonUtils.isEmptyObject(dataList)) {
            return -1;
        }

        for (int i = 0; i < dataList.size(); i++) {
            // Compares against the wrapper's payload string rather than a sku field, and the first
            // equal entry wins.
            if (skuCode.equals(dataList.get(i).getData())) {
                return i;
            }
        }

        return -1;
    }
}
