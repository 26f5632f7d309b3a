/*
 * Models one row of a stock-entry confirmation list: an outer item that reports a single adapter
 * view type and pairs one product with a list of sub-items. The outer item, ProductBean and
 * SubItemListBean each keep their own isShowing flag, so toggling one leaves the others as they
 * were. Grouping is read from the product alone: isGroupProduct is false when no product is set,
 * and otherwise returns the product's isGroupedProduct flag, whatever subItemList contains. Each
 * field stays null, 0 or false until its setter is called.
 */
package com.talveren.salessystem.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements the multi-item entity interface of the BaseRecyclerViewAdapterHelper library, whose
 * adapters pick a layout for each item from getItemType.
 */
public class CreateFormConfirmInStockBean implements MultiItemEntity {

    /**
     * May be null; isGroupProduct guards against that before reading the grouping flag.
     */
    private ProductBean product;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference;
     * it may be null, and nothing here ties its size to the product's groupNum.
     */
    private List<SubItemListBean> subItemList;

    /**
     * Visibility flag for this row only; it is independent of the isShowing fields on ProductBean
     * and SubItemListBean.
     */
    private boolean isShowing;


    /**
     * Returns the constant 1 for every instance, so a multi-item adapter maps all of these rows to
     * the same view type and layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<SubItemListBean> getSubItemList() {
        return subItemList;
    }

    /**
     * The null check must come first because isGrouped dereferences its argument and would throw
     * NullPointerException on null. Example: with no product the result is false; with a product
     * whose isGroupedProduct is true the result is true.
     */
    public boolean isGroupProduct(){
        return product!= null && ProductBean.isGrouped(product);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setSubItemList(List<SubItemListBean> subItemList) {
        this.subItemList = subItemList;
    }

    /**
     * Product fields for the row's main item; SubItemListBean declares the same fields but lacks
     * the static isGrouped helper.
     */
    public static class ProductBean {

        private String barcode;
        private String brand;
        private String category;
        private int groupNum;
        private long id;
        private boolean isGreeProduct;
        private boolean isGroupedProduct;
        private boolean isShowing;
        private String mainTitle;
        private String name;
        private String skuCode;
        private int type;
        /**
         * List of barcodes kept alongside the single barcode field; no code here keeps the two in
         * step.
         */
        private List<String> barcodeList;
        /**
         * Stored as a double, so fractional weights carry binary floating-point precision.
         */
        private double weight;

        /**
         * Static reader of isGroupedProduct; it expects a non-null bean and gives the same value
         * as the instance method isGroupedProduct().
         */
        public static boolean isGrouped(ProductBean bean){
            return bean.isGroupedProduct;
        }
        public String getBarcode() {
            return barcode;
        }

        public List<String> getBarcodeList() {
            return barcodeList;
        }

        public String getBrand() {
            return brand;
        }

        public String getCategory() {
            return category;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public long getId() {
            return id;
        }


        public String getMainTitle() {
            return mainTitle;
        }

        public String getName() {
            return name;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public int getType() {
            return type;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isGreeProduct() {
            return isGreeProduct;
        }

        public boolean isGroupedProduct() {
            return isGroupedProduct;
        }

        /**
         * Separate from the outer item's isShowing; setting one does not update the other.
         */
        public boolean isShowing() {
            return isShowing;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBarcodeList(List<String> barcodeList) {
            this.barcodeList = barcodeList;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setGreeProduct(boolean greeProduct) {
            isGreeProduct = greeProduct;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public void setGroupedProduct(boolean groupedProduct) {
            isGroupedProduct = groupedProduct;
        }

        public void setId(long id) {
            this.id = id;
        }


        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowing(boolean showing) {
            isShowing = showing;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }

    /**
     * Entries of the outer subItemList; same field set as ProductBean, with accessors only and no
     * static helper.
     */
    public static class SubItemListBean {

        private String barcode;
        private String brand;
        private String category;
        private int groupNum;
        private long id;
        private boolean isGreeProduct;
        private boolean isGroupedProduct;
        private boolean isShowing;
        private String mainTitle;
        private String name;
        private String skuCode;
        private int type;
        private List<String> barcodeList;
        private double weight;

        public String getBarcode() {
            return barcode;
        }

        public List<String> getBarcodeList() {
            return barcodeList;
        }

        public String getBrand() {
            return brand;
        }

        public String getCategory() {
            return category;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public long getId() {
            return id;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getName() {
            return name;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public int getType() {
            return type;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isGreeProduct() {
            return isGreeProduct;
        }

        /**
         * Plain flag; isGroupProduct on the outer item never consults sub-item flags.
         */
        public boolean isGroupedProduct() {
            return isGroupedProduct;
        }

        public boolean isShowing() {
            return isShowing;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBarcodeList(List<String> barcodeList) {
            this.barcodeList = barcodeList;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setGreeProduct(boolean greeProduct) {
            isGreeProduct = greeProduct;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public void setGroupedProduct(boolean groupedProduct) {
            isGroupedProduct = groupedProduct;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowing(boolean showing) {
            isShowing = showing;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setType(int type) {
            this.type = type;
        }


        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
