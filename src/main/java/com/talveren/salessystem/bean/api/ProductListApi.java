/*
 * Describes the product list request sent to the marketing service path, plus a Bean type for one
 * product record. Chained setters fill paging, keyword, three category levels, sale info, stock
 * display, zero-inventory and stock-sort options on one request object. Bean holds either a single
 * product or a combination whose child products sit in groupProductList. It also keeps order-side
 * state such as the entered quantity and the check flags. Bean.toCommonOrderItemVO turns a
 * product, and recursively its children, into OrderManagerApi's order item type, and
 * Bean.compareTo lets lists be sorted with sale-area products first.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import android.text.TextUtils;

import app.server.ServerPaths;

import com.talveren.salessystem.bean.SalesFixedGroupInfo;
import com.talveren.salessystem.utils.PriceUtils;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class ProductListApi implements IRequestApi, IRequestPath {

    /**
     * Paired with getApi below, this puts the request under the marketing base path with
     * "v1/product/list".
     */
    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * currentPage and pageSize stay 0 until their setters are called.
     */
    private int currentPage;
    /**
     * Defaults to 1 unless setIsGreeProduct changes it.
     */
    private int isGreeProduct = 1;
    private String keyword;
    private String levelOneCid;
    private String levelTwoCid;

    private String levelThreeCid;
    private int pageSize;
    /**
     * Defaults to true, so stock display is on unless setShowStock(false) is called.
     */
    private boolean isShowStock = true;
    private String prodSaleInfo; // 售卖信息

    /**
     * Boxed and starting at 1; the setter takes an int, so it cannot put this back to null.
     */
    private Integer containNullInventory = 1; // 是否查询包含零库存商品
    /**
     * Stays null until setInventorySortType is called; being boxed, null stays distinct from 0,
     * and the setter accepts null.
     */
    private Integer inventorySortType = null; // 商品库存排序方式

    @Override
    public String getApi() {
        return "v1/product/list";
    }

    // 包含零库存商品
    public ProductListApi setContainNullInventory(int containNullInventory) {
        this.containNullInventory = containNullInventory;
        return this;
    }

    /**
     * Every setter returns this, so one expression can build a request, e.g. new
     * ProductListApi().setCurrentPage(1).setPageSize(20).setKeyword(k).
     */
    public ProductListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public ProductListApi setInventorySortType(Integer inventorySortType) {
        this.inventorySortType = inventorySortType;
        return this;
    }

    public ProductListApi setIsGreeProduct(int greeProduct) {
        isGreeProduct = greeProduct;
        return this;
    }

    public ProductListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public ProductListApi setLevelOneCid(String levelOneCid) {
        this.levelOneCid = levelOneCid;
        return this;
    }

    public ProductListApi setLevelThreeCid(String levelThreeCid) {
        this.levelThreeCid = levelThreeCid;
        return this;
    }

    public ProductListApi setLevelTwoCid(String levelTwoCid) {
        this.levelTwoCid = levelTwoCid;
        return this;
    }

    public ProductListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    // 设置售卖信息
    public ProductListApi setSalesType(String saleType) {
        this.prodSaleInfo = saleType;
        return this;
    }

    public ProductListApi setShowStock(boolean showStock) {
        isShowStock = showStock;
        return this;
    }

    /**
     * One product or combination row; the natural ordering looks only at sale-area availability,
     * not at price, name or id.
     */
    public static final class Bean implements Comparable<Bean> {
        private String cid;
        private String cidName;
        private String classifyOneCode;
        private String classifyOneDesc;
        private String classifySecondCode;
        private String classifySecondDesc;
        /**
         * Starts at "0"; getNum and getInputNum both read it, and setNum and setInputNum both
         * overwrite it.
         */
        private String num = "0";

        private String skuBargain;
        private String stock;
        private String baseUnit;
        private String brand;
        private String brandId;
        private String ctwoId;
        private String energyEfficiency;
        private String guidePrice;

        private String hotProduct;

        private String id;
        private String levelThreeName;
        private String maxPrice;
        private String minPrice;
        private String picture;
        private String price;
        private int needInstall;
        // 产品类别
        private String productCategory;
        private String productCategoryId;
        private String productModel;

        private String serviceWdName;
        private String serviceWdNo;

        private String skuCode;
        private String skuName;

        private String workerMobile;
        private String workerName;
        private String workerNo;

        /**
         * Name/value pairs of product properties, using the nested ProductPropertyVO.
         */
        private ArrayList<ProductPropertyVO> productPropertyVO;

        //  组合产品专用 key
        private String groupId;

        /**
         * The group fields from groupId through groupTotalAmount are bundled into
         * SalesFixedGroupInfo by toCommonOrderItemVO.
         */
        private String groupName;

        private int groupNum;

        private int groupOriginNum;

        private double groupPrice;

        private double groupTotalAmount;

        // 组合商品列表
        private List<Bean> groupProductList;

        // 是否被选中
        private boolean isCheck = true;
        // 是否选中赠品
        private boolean isCheckGiveaway = false;

        // 是否是赠品
        private int isGift;
        // 是否是组合商品
        private int isPairedProduct;
        // 是否是销售区域商品
        private int isSalesArea;

        private String orderId;

        private String orderItemId;

        /**
         * Object-typed, so both this and type are handed to SalesFixedGroupInfo unchanged,
         * whatever they hold.
         */
        private Object mainProduct; // 主体产品
        private Object type; // 绑定类型

        private int shelf; //分货位编号

        private List<String> detailPictures;//详情图片

        private List<String> productPictures;//商品图片

        /**
         * Reads the same field as getSkuBargain; this one goes through CommonUtils.emptyIfBlank,
         * while getSkuBargain returns the stored value as is.
         */
        public String getBargain() {
            return CommonUtils.emptyIfBlank(skuBargain);
        }

        public String getBaseUnit() {
            return CommonUtils.emptyIfBlank(baseUnit);
        }

        public String getBrand() {
            return brand;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getCid() {
            return CommonUtils.emptyIfBlank(cid);
        }

        public String getCidName() {
            return CommonUtils.emptyIfBlank(cidName);
        }

        public String getClassifyOneCode() {
            return classifyOneCode;
        }

        public String getClassifyOneDesc() {
            return classifyOneDesc;
        }

        public String getClassifySecondCode() {
            return classifySecondCode;
        }

        public String getClassifySecondDesc() {
            return classifySecondDesc;
        }

        public String getCtwoId() {
            return ctwoId;
        }

        public List<String> getDetailPictures() {
            return detailPictures;
        }

        public String getEnergyEfficiency() {
            return CommonUtils.emptyIfBlank(energyEfficiency);
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public int getGroupOriginNum() {
            return groupOriginNum;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public List<Bean> getGroupProductList() {
            return groupProductList;
        }

        public double getGroupTotalAmount() {
            return groupTotalAmount;
        }

        public String getGuidePrice() {
            return CommonUtils.emptyIfBlank(guidePrice);
        }

        public String getHotProduct() {
            return CommonUtils.emptyIfBlank(hotProduct);
        }

        public String getId() {
            return id;
        }

        /**
         * Same field as getNum; the two getters are interchangeable.
         */
        public String getInputNum() {
            return num;
        }

        public int getIsGift() { //是否赠品
            return isGift;
        }

        public int getIsPairedProduct() { //是否组合中的货品
            return isPairedProduct;
        }

        public int getIsSalesArea() { // 是否是销售区域商品
            return isSalesArea;
        }

        public String getLevelThreeName() {
            return CommonUtils.emptyIfBlank(levelThreeName);
        }

        public Object getMainProduct() {
            return mainProduct;
        }

        public String getMaxPrice() {
            return CommonUtils.emptyIfBlank(maxPrice);
        }

        public String getMinPrice() {
            return CommonUtils.emptyIfBlank(minPrice);
        }

        public int getNeedInstall() {
            return needInstall;
        }

        public String getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getPicture() {
            return CommonUtils.emptyIfBlank(picture);
        }

        public String getPrice() {
            return CommonUtils.emptyIfBlank(price);
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductModel() {
            return CommonUtils.emptyIfBlank(productModel);
        }


        public List<String> getProductPictures() {
            return productPictures;
        }

        public ArrayList<ProductPropertyVO> getProductPropertyVO() {
            return productPropertyVO;
        }

        public String getServiceWdName() {
            return serviceWdName;
        }

        public String getServiceWdNo() {
            return serviceWdNo;
        }

        public int getShelf() {
            return shelf;
        }

        public String getSkuBargain() {
            return skuBargain;
        }

        public String getSkuCode() {
            return CommonUtils.emptyIfBlank(skuCode);
        }

        public String getSkuName() {
            return CommonUtils.emptyIfBlank(skuName);
        }

        public String getStock() {
            return stock;
        }

        public Object getType() {
            return type;
        }

        public String getWorkerMobile() {
            return workerMobile;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkerNo() {
            return workerNo;
        }

        /**
         * Only exactly 1 counts as available; 0 or any other value is treated as outside the sale
         * area. Both isCheck and compareTo depend on this.
         */
        public boolean isAvailableForSale() {
            return isSalesArea == 1;
        }

        // 商品是否被选中
        public boolean isCheck() {
            // A product outside the sale area always reads as unchecked, even after
            // setCheck(true): isCheck true with isSalesArea 0 gives false, while the stored flag
            // stays true.
            return isCheck && isAvailableForSale();
        }

        // 组合商品中的赠品是否被选中
        public boolean isCheckGiveaway() {
            return isCheckGiveaway;
        }

        /**
         * Returns true only for isGift == 1, whereas getIsGift returns the raw int.
         */
        public boolean isGifts() { //是否赠品
            return isGift == 1;
        }

        // 指定品类编码或分类下的商品不受零售限制
        public boolean noLimitForRetail() {
            // TextUtils.isEmpty covers both null and "", so the category list lookup is skipped in
            // either case.
            if (!TextUtils.isEmpty(cid)) {
                // Matches by exact string equality against the entries of
                // PriceUtils.categoryCodes.
                if (Arrays.asList(PriceUtils.categoryCodes).contains(cid)) {
                    return true;
                }
            }
            // Fallback check on the two classify codes: cid "" with classifyOneCode "170000" gives
            // true. Calling equals on the literals means null codes simply give false.
            return "170000".equals(classifyOneCode) || "110200".equals(classifySecondCode);
        }

        /**
         * setBargain and setSkuBargain both write skuBargain.
         */
        public void setBargain(String bargain) {
            this.skuBargain = bargain;
        }


        public void setBaseUnit(String baseUnit) {
            this.baseUnit = baseUnit;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCheckGiveaway(boolean checkGiveaway) {
            isCheckGiveaway = checkGiveaway;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCidName(String cidName) {
            this.cidName = cidName;
        }

        public void setClassifyOneCode(String classifyOneCode) {
            this.classifyOneCode = classifyOneCode;
        }

        public void setClassifyOneDesc(String classifyOneDesc) {
            this.classifyOneDesc = classifyOneDesc;
        }

        public void setClassifySecondCode(String classifySecondCode) {
            this.classifySecondCode = classifySecondCode;
        }

        public void setClassifySecondDesc(String classifySecondDesc) {
            this.classifySecondDesc = classifySecondDesc;
        }

        public void setCtwoId(String ctwoId) {
            this.ctwoId = ctwoId;
        }

        public void setDetailPictures(List<String> detailPictures) {
            this.detailPictures = detailPictures;
        }

        public void setEnergyEfficiency(String energyEfficiency) {
            this.energyEfficiency = energyEfficiency;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public void setGroupOriginNum(int groupOriginNum) {
            this.groupOriginNum = groupOriginNum;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setGroupProductList(List<Bean> groupProductList) {
            this.groupProductList = groupProductList;
        }

        public void setGroupTotalAmount(double groupTotalAmount) {
            this.groupTotalAmount = groupTotalAmount;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public void setHotProduct(String hotProduct) {
            this.hotProduct = hotProduct;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * setInputNum and setNum both overwrite num.
         */
        public void setInputNum(String inputNum) {
            this.num = inputNum;
        }

        public void setIsGift(int gift) {
            isGift = gift;
        }

        public void setIsPairedProduct(int pairedProduct) {
            isPairedProduct = pairedProduct;
        }

        public void setIsSalesArea(int isSalesArea) {
            this.isSalesArea = isSalesArea;
        }

        public void setLevelThreeName(String levelThreeName) {
            this.levelThreeName = levelThreeName;
        }

        public void setMainProduct(Object mainProduct) {
            this.mainProduct = mainProduct;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setNeedInstall(int needInstall) {
            this.needInstall = needInstall;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCategoryId(String productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductPictures(List<String> productPictures) {
            this.productPictures = productPictures;
        }

        public void setProductPropertyVO(ArrayList<ProductPropertyVO> productPropertyVO) {
            this.productPropertyVO = productPropertyVO;
        }

        public void setServiceWdName(String serviceWdName) {
            this.serviceWdName = serviceWdName;
        }

        public void setServiceWdNo(String serviceWdNo) {
            this.serviceWdNo = serviceWdNo;
        }

        public void setShelf(int shelf) {
            this.shelf = shelf;
        }

        public void setSkuBargain(String skuBargain) {
            this.skuBargain = skuBargain;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setWorkerMobile(String workerMobile) {
            this.workerMobile = workerMobile;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public void setWorkerNo(String workerNo) {
            this.workerNo = workerNo;
        }

        /**
         * Copies the raw fields, not the getters, so null or blank values pass through unchanged.
         * Only the fields listed below carry over; others, such as skuCode, stock and brand, are
         * not copied onto the order item.
         */
        public OrderManagerApi.Bean.OrderItemVOSDTO toCommonOrderItemVO() {
            OrderManagerApi.Bean.OrderItemVOSDTO itemVO = new OrderManagerApi.Bean.OrderItemVOSDTO();
            itemVO.setCid(this.cid);
            itemVO.setSkuPicture(this.picture);
            itemVO.setSkuName(this.skuName);
            itemVO.setNum(this.num);
            itemVO.setGuidePrice(this.guidePrice);
            itemVO.setPrice(this.price);
            itemVO.setMinPrice(this.minPrice);
            itemVO.setSkuBargain(this.skuBargain);
            itemVO.setIsGift(this.isGift);
            itemVO.setIsPairedProduct(this.isPairedProduct);

            // Built for every item, a single product included; in that case the group fields are
            // simply null or 0.
            SalesFixedGroupInfo groupInfo = new SalesFixedGroupInfo(groupId, groupName,
                    groupNum, groupOriginNum, groupPrice, groupTotalAmount,
                    id, isPairedProduct, mainProduct, orderId, orderItemId, type);
            itemVO.setFixedGroupInfo(groupInfo);

            // A null or empty list leaves the child list unset. Otherwise each child is converted
            // by this same method, so nested combinations become nested child items.
            if (groupProductList != null && groupProductList.size() > 0) {
                List<OrderManagerApi.Bean.OrderItemVOSDTO> childOrderItemVOS = new ArrayList<>();
                for (Bean subProduct : groupProductList) {
                    childOrderItemVOS.add(subProduct.toCommonOrderItemVO());
                }
                itemVO.setChildOrderItemVOS(childOrderItemVOS);
            }
            return itemVO;
        }

        @Override
        public int compareTo(Bean o) {
            if (isAvailableForSale() && !o.isAvailableForSale()) {
                return -1;
            } else if (!isAvailableForSale() && o.isAvailableForSale()) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * A plain name/value pair; the no-argument constructor leaves both fields null.
         */
        public static class ProductPropertyVO {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public ProductPropertyVO(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public ProductPropertyVO() {
            }
        }
    }
}
