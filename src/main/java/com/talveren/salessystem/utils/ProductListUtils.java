/*
 * Returns the index of the first list element whose key equals the given string, using a linear
 * search. Two methods match on sku code, over API product beans or BaseProduct items, and one
 * matches on an ItemWrapper's data. Each returns -1 when StringUtils.isEmpty reports the key or
 * list empty, or when nothing matches.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListUtils {

    //查找这个子项的下标
    public static int findIndexProduct(String childId, ArrayList<ProductListApi.Bean> categorys) {
        int index = -1;
        // Checking the key and the list first means an empty key never searches, and the result is
        // -1.
        if (StringUtils.isEmpty(childId) || StringUtils.isEmpty(categorys)) {
            return index;
        }
        for (int i = 0; i < categorys.size(); i++) {
            // Compares with equals on the sku code, so case and spaces must match exactly. Only
            // the first of any duplicate codes is found.
            if (childId.equals(categorys.get(i).getSkuCode())) {
                index = i;
                break;
            }
        }
        return index;
    }


    //查找这个子项的下标
    public static int findIndexProductStock(String childId, List<BaseProduct> categorys) {
        int index = -1;
        if (StringUtils.isEmpty(childId) || StringUtils.isEmpty(categorys)) {
            return index;
        }
        for (int i = 0; i < categorys.size(); i++) {
            // Same search as findIndexProduct, over BaseProduct items. For example, code "B" in
            // [A, B, B] gives 1.
            if (childId.equals(categorys.get(i).getSkuCode())) {
                index = i;
                break;
            }
        }
        return index;
    }


    //查找字符串所在的下标
    public static int findIndexString(String templist,List<ItemWrapper<String>> pics){
        int index=-1;
        if(StringUtils.isEmpty(templist)||StringUtils.isEmpty(pics)){
            return index;
        }
        for (int i=0;i<pics.size();i++){
            // Matches on the wrapped string value, not on the wrapper object. For example, "b.jpg"
            // in wrappers of [a.jpg, b.jpg] gives 1.
            if(templist.equals(pics.get(i).getData())){
                index=i;
                break;
            }
        }
        return index;

    }
}
