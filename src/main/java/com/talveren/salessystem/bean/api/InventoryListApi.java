/*
 * Describes the stock list endpoint on the invoicing service together with its request and
 * response shapes. RequestBean carries the filters (classification codes, keyword, SKU name and
 * warehouse ids), and InventorySearchRequestBean adds page size and page number for paged queries.
 * ResponseBean returns one page as a list of Bean rows plus a total stock figure held as text.
 * Each Bean row is Parcelable so it can be handed between Android components. Its nested
 * SubProductList entries travel inside the same parcel through Java serialization, which is why
 * that class implements Serializable.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import android.os.Parcel;
import android.os.Parcelable;

import app.server.ServerPaths;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


/**
 * getPath and getApi together locate the endpoint; this class holds no fields, so one instance can
 * be reused for every request.
 */
public class InventoryListApi implements IRequestApi, IRequestPath {
    @Override
    public String getPath() {
        // ServerPaths is consulted on each call rather than cached here.
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        // Relative endpoint with no query string, so any filters must travel in the request data
        // rather than the URL.
        return "inventory/list";
    }


    /**
     * Filter set for the stock list. The fields are package-private with no defaults, so any
     * filter left unset stays null, and how a null filter is treated is up to the receiving side.
     */
    public static class RequestBean {
        /**
         * Classification codes at the first, second and third level are independent fields, and
         * nothing here checks that a lower level belongs to the higher one.
         */
        String classifyOneCode;
        String classifySecondCode;
        String classifyThirdCode;
        String keyword;
        String skuName;
        /**
         * Kept by reference, so changes a caller makes to the list after calling the setter show
         * up in this bean.
         */
        List<String> storeHouseIds;

        public String getClassifyOneCode() {
            return classifyOneCode;
        }

        public String getClassifySecondCode() {
            return classifySecondCode;
        }

