/*
 * Maps an inventory initialisation detail reply; the outer class only scopes DataBean. DataBean
 * carries the header fields and two product lists: initialised products as ProductListBean and
 * unmatched ones as UnMatchProductListBean. ProductListBean is also a multi-type list row that
 * always reports TYPE_GROUP. It builds its sub-product rows lazily and turns a single product into
 * one sub-row of itself, so every row expands the same way. The showing flag is UI state kept on
 * the bean and left out of serialisation.
 */
package com.talveren.salessystem.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存初始化详情（inventoryInitializeMain/v1/app/detail）：仓库、数量、操作人、已初始化的产品及未匹配的产品
 */
public class RepositoryInitDetailBean {

    public static class DataBean {
        private String id;
        private String storehouseName;
        /**
         * totalNum is an int, so a missing count reads 0.
         */
        private int totalNum;
        private String updateBy;
        private String updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStorehouseName() {
            return storehouseName;
        }

        public void setStorehouseName(String storehouseName) {
            this.storehouseName = storehouseName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        private List<ProductListBean> productList;
        private List<UnMatchProductListBean> unMatchProductList;

        public List<ProductListBean> getProductList() {
            // Returns a new empty list when none arrived, so callers can iterate without a null
            // check. That empty list is not stored, so items added to it are not kept.
            return productList == null ? new ArrayList<>() : productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public List<UnMatchProductListBean> getUnMatchProductList() {
            // Uses the same null handling as getProductList: each call returns a new empty list
            // when none arrived.
            return unMatchProductList == null ? new ArrayList<>() : unMatchProductList;
        }

        public void setUnMatchProductList(List<UnMatchProductListBean> unMatchProductList) {
            this.unMatchProductList = unMatchProductList;
        }

        /** 一个已初始化的产品（组合产品带子产品） */
        public static class ProductListBean implements MultiItemEntity {
            /**
             * Every row reports this type whatever groupProduct says, so the adapter uses one
             * layout for single and group products alike.
             */
            public static final int TYPE_GROUP = 1;
            private String skuCode;
            private String name;
            private int num;
            /**
             * groupProduct decides how getSubProduct fills in missing sub-products: a group
             * product gets none, and a single product gets itself.
             */
            private boolean groupProduct;
            private List<String> barcodeList;

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setGroupProduct(boolean groupProduct) {
                this.groupProduct = groupProduct;
            }

            public List<String> getBarcodeList() {
                return barcodeList;
            }

            public void setBarcodeList(List<String> barcodeList) {
                this.barcodeList = barcodeList;
            }

            /**
             * Null until it arrives in the reply or getSubProduct first fills it; once set, it is
             * kept and returned as is.
             */
            private List<SubProductBean> subProduct;
            /** 子产品列表是否展开（界面状态，不参与序列化；行绑定时收起） */
            private transient boolean showing;

            public boolean isGroupProduct() {
                return groupProduct;
            }

            public List<SubProductBean> getSubProduct() {
                // Builds the list only once, because the first call stores it. Later changes to
                // name, num or barcodeList are therefore not reflected in it.
                if (subProduct == null) {
                    // 单品：以自身作为唯一的子产品显示其条码
                    subProduct = new ArrayList<>();
                    // A group product that has no sub-products in the reply ends up with an empty
                    // stored list, so it expands to nothing.
                    if (!groupProduct) {
                        SubProductBean self = new SubProductBean();
                        self.setName(name);
                        self.setNum(num);
                        // The sub-row shares the same barcode list object and does not copy it.
                        self.setBarcodeList(barcodeList);
                        // The shown barcode is the first one in the list, or an empty string when
                        // the list is null or empty. For example, [A, B] shows A, and num stays
                        // the product's own num.
                        self.setBarcode(barcodeList == null || barcodeList.isEmpty() ? "" : barcodeList.get(0));
                        subProduct.add(self);
                    }
                }
                return subProduct;
            }

            public void setSubProduct(List<SubProductBean> subProduct) {
                this.subProduct = subProduct;
            }

            public boolean isShowing() {
                return showing;
            }

            public void setShowing(boolean showing) {
                this.showing = showing;
            }

            @Override
            public int getItemType() {
                return TYPE_GROUP;
            }

            /** 一个子产品及其条码 */
            public static class SubProductBean {
                private String name;
                /**
                 * barcode holds one displayed barcode, while barcodeList holds all of them. For a
                 * single product's self row, barcode is the first entry of barcodeList.
                 */
                private String barcode;
                private int num;
                private List<String> barcodeList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public List<String> getBarcodeList() {
                    return barcodeList;
                }

                public void setBarcodeList(List<String> barcodeList) {
                    this.barcodeList = barcodeList;
                }

            }
        }

        /** 一个未匹配到产品库的产品及其条码 */
        public static class UnMatchProductListBean {
            private String name;
            /**
             * barcodeHead is kept as received; nothing here derives it from barcodeList.
             */
            private String barcodeHead;
            /**
             * num is an int, so a missing value reads 0, and nothing checks it against the size of
             * barcodeList.
             */
            private int num;
            private List<String> barcodeList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBarcodeHead() {
                return barcodeHead;
            }

            public void setBarcodeHead(String barcodeHead) {
                this.barcodeHead = barcodeHead;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public List<String> getBarcodeList() {
                return barcodeList;
            }

            public void setBarcodeList(List<String> barcodeList) {
                this.barcodeList = barcodeList;
            }

        }
    }
}
