/*
 * Keeps one shared cart of products and syncs selection between it and product lists, matching
 * entries by sku code through ProductListUtils.findIndexProductStock, where -1 means absent.
 * list2Cart and listBean2Cart move selection into the cart, cart2List and cartBean2List copy cart
 * state back onto a list, and statisticalCartList sums selected quantities. Cart entries are the
 * same objects that were added from the lists, so later changes to those objects show in the cart.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 库存商品移动数量帮助类
 */
public class StockCartUtils {
    /**
     * Created eagerly when the class loads.
     */
    private static StockCartUtils instance = new StockCartUtils();

    public static StockCartUtils getInstance() {
        return instance;
    }

    // 商品加入购物车
    private ArrayList<BaseProduct> mCartProductList = new ArrayList<>();

    public ArrayList<BaseProduct> getCartProductList() {
        return mCartProductList == null ? new ArrayList<>() : mCartProductList;
    }

    /**
     * The caller's list becomes the cart itself, so later changes through either reference affect
     * both.
     */
    public void setCartProductList(ArrayList<BaseProduct> data) {
        mCartProductList = data;
    }

    // count 商品数量
    public interface Callback {
        void onSucceed(long count);
    }

    /**
     * Adds selected products to the front, skipping any sku already in the cart; unlike
     * listBean2Cart it leaves num as it is, and an empty num counts as 0 in statisticalCartList.
     */
    public void list2Cart(List<BaseProduct> list) {
        if (StringUtils.isEmpty(list)) {
            return;
        }
        // 选中且不在购物车中的商品加入购物车
        for (BaseProduct bean : list) {
            if (bean.isSelected()) {
                if (ProductListUtils.findIndexProductStock(bean.getSkuCode(), getCartProductList()) == -1) {
                    getCartProductList().add(0, bean);
                }
            }
        }
    }

    // 根据选中状态同步到购物车
    public void listBean2Cart(BaseProduct bean) {
        // Adds a selected product missing from the cart with num defaulted to "1", removes a
        // deselected product that is in the cart, and leaves the cart unchanged in the other two
        // cases.
        if (StringUtils.isEmpty(bean)) {
            return;
        }
        int position = ProductListUtils.findIndexProductStock(bean.getSkuCode(), getCartProductList());
        if (position == -1 && bean.isSelected()) {
            //处于选中状态并且购物车没有直接添加到购物车
            if (StringUtils.isEmpty(bean.getNum())) {
                bean.setNum("1");
            }
            getCartProductList().add(0, bean);
        } else if (position != -1 && !bean.isSelected()) {
            //取消选中删除购物车
            getCartProductList().remove(position);
        }
    }

    /**
     * For each cart entry found in the list by sku, copies num and selection onto the list item;
     * list items with no cart entry keep their state.
     */
    public void cart2List(ArrayList<BaseProduct> list) {
        if (StringUtils.isEmpty(list)) {
            return;
        }
        for (BaseProduct bean : getCartProductList()) {
            int position = ProductListUtils.findIndexProductStock(bean.getSkuCode(), list);
            if (position != -1) {
                list.get(position).setNum(bean.getNum());
                list.get(position).setSelected(bean.isSelected());
            }
        }
    }

    /**
     * Copies only the selection flag, not num, onto the matching list item.
     */
    public void cartBean2List(BaseProduct bean, ArrayList<BaseProduct> list) {
        if (StringUtils.isEmpty(bean) || StringUtils.isEmpty(list)) {
            return;
        }
        int position = ProductListUtils.findIndexProductStock(bean.getSkuCode(), list);
        if (position != -1) {
            list.get(position).setSelected(bean.isSelected());
        }
    }


    // 统计购物车数量
    public void statisticalCartList(Callback callback) {
        // Example: selected entries with num "2" and "3" plus an unselected one with "5" give 5;
        // an empty num adds 0.
        long count = 0;
        for (BaseProduct bean : getCartProductList()) {
            if (bean.isSelected()) {
                count += StringUtils.isEmpty(bean.getNum()) ? 0 : Long.parseLong(bean.getNum());
            }
        }
        if (callback != null) {
            callback.onSucceed(count);
        }
    }
}
