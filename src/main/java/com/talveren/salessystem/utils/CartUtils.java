/*
 * Holds one app-wide cart of product beans and moves quantities and bargain prices between it and
 * product lists. list2Cart pushes a list's entries into the cart, and cart2List copies cart values
 * back onto a list and prunes the cart. The two statistical methods total pieces and price through
 * a Callback. Every method shares mCartProductList, so its contents depend on call order, and
 * setCartProductList replaces it outright.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.api.ProductListApi;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;

public class CartUtils {
  private static CartUtils instance = new CartUtils();
  private ArrayList<ProductListApi.Bean> mCartProductList = new ArrayList<>();
  public static CartUtils getInstance(){
    return instance;
  }

  /**
   * Returns the live cart list, so callers' changes alter the cart. The fresh empty list appears
   * only after null was set.
   */
  public ArrayList<ProductListApi.Bean> getCartProductList() {
    if (mCartProductList == null) {
      return new ArrayList<>();
    }
    return mCartProductList;
  }

  public void setCartProductList(ArrayList<ProductListApi.Bean> cartProductList) {
    this.mCartProductList = cartProductList;
  }

  /**
   * 将购物车数据到列表列表
   * @param productListInDB 勾选的产品结果集
   */
  public void cart2List(ArrayList<ProductListApi.Bean> productListInDB){
    if (productListInDB == null) return;
    // Works from a snapshot because the cart is cleared and refilled inside the loop.
    ArrayList<ProductListApi.Bean> beans = new ArrayList<>();
    beans.addAll(mCartProductList);
    mCartProductList.clear();
    for (ProductListApi.Bean cartBean:beans) {
      int index=ProductListUtils.findIndexProduct(cartBean.getSkuCode(),productListInDB);
      if (index!=-1) {
        productListInDB.get(index).setInputNum(cartBean.getInputNum());
        productListInDB.get(index).setBargain(cartBean.getBargain());
      }
      //更新购物车数量大于0的产品到购物车
      if (Integer.parseInt(StringUtils.isEmpty(cartBean.getInputNum()) ? "0" : cartBean.getInputNum()) > 0) {
        mCartProductList.add(cartBean);
      }
    }
  }

  /**
   * 将商品列表数据并入购物车
   * @param productList 勾选的结果集
   */
  public void list2Cart(ArrayList<ProductListApi.Bean> productList){
    for (ProductListApi.Bean bean:productList) {
      // Entries are matched by SKU code. An existing entry updated to quantity 0 stays in the cart
      // until a cleanup pass removes it.
      int cartIndex=ProductListUtils.findIndexProduct(bean.getSkuCode(),mCartProductList);
      if (cartIndex==-1) {
        int count = Integer.parseInt(StringUtils.isEmpty(bean.getInputNum()) ? "0" : bean.getInputNum());
        if (count > 0) {
          mCartProductList.add(0, bean);//不存在，且数量大于0，添加进购物车
        }
      }else {
        mCartProductList.get(cartIndex).setInputNum(bean.getInputNum());//已存在，只更新数量
        mCartProductList.get(cartIndex).setBargain(bean.getBargain());
      }
    }
  }

  public void statisticalCartList(Callback callback){
    int count;
    double price=0;
    long pieceNumber=0;
    for (ProductListApi.Bean bean : mCartProductList) {
      count = Integer.parseInt(StringUtils.isEmpty(bean.getInputNum()) ? "0" : bean.getInputNum());
      if (count > 0) {
        pieceNumber+=count;
        // The unit price is the bargain if set, else the price, else 0. For example, an empty
        // bargain, price 12.5 and quantity 3 add 37.5 to the price and 3 to the pieces.
        price +=((!StringUtils.isEmpty(bean.getBargain()) ? Double.parseDouble(bean.getBargain()) : (StringUtils.isEmpty(bean.getPrice()) ? 0 : Double.parseDouble(bean.getPrice())))) * count;
      }
    }

    if (callback!=null) callback.onSucceed(price,pieceNumber);

  }

  /**
   * 根据输入数量清理购物车无效数据，并返回清理后统计值
   */
  public void cleanupAndStatisticalCartList(Callback callback){
    int count;
    double price=0;
    long pieceNumber=0;
    ArrayList<ProductListApi.Bean> beans = new ArrayList<>();
    beans.addAll(mCartProductList);
    mCartProductList.clear();
    for (ProductListApi.Bean bean : beans) {
      count = Integer.parseInt(StringUtils.isEmpty(bean.getInputNum()) ? "0" : bean.getInputNum());
      if (count > 0) {//有数量的添加进购物车
        pieceNumber+=count;
        // Gives the same totals as statisticalCartList, except that guidePrice is the last
        // fallback when both bargain and price are empty. Only counted items are put back.
        price +=((!StringUtils.isEmpty(bean.getBargain()) ?
                Double.parseDouble(bean.getBargain())
                : (
                !StringUtils.isEmpty(bean.getPrice())?
                        (StringUtils.isEmpty(bean.getPrice()) ? 0 : Double.parseDouble(bean.getPrice()))
                        :
                        (StringUtils.isEmpty(bean.getGuidePrice()) ? 0 : Double.parseDouble(bean.getGuidePrice()))
        )
        )) * count;
        mCartProductList.add(bean);
      }
    }
    if (callback!=null) callback.onSucceed(price,pieceNumber);
  }

  public interface Callback {
    void onSucceed(double totalPrice,long totalCount);
  }
}