        public String getClassifyThirdCode() {
            return classifyThirdCode;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getSkuName() {
            return skuName;
        }

        public List<String> getStoreHouseIds() {
            return storeHouseIds;
        }

        public void setClassifyOneCode(String classifyOneCode) {
            this.classifyOneCode = classifyOneCode;
        }

        public void setClassifySecondCode(String classifySecondCode) {
            this.classifySecondCode = classifySecondCode;
        }

        public void setClassifyThirdCode(String classifyThirdCode) {
            this.classifyThirdCode = classifyThirdCode;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStoreHouseIds(List<String> storeHouseIds) {
            this.storeHouseIds = storeHouseIds;
        }
    }



    /**
     * Paged query (stock query screen): the filters plus the page to fetch.
     */
    public static class InventorySearchRequestBean extends RequestBean {
        /**
         * Rows per page; as an int it is 0 when never set, so callers should set both paging
         * fields before sending.
         */
        int pageSize;
        /**
         * Page number to fetch, also 0 unless set.
         */
        int currentPage;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }

    /**
     * One page of stock rows and the total stock of all rows matching the filters.
     */
    public static class ResponseBean {
        /**
         * The total is held as text rather than a number, so a caller that needs arithmetic must
         * parse it and handle null or non-numeric values itself.
         */
        private String totalInventoryNum;
        private List<Bean> list;

        public String getTotalInventoryNum() {
            return totalInventoryNum;
        }

        public void setTotalInventoryNum(String totalInventoryNum) {
            this.totalInventoryNum = totalInventoryNum;
        }

        public List<Bean> getList() {
            // Never returns null: a missing list yields a new empty ArrayList on each call.
            // Because that list is not stored, items added to it are lost, so setList is the way
            // to attach rows.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<Bean> list) {
            this.list = list;
        }
    }

    /**
     * One stock row for a product in a warehouse. Equality and hashing use only skuCode, so the
     * same SKU listed under two warehouses counts as one element in a HashSet and as a match for
     * List.indexOf. The Parcel constructor and writeToParcel must move fields in the same order
     * and with the same types, so a new field needs matching positions in both.
     */
    public static final class Bean implements Parcelable {
        /**
         * Written to the parcel as one byte, 1 for true and 0 for false, and read back as true for
         * any nonzero byte.
         */
        private boolean isHistoryProduct;
        private long productId;
        private int aviailableNum;
        /**
         * 品牌名称
         */
        private String brand;
        /**
         * 分类四编码
         */
        private String classifyFourthCode;
        /**
         * classifyFourth 分类四名称
         */
        private String classifyFourthDesc;
        /**
         * classifyOne 产品一级分类
         */
        private String classifyOneCode;
        /**
         * classifyOne 产品一级分类
         */
        private String classifyOneDesc;
        /**
         * classifySecond 产品二级分类
         */
        private String classifySecondCode;
        /**
         * classifySecond 产品二级分类
         */
        private String classifySecondDesc;
        /**
         * classifyThird 产品三级分类
         */
        private String classifyThirdCode;
        /**
         * classifyThird 产品三级分类
         */
        private String classifyThirdDesc;

        /**
         * Kept as raw text; nothing here parses or formats it.
         */
        private String nowTime;
        /**
         * 商品库存数量
         */
        private int num;
        private int number;
        /**
         * 昨日库存
         */
        private int nowNumber;
        /**
         * ensureNumber  实时库存
         */
        private int ensureNumber;
        /**
         * 占用库存量
         */
        private int occupyNum;
        /**
         * 质禁数
         */
        private Integer defectiveNum;
        /**
         * 产品编号
         */
        private String skuCode;
        /**
         * 产品名称
         */
        private String skuName;
        /**
         * 仓库编号
         */
        private String storeHouseCode;
        /**
         * 仓库名称
         */
        private String storeHouseName;
        /**
         * 计量单位
         */
        private String unit;


        /**
         * May be null when never set, but after unparceling it is always a non-null list.
         */
        private List<SubProductList> subProductList;

        public boolean isHistoryProduct() {
            return isHistoryProduct;
        }

        public void setHistoryProduct(boolean historyProduct) {
            isHistoryProduct = historyProduct;
        }

        public int getNowNumber() {
            return nowNumber;
        }

        public void setNowNumber(int nowNumber) {
            this.nowNumber = nowNumber;
        }

        public List<SubProductList> getSubProductList() {
            return subProductList;
        }

        public void setSubProductList(List<SubProductList> subProductList) {
            this.subProductList = subProductList;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }


        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }



        public int getEnsureNumber() {
            return ensureNumber;
        }

        public void setEnsureNumber(int ensureNumber) {
            this.ensureNumber = ensureNumber;
        }




        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * one keeps plain construction available; every field starts at its default, including a
         * null defectiveNum.
         */
        public Bean() {
            super();
        }


        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public int getAviailableNum() {
            return aviailableNum;
        }

        public void setAviailableNum(int aviailableNum) {
            this.aviailableNum = aviailableNum;
        }


        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * 产品名称
         */
        public String getSkuName() {
            return this.skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        /**
         * 仓库编号
         */
        public String getStoreHouseCode() {
            return this.storeHouseCode;
        }

        public void setStoreHouseCode(String storeHouseCode) {
            this.storeHouseCode = storeHouseCode;
        }

        /**
         * 仓库名称
         */
        public String getStoreHouseName() {
            return this.storeHouseName;
        }

        public void setStoreHouseName(String storeHouseName) {
            this.storeHouseName = storeHouseName;
        }

        /**
         * 计量单位
         */
        public String getUnit() {
            return this.unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Two beans are equal only when they are the same class and share a skuCode; all other
         * fields, warehouse and quantities included, are ignored. For example, rows with skuCode
         * "A1" in two warehouses compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // 检查相互的类是否相同
            if (null == o || getClass() != o.getClass()) {
                return false;
            }

            Bean customerBean = (Bean) o;
          // Calls equals on this bean's own skuCode, so this side needs a non-null skuCode or a
          // NullPointerException is thrown; a null on the other side just gives false.
          if (skuCode.equals(customerBean.skuCode)) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode () {
            // Hashes the same single field that equals uses, which keeps equal beans in the same
            // bucket; Objects.hash accepts a null skuCode.
            return Objects.hash(skuCode);
        }

        public String getBrand() {
            return brand;
        }

        public String getClassifyFourthCode() {
            return classifyFourthCode;
        }

        public String getClassifyFourthDesc() {
            return classifyFourthDesc;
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

        public String getClassifyThirdCode() {
            return classifyThirdCode;
        }

        public String getClassifyThirdDesc() {
            return classifyThirdDesc;
        }

        /**
         * Replaces a null count with 0 and stores that 0 in the field, so the first read changes
         * the bean's state. Callers never get null from here even though the type is Integer.
         */
        public Integer getDefectiveNum() {
            if (defectiveNum==null)defectiveNum=0;
            return defectiveNum;
        }

        public int getOccupyNum() {
            return occupyNum;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setClassifyFourthCode(String classifyFourthCode) {
            this.classifyFourthCode = classifyFourthCode;
        }

        public void setClassifyFourthDesc(String classifyFourthDesc) {
            this.classifyFourthDesc = classifyFourthDesc;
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

        public void setClassifyThirdCode(String classifyThirdCode) {
            this.classifyThirdCode = classifyThirdCode;
        }

        public void setClassifyThirdDesc(String classifyThirdDesc) {
            this.classifyThirdDesc = classifyThirdDesc;
        }

        /**
         * Accepts null; the getter then reports 0, and the parcel receives 0.
         */
        public void setDefectiveNum(Integer defectiveNum) {
            this.defectiveNum = defectiveNum;
        }

        public void setOccupyNum(int occupyNum) {
            this.occupyNum = occupyNum;
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing written below is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the parcel format: the Parcel constructor reads the
            // same fields in this exact sequence, and any mismatch shifts every later value onto
            // the wrong field.
            dest.writeByte(this.isHistoryProduct ? (byte) 1 : (byte) 0);
            dest.writeLong(this.productId);
            dest.writeInt(this.aviailableNum);
            dest.writeString(this.brand);
            dest.writeString(this.classifyFourthCode);
            dest.writeString(this.classifyFourthDesc);
            dest.writeString(this.classifyOneCode);
            dest.writeString(this.classifyOneDesc);
            dest.writeString(this.classifySecondCode);
            dest.writeString(this.classifySecondDesc);
            dest.writeString(this.classifyThirdCode);
            dest.writeString(this.classifyThirdDesc);
            dest.writeString(this.nowTime);
            dest.writeInt(this.num);
            dest.writeInt(this.number);
            dest.writeInt(this.nowNumber);
            dest.writeInt(this.ensureNumber);
            dest.writeInt(this.occupyNum);
            // writeInt takes a primitive int, so a null count is written as 0 and restored as 0,
            // not null.
            dest.writeInt(this.defectiveNum == null ? 0 : this.defectiveNum);
            dest.writeString(this.skuCode);
            dest.writeString(this.skuName);
            dest.writeString(this.storeHouseCode);
            dest.writeString(this.storeHouseName);
            dest.writeString(this.unit);
            // Each SubProductList is written through Java serialization, since the class is
            // Serializable rather than Parcelable.
            dest.writeList(this.subProductList);
        }

        /**
         * Rebuilds a bean from a parcel produced by writeToParcel, reading values in the same
         * positions they were written.
         */
        public Bean(Parcel in) {
            this.isHistoryProduct = in.readByte() != 0;
            this.productId = in.readLong();
            this.aviailableNum = in.readInt();
            this.brand = in.readString();
            this.classifyFourthCode = in.readString();
            this.classifyFourthDesc = in.readString();
            this.classifyOneCode = in.readString();
            this.classifyOneDesc = in.readString();
            this.classifySecondCode = in.readString();
            this.classifySecondDesc = in.readString();
            this.classifyThirdCode = in.readString();
            this.classifyThirdDesc = in.readString();
            this.nowTime = in.readString();
            this.num = in.readInt();
            this.number = in.readInt();
            this.nowNumber = in.readInt();
            this.ensureNumber = in.readInt();
            this.occupyNum = in.readInt();
            // Reads the 0 that writeToParcel wrote in place of a null, so defectiveNum is never
            // null after unparceling.
            this.defectiveNum = in.readInt();
            this.skuCode = in.readString();
            this.skuName = in.readString();
            this.storeHouseCode = in.readString();
            this.storeHouseName = in.readString();
            this.unit = in.readString();
            // A fresh list is created first because readList adds items into an existing list
            // instead of returning one.
            this.subProductList = new ArrayList<SubProductList>();
            // The SubProductList class loader is passed so the class can be resolved while the
            // entries are deserialized.
            in.readList(this.subProductList, SubProductList.class.getClassLoader());
        }

        /**
         * Android looks up this public static final field named CREATOR to recreate Bean objects
         * from a parcel, so renaming it or changing its modifiers breaks unparceling.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                // Supplies a typed array of the requested size with every slot null, used when a
                // parcel holds an array of beans.
                return new Bean[size];
            }
        };
    }

    /**
     * Component line of a product, carried in Bean's subProductList. It implements Serializable
     * because Bean.writeToParcel writes that list through Java serialization, so every field must
     * itself be serializable; the fields declared here are primitives and Strings.
     */
    public static final class SubProductList implements Serializable {

        private int actualNum;
        private String barcode;
        private int groupedNum;
        private long id;
        private int length;
        private String name;
        /**
         * readyNum, volume and weight are text while the other counts and dimensions are numbers,
         * so arithmetic on them needs parsing first.
         */
        private String readyNum;
        private String skuCode;
        private int tall;
        private String unit;
        private String volume;
        private String weight;
        private int wide;

        public int getActualNum() {
            return actualNum;
        }

        public void setActualNum(int actualNum) {
            this.actualNum = actualNum;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getGroupedNum() {
            return groupedNum;
        }

        public void setGroupedNum(int groupedNum) {
            this.groupedNum = groupedNum;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReadyNum() {
            return readyNum;
        }

        public void setReadyNum(String readyNum) {
            this.readyNum = readyNum;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public int getTall() {
            return tall;
        }

        public void setTall(int tall) {
            this.tall = tall;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getWide() {
            return wide;
        }

        public void setWide(int wide) {
            this.wide = wide;
        }


    }
}
