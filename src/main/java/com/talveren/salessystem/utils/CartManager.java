/*
 * Keeps one in-memory cart per key in a static map and mirrors each cart's per-sku counts into
 * AppStorage under that same key. getInstance(key) finds or creates the cart and also records it
 * as the static current cart, which getCurrent returns. addProducts, replaceCart,
 * computeSettleAvailable and computeClear end with saveCounts, while fillCart, computeClearAll and
 * computeSyncInput change only memory, so stored counts lag until a later save. Totals count only
 * for-sale beans with a positive input count, each priced at PriceUtils' maximum item price less
 * its discount.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.api.ProductListApi.Bean;
import com.evralio.library_base.bean.SkuCountBean;
import com.evralio.library_base.utils.CommonUtils;
import app.kv.AppStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartManager {

    /**
     * Shared by every caller; getInstance adds entries and nothing in this class removes them.
     */
    public static final Map<String, CartManager> CARTS_BY_KEY = new HashMap<>();
    public static CartManager current;

    /**
     * Both branches overwrite current, so even a plain lookup changes what getCurrent returns; a
     * repeated key yields the same object.
     */
    public static CartManager getInstance(String key) {
        if (CARTS_BY_KEY.containsKey(key)) {
            current = CARTS_BY_KEY.get(key);
        } else {
            CartManager instance = new CartManager();
            instance.key = key;
            CARTS_BY_KEY.put(key, instance);
            current = instance;
        }
        return current;
    }

    /**
     * The cart of the signed-in shop (keyed by its org id).
     */
    public static CartManager getInstance() {
        return getInstance(AppStorage.getOrgId());
    }

    public static CartManager getCurrent() {
        return current;
    }

    /**
     * Also the AppStorage key used by getSkuCounts, saveCounts and computeClearStorage.
     */
    public String key;
    public ArrayList<Bean> giveawayProducts = new ArrayList<>();/*赠品列表*/
    public ArrayList<Bean> cartProducts = new ArrayList<>();/*购物车商品*/

    /**
     * When the field was set to null, the empty list returned is not stored, so adding to or
     * clearing it does not affect the cart; getCartProducts follows the same rule.
     */
    public ArrayList<Bean> getGiveawayProducts() {
        if (giveawayProducts == null) {
            return new ArrayList<>();
        }
        return giveawayProducts;
    }

    public ArrayList<Bean> getCartProducts() {
        if (cartProducts == null) {
            return new ArrayList<>();
        }
        return cartProducts;
    }

    /**
     * Reads counts from storage, so it reflects the last saveCounts, not later edits to
     * cartProducts.
     */
    public List<SkuCountBean> getSkuCounts() {
        return AppStorage.getCartProductList(key);
    }

    /**
     * Merges by sku code: an unknown sku goes to the front only when its input count is above
     * zero, while a known sku takes the new input count and bargain even when that count is zero
     * or empty, so nothing is removed here. Example: cart [A:2] and data [A:"0", B:"3"] give [B:3,
     * A:0].
     */
    public void addProducts(ArrayList<Bean> data) {
        for (Bean bean : data) {
            int index = SkuIndexUtils.indexOfSkuInListApi(bean.getSkuCode(), cartProducts);
            if (index == -1) {/*不包含*/
                int inputNum = CommonUtils.isEmptyObject(bean.getInputNum()) ? 0 : Integer.parseInt(bean.getInputNum());
                if (inputNum > 0) {/*输入数量大于0的商品*/
                    cartProducts.add(0, bean);/*加入已选择商品到最前面*/
                }
            } else {/*已包含*/
                cartProducts.get(index).setInputNum(bean.getInputNum());
                cartProducts.get(index).setBargain(bean.getBargain());
            }
        }
        saveCounts();
    }

    /*保存数量*/
    public void saveCounts() {
        List<SkuCountBean> list = new ArrayList<>();
        for (Bean bean : cartProducts) {/*已选择商品*/
            try {
                list.add(new SkuCountBean(bean.getSkuCode(), Integer.parseInt(bean.getNum()), bean.getBargain()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        AppStorage.saveCartProductList(key, list);
    }

    public void setGiveawayProducts(ArrayList<Bean> lists) {
        this.giveawayProducts = lists;
    }

    public void setCartProducts(ArrayList<Bean> Lists) {
        this.cartProducts = Lists;
    }

    public void replaceCart(List<Bean> list) {
        this.getCartProducts().clear();
        this.getCartProducts().addAll(list);
        this.saveCounts();
    }

    /**
     * Same as replaceCart but without saveCounts, so storage keeps the old counts.
     */
    public void fillCart(List<Bean> list) {
        this.getCartProducts().clear();
        this.getCartProducts().addAll(list);
    }

    /**
     * Example: a for-sale bean with input "3", maximum price 10.0 and discount 2.0 adds 24.0 to
     * money and 3 to count. With no qualifying beans the callback receives 0.0 and 0.
     */
    public void computeTotal(TotalCallback callback) {
        double totalMoney = 0L;
        long totalNum = 0;
        for (Bean bean : cartProducts) {
            int inputNum = CommonUtils.isEmptyObject(bean.getInputNum()) ? 0 : Integer.parseInt(bean.getInputNum());
            if (inputNum > 0) {/*输入数量大于0的商品*/
                if (!bean.isAvailableForSale()) {/*不可售不统计*/
                    continue;
                }
                totalNum += inputNum;/*数量总和*/
                double maxPrice = PriceUtils.getMaxItemPrice(bean.getGuidePrice(), bean.getPrice(), bean.getBargain());/*最高价格*/
                double discount = PriceUtils.calcDiscount(String.valueOf(maxPrice), bean.getBargain());
                totalMoney += (maxPrice - discount) * inputNum;/*价格总和*/
            }
        }
        if (callback != null) {
            callback.onTotal(totalMoney, totalNum);
        }
    }

    public interface TotalCallback {

        void onTotal(double totalMoney, long totalNum);
    }

    /**
     * Rebuilds cartProducts in order: for-sale beans with a positive input count are summed and
     * kept, beans not for sale are kept but not summed, and for-sale beans with an empty or zero
     * count are dropped. The callback runs before the result is saved.
     */
    public void computeSettleAvailable(TotalCallback callback) {
        double totalMoney = 0L;
        long totalNum = 0;
        // Works from a copy because cartProducts is cleared and refilled while the beans are
        // walked; adding to the live list while iterating it would fail.
        ArrayList<Bean> allList = new ArrayList<>();
        allList.addAll(cartProducts);
        cartProducts.clear();
        for (Bean bean : allList) {
            int inputNum = CommonUtils.isEmptyObject(bean.getInputNum()) ? 0 : Integer.parseInt(bean.getInputNum());
            if (inputNum > 0 && bean.isAvailableForSale()) {/*输入数量大于0的商品*/
                totalNum += inputNum;/*数量总和*/
                double maxPrice = PriceUtils.getMaxItemPrice(bean.getGuidePrice(), bean.getPrice(), bean.getBargain());/*最高价格*/
                double discount = PriceUtils.calcDiscount(String.valueOf(maxPrice), bean.getBargain());
                totalMoney += (maxPrice - discount) * inputNum;/*价格总和*/
                cartProducts.add(bean);
            } else {
                if (!bean.isAvailableForSale()) {/*不可售*/
                    cartProducts.add(bean);
                }
            }
        }
        if (callback != null) {
            callback.onTotal(totalMoney, totalNum);
        }
        saveCounts();
    }

    public void computeClear() {
        getCartProducts().clear();
        getGiveawayProducts().clear();
        saveCounts();
    }

    /**
     * Clears the lists of every cart in CARTS_BY_KEY, this one included, but leaves stored counts
     * in place.
     */
    public void computeClearAll() {
        for (CartManager cart : CARTS_BY_KEY.values()) {
            cart.getCartProducts().clear();
            cart.getGiveawayProducts().clear();
        }
    }

    /**
     * Removes only the stored counts; the in-memory lists are unchanged.
     */
    public void computeClearStorage() {
        AppStorage.removeCartProductList(key);
    }

    /**
     * Copies each cart bean's input count and bargain onto the bean with the same sku in products,
     * changing the caller's list, then keeps in the cart only its own beans with a positive count.
     * Nothing is saved.
     */
    public void computeSyncInput(ArrayList<com.talveren.salessystem.bean.api.ProductListApi.Bean> products) {
        if (products == null) {
            return;
        }
        /*记录选择的商品*/
        ArrayList<Bean> allList = new ArrayList<>();
        allList.addAll(cartProducts);
        cartProducts.clear();

        int i;
        for (i = 0; i < allList.size(); i++) {
            int index = SkuIndexUtils.indexOfSkuInListApi(allList.get(i).getSkuCode(), products);
            if (index != -1) {
                products.get(index).setInputNum(allList.get(i).getInputNum());/*选择数量*/
                products.get(index).setBargain(allList.get(i).getBargain());/*议价*/
            }

            int inputNum = CommonUtils.isEmptyObject(allList.get(i).getInputNum()) ? 0 : Integer.parseInt(allList.get(i).getInputNum());
            if (inputNum > 0) {
                cartProducts.add(allList.get(i));
            }
        }
    }
}
