/*
 * Describes the requests and data shapes for inventory count sheets. Each request class implements
 * the EasyHttp IRequestApi and IRequestPath interfaces: getApi returns the endpoint and getPath
 * returns a prefix from ServerPaths, and any fields on the object travel as request data. The bean
 * classes carry a sheet header, product rows, the sub-items nested under each row, and the request
 * bodies for saving, confirming and deleting. The Parcelable beans write and read their fields in
 * one fixed order, so the write method and the read method of a class must change together. Each
 * version helper returns the stored counter plus one and leaves the field unchanged.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.UmMatchProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.utils.ItemAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;

import app.server.ServerPaths;

/**
 * Only static nested classes live here, so ListingApi itself is never given state and each nested
 * class can be created without an outer instance.
 */
public class ListingApi {

    /**
     * Four type codes held as strings. Compare them with equals against the String type fields,
     * because a value parsed from JSON is a separate String instance.
     */
    public static final String TYPE_0 = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";

    /**
     * Header of one count sheet. Parcelable lets it be put into an Intent or Bundle and rebuilt on
     * the other side through CREATOR.
     */
    public static final class ListingDetailBean implements Parcelable {

        private String countingSum;
        private String createTime;
        private String creator;
        private String id;
        private String listingNo;
        private String listingType;
        private String remark;
        private String warehouseId;
        private String warehouseName;
        private String updateTime;

        /**
         * Primitive counters default to 0 when the JSON has no value for them, so the next-version
         * helpers then yield 1.
         */
        private int version;
        private int redactVersion;
        private String status;

        public String getCountingSum() {
            return countingSum;
        }

        public void setCountingSum(String countingSum) {
            this.countingSum = countingSum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListingNo() {
            return listingNo;
        }

        public void setListingNo(String listingNo) {
            this.listingNo = listingNo;
        }

        public String getListingType() {
            return listingType;
        }

        public void setListingType(String listingType) {
            this.listingType = listingType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getRedactVersion() {
            return redactVersion;
        }

        public void setRedactVersion(int redactVersion) {
            this.redactVersion = redactVersion;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Gives the next edit counter without storing it. For example, a redactVersion of 4
         * returns 5 and the field stays 4. At Integer.MAX_VALUE the sum wraps to
         * Integer.MIN_VALUE.
         */
        public int myNewRedactVersion() {
            return this.redactVersion + 1;
        }

        /**
         * Same rule for version: a version of 2 yields 3, and the field is not touched.
         */
        public int getNewVersion() {
            return this.version + 1;
        }

        @Override
        public String toString() {
            // Prints the ten string fields. version, redactVersion and status are not part of this
            // text, so a log line built from it will not show them.
            return "ListingDetailBean{" +
                    "countingSum='" + countingSum + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", creator='" + creator + '\'' +
                    ", id='" + id + '\'' +
                    ", listingNo='" + listingNo + '\'' +
                    ", listingType='" + listingType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", warehouseId='" + warehouseId + '\'' +
                    ", warehouseName='" + warehouseName + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }


        /**
         * Android finds this static field by reflection when it unparcels. It must stay public
         * static and named CREATOR, and it hands the work to the Parcel constructor below.
         */
        public static final Creator<ListingDetailBean> CREATOR = new Creator<ListingDetailBean>() {
            @Override
            public ListingDetailBean createFromParcel(Parcel in) {
                return new ListingDetailBean(in);
            }

            @Override
            public ListingDetailBean[] newArray(int size) {
                return new ListingDetailBean[size];
            }
        };

        /**
         * Java adds no default constructor once the Parcel constructor exists, so this one must be
         * written out for plain construction and for JSON mapping.
         */
        public ListingDetailBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcels are read by position, not by name. The sequence written here (ten strings,
            // two ints, then status) must match the Parcel constructor exactly, or every later
            // field is read from the wrong slot.
            dest.writeString(this.countingSum);
            dest.writeString(this.createTime);
            dest.writeString(this.creator);
            dest.writeString(this.id);
            dest.writeString(this.listingNo);
            dest.writeString(this.listingType);
            dest.writeString(this.remark);
            dest.writeString(this.warehouseId);
            dest.writeString(this.warehouseName);
            dest.writeString(this.updateTime);

            // The ints sit between the strings and status. Moving either line without moving its
            // read shifts status onto an int slot.
            dest.writeInt(this.version);
            dest.writeInt(this.redactVersion);
            dest.writeString(this.status);
        }

        /**
         * Reads back in the exact sequence writeToParcel used. Adding a field means adding it at
         * the same position in both methods.
         */
        public ListingDetailBean(Parcel in) {
            this.countingSum = in.readString();
            this.createTime = in.readString();
            this.creator = in.readString();
            this.id = in.readString();
            this.listingNo = in.readString();
            this.listingType = in.readString();
            this.remark = in.readString();
            this.warehouseId = in.readString();
            this.warehouseName = in.readString();
            this.updateTime = in.readString();

            this.version = in.readInt();
            this.redactVersion = in.readInt();
            this.status = in.readString();
        }

    }

    /**
     * 请求listing商品详情
     */
    public static final class ListingProductDetailsApiNew implements IRequestApi,
            IRequestPath {

        /**
         * These fields become the request's parameters. Each setter returns this so a caller can
         * chain the values it needs before sending.
         */
        private String id;
        private String inventoryRange; // 库存取值范围
        private String storeId; // 仓库id
        /**
         * Starts as "check" and is sent with that value unless setStrategyType replaces it.
         */
        private String strategyType = "check";
        /**
         * Starts at 0 and is sent as 0 unless the setter is called.
         */
        private int isGreeProduct = 0;

        public ListingProductDetailsApiNew() {

        }

        public ListingProductDetailsApiNew setId(String id) {
            this.id = id;
            return this;
        }

        public ListingProductDetailsApiNew setStrategyType(String strategyType) {
            this.strategyType = strategyType;
            return this;
        }

        public ListingProductDetailsApiNew setInventoryRange(String inventoryRange) {
            this.inventoryRange = inventoryRange;
            return this;
        }

        public ListingProductDetailsApiNew setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public ListingProductDetailsApiNew setIsGreeProduct(int isGreeProduct) {
            this.isGreeProduct = isGreeProduct;
            return this;
        }

        @Override
        public String getApi() {
            // This endpoint sits under the invoicing prefix, and its path segment differs from the
            // listing endpoints further down.
            return "receipt/receipt-product-list";
        }

        @Override
        public String getPath() {
            return ServerPaths.getInvoicingPath();
        }
    }

    /**
     * 提交确认列表
     */
    public final static class ListingConfirmRequestBean {
        /**
         * Plain JSON body with no Parcelable support. Every list stays null until set, and
         * primitive version counters start at 0.
         */
        private String id;
        private String type;
        private String warehouseId;
        private String stockSum; // 存储数量
        private String checkQuantity; // 盘点数量
        private String countingSum;
        private String listingType;
        private int redactVersion;
        private int version;
        /**
         * Can be filled directly or built from stock beans by
         * setMateProductLogDTOSByStockProductsBean.
         */
        private List<UmMatchProduct> mateProductLogDTOS;
        private List<String> unMatchBarcodeList;
        private List<ListingProductDetailBean> productList;
        private String remark;
        private String updateTime;
        private String createTime;
        private String creator;
        private String listingNo;
        private String storeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getRedactVersion() {
            return redactVersion;
        }

        public void setRedactVersion(int redactVersion) {
            this.redactVersion = redactVersion;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getListingNo() {
            return listingNo;
        }

        public void setListingNo(String listingNo) {
            this.listingNo = listingNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getStockSum() {
            return stockSum;
        }

        public void setStockSum(String stockSum) {
            this.stockSum = stockSum;
        }

        public String getCheckQuantity() {
            return checkQuantity;
        }

        public void setCheckQuantity(String checkQuantity) {
            this.checkQuantity = checkQuantity;
        }

        public String getCountingSum() {
            return countingSum;
        }

        public void setCountingSum(String countingSum) {
            this.countingSum = countingSum;
        }

        public List<UmMatchProduct> getMateProductLogDTOS() {
            return mateProductLogDTOS;
        }

        public void setMateProductLogDTOS(List<UmMatchProduct> mateProductLogDTOS) {
            this.mateProductLogDTOS = mateProductLogDTOS;
        }

        /**
         * Builds a fresh LinkedList with one UmMatchProduct per stock bean and stores it,
         * replacing any earlier list. An empty input stores an empty list. Each bean's barcode
         * list must be non-null, because its size is read.
         */
        public void setMateProductLogDTOSByStockProductsBean(List<StockProductsBean> unMatchedProductList) {
            List<UmMatchProduct> mUmMatchList = new LinkedList<>();
            for (StockProductsBean mBean :
                    unMatchedProductList) {
                // The bean's name is passed for two constructor arguments, and the count is the
                // number of barcodes it holds. Concatenating with "" turns the id into text
                // whatever its declared type.
                mUmMatchList.add(new UmMatchProduct(mBean.getBarcodeList(), mBean.getName(),
                        mBean.getName(), mBean.getBarcodeList().size(), "" + mBean.getId(),
                        mBean.getSkuCode()));
            }
            // Goes through the setter, so the field holds exactly the list built above.
            setMateProductLogDTOS(mUmMatchList);
        }

        public String getListingType() {
            return listingType;
        }

        public void setListingType(String listingType) {
            this.listingType = listingType;
        }

        public List<String> getUnMatchBarcodeList() {
            return unMatchBarcodeList;
        }

        public void setUnMatchBarcodeList(List<String> unMatchBarcodeList) {
            this.unMatchBarcodeList = unMatchBarcodeList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ListingProductDetailBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ListingProductDetailBean> productList) {
            this.productList = productList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public ListingConfirmRequestBean() {

        }

        /**
         * Returns version plus one for the caller to send, for example 7 gives 8. The field itself
         * is unchanged.
         */
        public int myNewVersion() {
            return this.version + 1;
        }

        /**
         * Same rule for redactVersion: the stored value plus one, with nothing written back.
         */
        public int myNewRedactVersion() {
            return this.redactVersion + 1;
        }
    }

    /**
     * 扫码逻辑
     */
    public static final class ListingScanningConfirmApi implements IRequestApi,
            IRequestPath {

        /**
         * Has no fields, so the object itself adds no parameters to the request. It is the only
         * class here that uses the sales prefix instead of the invoicing prefix.
         */
        @Override
        public String getApi() {
            return "listing/listingScanningConfirm";
        }

        @Override
        public String getPath() {
            return ServerPaths.getSalesPath();
        }
    }

    /**
     * listing product details 返回bean
     */
    public final static class ListingProductDetailBean implements Parcelable {

        /**
         * One product row of a count sheet, holding its sub-items, its scanned barcodes, and some
         * on-screen editing state. equals and hashCode look at skuCode only.
         */
        private String id;
        private List<ListingProductItemBean> subProductList;
        private String inventoryReceiptDetailId;
        private String name;
        private String historyProductId;
        private String skuCode;
        private String counting;
        private String actualNum;
        private String barcodeHead;
        /**
         * An int flag; isGroupedProduct() treats exactly 1 as grouped and any other value as not
         * grouped.
         */
        private int isGroupedProduct;

        private int defectiveNum;
        private String category;
        private String number;

        @Expose(serialize = false)
        private boolean isChecked;
        @Expose(serialize = false)
        private boolean isEditing;
        @Expose(serialize = false)
        private String editCounting;

        private List<String> barcodes;
        private String ensureNumber;

        /**
         * Starts with nothing checked, not editing, and editCounting as an empty string rather
         * than null, so text-field code can read it without a null check.
         */
        public ListingProductDetailBean() {
            this.isChecked = false;
            this.isEditing = false;
            this.editCounting = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInventoryReceiptDetailId() {
            return inventoryReceiptDetailId;
        }

        public void setInventoryReceiptDetailId(String inventoryReceiptDetailId) {
            this.inventoryReceiptDetailId = inventoryReceiptDetailId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHistoryProductId() {
            return historyProductId;
        }

        public void setHistoryProductId(String historyProductId) {
            this.historyProductId = historyProductId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getCounting() {
            return counting;
        }

        /**
         * Parses counting into an int and clamps it to zero or more. A null or non-numeric value
         * throws NumberFormatException inside the try, prints the stack trace and leaves 0. "-3"
         * becomes 0 and "12" stays 12.
         */
        public int getCountingInt() {
            int defNum = 0;
            try {
                defNum = Integer.valueOf(counting);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (defNum < 0) {
                defNum = 0;
            }
            return defNum;
        }

        public String getBeforeCountStr() {
            // Formats the clamped counting value into the inventory_before_count string resource.
            return StringUtils.getString(R.string.inventory_before_count, getCountingInt());
        }

        public String getNowCountStr() {
            // Formats getNowCountInt into the inventory_now_count resource, so it carries the same
            // preconditions on subProductList.
            return StringUtils.getString(R.string.inventory_now_count, getNowCountInt());
        }

        /**
         * Text form of getProfitLossInt, for example "-2".
         */
        public String getProfitLoss() {
            return String.valueOf(getProfitLossInt());
        }

        /**
         * Returns ensureNumber minus number, with a null on either side read as 0. If either value
         * fails to parse, the whole result is 0 rather than a partial difference. For example,
         * ensureNumber "8" and number "10" give -2.
         */
        public int getProfitLossInt() {
            int ensureInt;
            int needInt;

            try {
                // Only null is swapped for "0". An empty or non-numeric string throws, and the
                // catch below returns 0.
                ensureInt = Integer.valueOf(ensureNumber == null ? "0" : ensureNumber);
                needInt = Integer.valueOf(number == null ? "0" : number);
            } catch (Exception ignored) {
                return 0;
            }

            return ensureInt - needInt;
        }

        public int getProfitLossTextColor() {
            // Any positive result picks the green_c41a resource, and zero or a negative result
            // picks red_3037. The method returns a color resource id, not a color value.
            return getProfitLossInt() > 0 ? R.color.green_c41a : R.color.red_3037;
        }

        /**
         * Counts units scanned so far. A grouped row divides its first sub-item's barcodes by that
         * item's groupedNum. Any other row uses its own barcodes list, with null giving 0.
         */
        public int getNowCountInt() {
            int nowCount;
            // The first sub-item is read before the branch, so subProductList must be non-null and
            // non-empty even for rows that are not grouped. An empty groupedNum reads as 0.
            int groupedNum = TextUtils.isEmpty(subProductList.get(0).getGroupedNum()) ? 0 :
                    Integer.parseInt(subProductList.get(0).getGroupedNum());
            if (isGroupedProduct == 1) {
                // Integer division truncates. For example, 13 barcodes with a groupedNum of "3"
                // give 4. A grouped row needs a groupedNum that is nonzero.
                nowCount = subProductList.get(0).getBarcodes().size() / groupedNum;
            } else {
                // A row that is not grouped counts its own barcodes one by one. For example, 5
                // barcodes give 5.
                nowCount = barcodes == null ? 0 : barcodes.size();
            }
            return nowCount;
        }

        public void setCounting(String counting) {
            this.counting = counting;
        }

        public String getActualNum() {
            return actualNum;
        }

        public void setActualNum(String actualNum) {
            this.actualNum = actualNum;
        }

        public String getBarcodeHead() {
            return barcodeHead;
        }

        public void setBarcodeHead(String barcodeHead) {
            this.barcodeHead = barcodeHead;
        }

        /**
         * setGroupedProduct and setIsGroupedProduct below both write this same int, so either one
         * changes what this returns.
         */
        public boolean isGroupedProduct() {
            return isGroupedProduct == 1;
        }

        public void setGroupedProduct(int groupedProduct) {
            isGroupedProduct = groupedProduct;
        }

        public int getIsGroupedProduct() {
            return isGroupedProduct;
        }

        public void setIsGroupedProduct(int isGroupedProduct) {
            this.isGroupedProduct = isGroupedProduct;
        }

        public List<ListingProductItemBean> getSubProductList() {
            return subProductList;
        }

        public void setSubProductList(List<ListingProductItemBean> subProductList) {
            this.subProductList = subProductList;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getEditCounting() {
            return editCounting;
        }

        public void setEditCounting(String editCounting) {
            this.editCounting = editCounting;
        }

        public String getNumber() {
            // An empty or null number gives "0". Otherwise the value is parsed and printed again,
            // so "007" comes back as "7". The value must then be an integer string, because
            // parseInt here has no catch.
            return TextUtils.isEmpty(number) ? "0" : String.valueOf(Integer.parseInt(number));
        }

        /**
         * Long form of number.
         */
        public long getNumberLong() {
            // This step writes "0" back into the field when number is null or empty. After any
            // call, getNumber, getProfitLossInt and the parcel all see "0" instead of the missing
            // value.
            if (StringUtils.isEmpty(number)){
                number = "0";
            }

            try {
                // A value that fails to parse returns 0 but stays in the field as it was. A value
                // beyond int range still works here, since it is parsed as a long.
                return Long.parseLong(number);
            } catch (Exception ignored) {
                return 0;
            }
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isEditing() {
            return isEditing;
        }

        public void setEditing(boolean editing) {
            isEditing = editing;
        }

        public int getDefectiveNum() {
            return defectiveNum;
        }

        public void setDefectiveNum(int defectiveNum) {
            this.defectiveNum = defectiveNum;
        }

        public List<String> getBarcodes() {
            return barcodes;
        }

        public void setBarcodes(List<String> barcodes) {
            this.barcodes = barcodes;
        }

        public String getEnsureNumber() {
            return ensureNumber;
        }

        public void setEnsureNumber(String ensureNumber) {
            this.ensureNumber = ensureNumber;
        }

        /**
         * A null or non-numeric value gives 0. Unlike getCountingInt, a negative value is returned
         * as it is, for example "-2" stays -2.
         */
        public int getEnsureNumberInt() {
            try {
                return Integer.parseInt(ensureNumber);
            } catch (Exception e) {
                return 0;
            }
        }

        public static final Creator<ListingProductDetailBean> CREATOR = new Creator<ListingProductDetailBean>() {
            @Override
            public ListingProductDetailBean createFromParcel(Parcel in) {
                return new ListingProductDetailBean(in);
            }

            @Override
            public ListingProductDetailBean[] newArray(int size) {
                return new ListingProductDetailBean[size];
            }
        };

        /**
         * Two rows are equal when their skuCode values match, whatever their id, counts or
         * barcodes. Two rows whose skuCode is null are also equal. List.contains, List.remove and
         * HashSet deduplication all follow this rule.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ListingProductDetailBean that = (ListingProductDetailBean) o;
            return Objects.equals(skuCode, that.skuCode);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, so equal rows always land in the
            // same hash bucket.
            return Objects.hash(skuCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the first fifteen values in the constructor's order and leaves isChecked,
         * isEditing and editCounting at whatever they hold now.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.subProductList = source.createTypedArrayList(ListingProductItemBean.CREATOR);
            this.inventoryReceiptDetailId = source.readString();
            this.name = source.readString();
            this.historyProductId = source.readString();
            this.skuCode = source.readString();
            this.number = source.readString();
            this.actualNum = source.readString();
            this.category = source.readString();
            this.counting = source.readString();
            this.ensureNumber = source.readString();
            this.barcodeHead = source.readString();
            this.barcodes = source.createStringArrayList();
            this.isGroupedProduct = source.readInt();
            this.defectiveNum = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is not the declaration order: number comes right after skuCode, and
            // counting comes after category. The constructor and readFromParcel follow this
            // sequence, not the field list.
            dest.writeString(this.id);
            // Sub-items are written with their own writeToParcel and read back through
            // ListingProductItemBean.CREATOR.
            dest.writeTypedList(this.subProductList);
            dest.writeString(this.inventoryReceiptDetailId);
            dest.writeString(this.name);
            dest.writeString(this.historyProductId);
            dest.writeString(this.skuCode);
            dest.writeString(this.number);
            dest.writeString(this.actualNum);
            dest.writeString(this.category);
            dest.writeString(this.counting);
            dest.writeString(this.ensureNumber);
            dest.writeString(this.barcodeHead);
            dest.writeStringList(this.barcodes);
            dest.writeInt(this.isGroupedProduct);
            dest.writeInt(this.defectiveNum);

            // The UI state goes last, with the booleans as bytes (1 or 0) and then editCounting.
            // The constructor reads these three values last, in the same order.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEditing ? (byte) 1 : (byte) 0);
            dest.writeString(this.editCounting);
        }

        public ListingProductDetailBean(Parcel in) {
            this.isChecked = false;
            this.isEditing = false;
            this.editCounting = "";

            this.id = in.readString();
            this.subProductList = in.createTypedArrayList(ListingProductItemBean.CREATOR);
            this.inventoryReceiptDetailId = in.readString();
            this.name = in.readString();
            this.historyProductId = in.readString();
            this.skuCode = in.readString();
            this.number = in.readString();
            this.actualNum = in.readString();
            this.category = in.readString();
            this.counting = in.readString();
            this.ensureNumber = in.readString();
            this.barcodeHead = in.readString();
            this.barcodes = in.createStringArrayList();
            this.isGroupedProduct = in.readInt();
            this.defectiveNum = in.readInt();

            // Any nonzero byte reads as true, which matches the 1 or 0 written above.
            this.isChecked = in.readByte() != 0;
            this.isEditing = in.readByte() != 0;
            this.editCounting = in.readString();

        }
    }

    /**
     * subProductList 返回bean
     */
    public final static class ListingProductItemBean implements ItemAdapter.Item, Parcelable {

        /**
         * One sub-item of a product row. Its own list field can hold further items of the same
         * type, and that nesting is carried through the parcel recursively.
         */
        private String id;
        private String historySubProductId;
        private String skuCode;
        private String name;
        private String readyNum;
        private String actualNum;
        private String nowNum;
        /**
         * Read as text. getNowCountInt in the row class parses it from the first sub-item to
         * divide barcode counts.
         */
        private String groupedNum;
        private String unit;
        private int standbyInNum;
        private String barcodeHead;
        private String historyProductId;
        private String category;
        private int cancelNum;
        private int isGroupedProduct;
        private String actualStoreNum;
        private List<String> barcodes;
        private String counting;
        private String itemStock;
        private String listingItemId;
        /**
         * Nested items of the same type. The parcel writes them with writeTypedList, and the read
         * side rebuilds them through this class's own CREATOR, to any depth.
         */
        private List<ListingProductItemBean> list;

        public ListingProductItemBean() {

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHistorySubProductId() {
            return historySubProductId;
        }

        public void setHistorySubProductId(String historySubProductId) {
            this.historySubProductId = historySubProductId;
        }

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

        public String getReadyNum() {
            return readyNum;
        }

        public void setReadyNum(String readyNum) {
            this.readyNum = readyNum;
        }

        public String getActualNum() {
            return actualNum;
        }

        public void setActualNum(String actualNum) {
            this.actualNum = actualNum;
        }

        public String getNowNum() {
            return nowNum;
        }

        public void setNowNum(String nowNum) {
            this.nowNum = nowNum;
        }

        public String getGroupedNum() {
            return groupedNum;
        }

        public void setGroupedNum(String groupedNum) {
            this.groupedNum = groupedNum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getStandbyInNum() {
            return standbyInNum;
        }

        public void setStandbyInNum(int standbyInNum) {
            this.standbyInNum = standbyInNum;
        }

        public String getBarcodeHead() {
            return barcodeHead;
        }

        public void setBarcodeHead(String barcodeHead) {
            this.barcodeHead = barcodeHead;
        }

        public String getHistoryProductId() {
            return historyProductId;
        }

        public void setHistoryProductId(String historyProductId) {
            this.historyProductId = historyProductId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getCancelNum() {
            return cancelNum;
        }

        public void setCancelNum(int cancelNum) {
            this.cancelNum = cancelNum;
        }

        public int getIsGroupedProduct() {
            return isGroupedProduct;
        }

        public void setIsGroupedProduct(int isGroupedProduct) {
            this.isGroupedProduct = isGroupedProduct;
        }

        public String getActualStoreNum() {
            return actualStoreNum;
        }

        public void setActualStoreNum(String actualStoreNum) {
            this.actualStoreNum = actualStoreNum;
        }

        public List<String> getBarcodes() {
            return barcodes;
        }

        public void setBarcodes(List<String> barcodes) {
            this.barcodes = barcodes;
        }

        /**
         * CollectionUtils.size counts a null barcode list as 0, so this never throws. For example,
         * 3 barcodes give 3.
         */
        public int getCurrentCounting() {
            return CollectionUtils.size(barcodes);
        }

        public String getCounting() {
            return counting;
        }

        /**
         * Same clamp as the row's version: null or non-numeric text gives 0 after printing a stack
         * trace, and a negative value becomes 0.
         */
        public int getCountingInt() {
            int defNum = 0;
            try {
                defNum = Integer.valueOf(counting);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (defNum < 0) {
                defNum = 0;
            }
            return defNum;
        }

        public void setCounting(String counting) {
            this.counting = counting;
        }

        public String getItemStock() {
            return itemStock;
        }

        public void setItemStock(String itemStock) {
            this.itemStock = itemStock;
        }

        /**
         * Returns itemStock minus counting as text, with null read as "0".
         */
        public String getProfitLoss() {
            // Only null is defaulted here. An empty or non-numeric itemStock or counting throws
            // NumberFormatException, because there is no catch. For example, stock "10" and
            // counting "7" give "3".
            int stock = Integer.valueOf(itemStock == null ? "0" : itemStock);
            // The local variable shadows the field, so the field is reached through this.counting.
            int counting = Integer.valueOf(this.counting == null ? "0" : this.counting);
            return String.valueOf(stock - counting);
        }

        public String getListingItemId() {
            return listingItemId;
        }

        public void setListingItemId(String listingItemId) {
            this.listingItemId = listingItemId;
        }

        public List<ListingProductItemBean> getList() {
            return list;
        }

        public void setList(List<ListingProductItemBean> list) {
            this.list = list;
        }

        public static final Creator<ListingProductItemBean> CREATOR = new Creator<ListingProductItemBean>() {
            @Override
            public ListingProductItemBean createFromParcel(Parcel in) {
                return new ListingProductItemBean(in);
            }

            @Override
            public ListingProductItemBean[] newArray(int size) {
                return new ListingProductItemBean[size];
            }
        };

        @Override
        public int getItemType() {
            // Always 0, so an adapter built on ItemAdapter.Item shows every sub-item with a single
            // view type.
            return 0;
        }

        /**
         * Static accessors that read the private fields directly and return them as they are,
         * including null. The raw List type leaves the element type unchecked.
         */
        public static List barcodesOf(ListingProductItemBean bean) {
            return bean.barcodes;
        }

        public static String groupedNumOf(ListingProductItemBean bean) {
            return bean.groupedNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the full sequence, including the nested list, in the same order as writeToParcel
         * and the Parcel constructor. All three methods must change together.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.historySubProductId = source.readString();
            this.skuCode = source.readString();
            this.name = source.readString();
            this.readyNum = source.readString();
            this.actualNum = source.readString();
            this.nowNum = source.readString();
            this.groupedNum = source.readString();
            this.unit = source.readString();
            this.standbyInNum = source.readInt();
            this.barcodeHead = source.readString();
            this.historyProductId = source.readString();
            this.category = source.readString();
            this.barcodes = source.createStringArrayList();
            this.cancelNum = source.readInt();
            this.isGroupedProduct = source.readInt();
            this.actualStoreNum = source.readString();
            this.counting = source.readString();
            this.itemStock = source.readString();
            this.listingItemId = source.readString();
            this.list = source.createTypedArrayList(ListingProductItemBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence has eight strings, an int, three strings, the barcode list, two ints,
            // four strings, and the nested list last. The readers depend on exactly this order.
            dest.writeString(this.id);
            dest.writeString(this.historySubProductId);
            dest.writeString(this.skuCode);
            dest.writeString(this.name);
            dest.writeString(this.readyNum);
            dest.writeString(this.actualNum);
            dest.writeString(this.nowNum);
            dest.writeString(this.groupedNum);
            dest.writeString(this.unit);
            dest.writeInt(this.standbyInNum);
            dest.writeString(this.barcodeHead);
            dest.writeString(this.historyProductId);
            dest.writeString(this.category);
            dest.writeStringList(this.barcodes);
            dest.writeInt(this.cancelNum);
            dest.writeInt(this.isGroupedProduct);
            dest.writeString(this.actualStoreNum);
            dest.writeString(this.counting);
            dest.writeString(this.itemStock);
            dest.writeString(this.listingItemId);
            dest.writeTypedList(this.list);
        }

        /**
         * Mirrors writeToParcel field for field. The nested list is rebuilt last through CREATOR,
         * which calls this constructor again for each child.
         */
        public ListingProductItemBean(Parcel in) {
            this.id = in.readString();
            this.historySubProductId = in.readString();
            this.skuCode = in.readString();
            this.name = in.readString();
            this.readyNum = in.readString();
            this.actualNum = in.readString();
            this.nowNum = in.readString();
            this.groupedNum = in.readString();
            this.unit = in.readString();
            this.standbyInNum = in.readInt();
            this.barcodeHead = in.readString();
            this.historyProductId = in.readString();
            this.category = in.readString();
            this.barcodes = in.createStringArrayList();
            this.cancelNum = in.readInt();
            this.isGroupedProduct = in.readInt();
            this.actualStoreNum = in.readString();
            this.counting = in.readString();
            this.itemStock = in.readString();
            this.listingItemId = in.readString();
            this.list = in.createTypedArrayList(ListingProductItemBean.CREATOR);
        }
    }

    public static final class ListingProductSaveRequestBean {

        /**
         * Body sent to add products. version starts at 0, and skuCodes stays null until set.
         */
        private int version;
        private List<String> skuCodes;
        private String type;
        private String warehouseId;
        private String listingNo;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Returns version plus one without storing it, for example 0 gives 1.
         */
        public int getNewVersion() {
            return this.version + 1;
        }

        public List<String> getSkuCodes() {
            return skuCodes;
        }

        public void setSkuCodes(List<String> skuCodes) {
            this.skuCodes = skuCodes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getListingNo() {
            return listingNo;
        }

        public void setListingNo(String listingNo) {
            this.listingNo = listingNo;
        }

        public ListingProductSaveRequestBean() {
        }

    }

    public static final class ListingDeleteRequestBean {

        /**
         * Body for removing products from a sheet. itemId holds a list of ids even though its name
         * is singular.
         */
        private String listingNo;
        private List<String> itemId;

        public String getListingNo() {
            return listingNo;
        }

        public void setListingNo(String listingNo) {
            this.listingNo = listingNo;
        }

        public List<String> getItemId() {
            return itemId;
        }

        public void setItemId(List<String> itemId) {
            this.itemId = itemId;
        }
    }

    /** Header of one count sheet (GET by listing number). */
    public static final class ListingDetailsApi implements IRequestApi, IRequestPath {
        /**
         * The only parameter. It stays null until setListingNo is called, and the setter returns
         * this for chaining.
         */
        private String listingNo;

        public ListingDetailsApi setListingNo(String listingNo) {
            this.listingNo = listingNo;
            return this;
        }

        @Override
        public String getApi() {
            return "listing/listingDetails";
        }

        @Override
        public String getPath() {
            return ServerPaths.getInvoicingPath();
        }
    }

    /** Products of one count sheet with stock and counted numbers (GET). */
    public static final class ListingProductDetailsApi implements IRequestApi, IRequestPath {
        /**
         * Four filter parameters. Any that are not set stay null, and the setters return this so
         * they can be chained.
         */
        private String listingNo;
        private String listingType;
        private String status;
        private String warehouseId;

        public ListingProductDetailsApi setListingNo(String listingNo) {
            this.listingNo = listingNo;
            return this;
        }

        public ListingProductDetailsApi setListingType(String listingType) {
            this.listingType = listingType;
            return this;
        }

        public ListingProductDetailsApi setStatus(String status) {
            this.status = status;
            return this;
        }

        public ListingProductDetailsApi setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
            return this;
        }

        @Override
        public String getApi() {
            return "listing/listingProductDetails";
        }

        @Override
        public String getPath() {
            return ServerPaths.getInvoicingPath();
        }
    }

    /** Adds products to a count sheet (POST ListingProductSaveRequestBean as JSON). */
    public static final class ListingProductSaveApi implements IRequestApi, IRequestPath {
        /**
         * Has no fields, so all the data for the request comes from the body the caller attaches.
         */
        @Override
        public String getApi() {
            return "listing/listingProductSave";
        }

        @Override
        public String getPath() {
            return ServerPaths.getInvoicingPath();
        }
    }

    /** Creates or updates a count sheet (POST ListingConfirmRequestBean as JSON). */
    public static final class ListingConfirmApi implements IRequestApi, IRequestPath {
        /**
         * Has no fields. The version and redactVersion values in the attached body come from the
         * callers' next-version helpers.
         */
        @Override
        public String getApi() {
            return "listing/listingConfirm";
        }

        @Override
        public String getPath() {
            return ServerPaths.getInvoicingPath();
        }
    }

    /** Removes products from a count sheet (POST ListingDeleteRequestBean as JSON). */
    public static final class ListingDeleteItemApi implements IRequestApi, IRequestPath {
        @Override
        public String getApi() {
            return "listing/listingDeleteItem";
        }

        @Override
        public String getPath() {
            // Uses the same invoicing prefix as the other listing endpoints here. Only the
            // scanning confirmation uses the sales prefix.
            return ServerPaths.getInvoicingPath();
        }
    }
}
