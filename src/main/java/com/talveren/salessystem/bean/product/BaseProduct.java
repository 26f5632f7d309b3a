/*
 * Holds one product line for stock, order and scanning screens, with nearly every quantity kept as
 * a string and parsed to int on demand by helpers that fall back to 0 on empty or bad text. Scan
 * progress is derived from the barcode lists: getNowCountInt counts this session's codes,
 * getEnsureNumInt gives the earlier count, and number minus ensureNumber gives what remains. The
 * class is Parcelable, so a whole product, including its nested sub-product list, can move between
 * Android components; the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.talveren.salessystem.bean.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 BaseProduct
 * @描述 商品基类
 */
public class BaseProduct implements Parcelable {
    /**
     * Most quantities and identifiers are strings; the get...Int helpers parse them when asked,
     * returning 0 for null, empty or non-integer text.
     */
    private String installedNumber;
    private String amount;
    private String barcode;
    /**
     * 商品所属品牌
     */
    private String brand;
    private String brandId;
    /**
     * 商品所属类目
     */
    private String category;
    private String categoryId;

    private String del_flag;
    private String groupedNum;
    private String historyProductId;
    private String historySubProductId;
    /**
     * Boxed so it can be null; getId reports null as -1, and the parcel code writes a presence
     * byte before the value.
     */
    private Long id;
    /**
     * 0 = false 1= true
     */
    private int isGreeProduct;
    /**
     * 是否是销售商品。 true 是销售商品
     */
    private Boolean isSaleProduct;
    private String length;
    private String name;
    private String orgId;
    private String skuCode;
    /**
     * (入库明细)初始未准备入库数量
     */
    private String standbyInNum;
    /*入库单总数量*/
    private String sumNum;
    private String tall;
    private String unit;
    private String volume;
    private String weight;
    private String wide;
    /**
     * 完成数量
     */
    private String ensureNumber;
    /**
     * 待出库（体现待发货数量）；a表的<b>出库单</b>中实到数量 ，普通入库国际条码有用
     */
    private String actualNum;
    /**
     * 待出库（体现待发货数量）；a表的<b>出库单</b>中实到数量 ，普通入库国际条码有用
     */
    private String actualNumApp;
    /**
     * 当前库存
     */
    private String nowNumber;
    /**
     * Still read and written by the parcel code, so removing it means removing it from both the
     * constructor and writeToParcel at the same position.
     */
    @Deprecated
    private String readyNum;
    @Deprecated
    private String readyNumApp;
    /**
     * 是否被选中，
     */
    private boolean selected;
    private String num;
    /**
     * 预定/出库单 数量,可修改
     */
    private String number;
    /**
     * May stay null until getCodeEwmArr creates it; its size is the fallback that getScanCodeSize
     * uses.
     */
    private ArrayList<String> codeEwmArr;//识别到的二维码
    /**
     * -1 marks the value as unset, so getScanCodeSize falls back to the size of codeEwmArr; any
     * other value, including 0, is returned as it is.
     */
    private int scanCodeSize = -1;//内部缓存的计算ewm的个数

    private String inventoryReceiptDetailId;
    private String barcodeHead;
    /* 国际条码 */
    private List<String> barcodes;
    private String classifyThirdDesc;
    /*订单明细行号*/
    private String omsOrderDetailLineNo;
    private String orderItemId;
    /*是否是赠品;是赠品1，不是赠品0*/
    private String isGift;
    private String storeHouseCode;
    private String storeId;
    private String storeHouseName;//仓库
    private String skuName;//商品名称
    private String occupyNum;//占用库存;
    private String aviailableNum;//可用库存;
    private String nowTime;
    /* 库存总数 */
    private String inventoryNum;
    private long stock;
    /**
     * summary:次品数
     */
    private int defectiveNum;
    /**
     * 是否可见国际码时商品扫码规则提示，默认false,不显示
     * true代表禁止扫码
     * false代表可以扫码
     */
    private boolean isCodeMsgVisibility = false;

    /**
     * 单品或辅商品
     * 1.  单品/主商品
     * 0.  辅商品(需要有一个主商品)
     */
    private String isGroupedProduct;

    /* 辅商品实体 */
    private ArrayList<BaseProduct> subProductList;

    /**
     * Leaves every field at its default: null strings and lists, a null id, false flags and
     * scanCodeSize at -1.
     */
    public BaseProduct() {
    }

    /**
     * Parses ensureNumber; null, empty or non-integer text such as "3.5" or "abc" yields 0, and
     * the exception is only printed.
     */
    public int getEnsureNumInt() {
        int ensureNumInt = 0;
        if (CommonUtils.isStringNotEmpty(getEnsureNumber())) {
            try {
                ensureNumInt = Integer.parseInt(getEnsureNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ensureNumInt;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; one mismatch shifts every
     * later read and corrupts the rest of the object.
     */
    public BaseProduct(Parcel in) {
        installedNumber = in.readString();
        amount = in.readString();
        barcode = in.readString();
        brand = in.readString();
        brandId = in.readString();
        category = in.readString();
        categoryId = in.readString();
        del_flag = in.readString();
        groupedNum = in.readString();
        historyProductId = in.readString();
        historySubProductId = in.readString();
        // Presence byte: 0 means id was null, anything else means a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        isGreeProduct = in.readInt();
        // Tri-state byte: 0 gives null, 1 gives true, and any other value (writeToParcel uses 2)
        // gives false.
        byte tmpIsSaleProduct = in.readByte();
        isSaleProduct = tmpIsSaleProduct == 0 ? null : tmpIsSaleProduct == 1;
        length = in.readString();
        name = in.readString();
        orgId = in.readString();
        skuCode = in.readString();
        standbyInNum = in.readString();
        sumNum = in.readString();
        tall = in.readString();
        unit = in.readString();
        volume = in.readString();
        weight = in.readString();
        wide = in.readString();
        ensureNumber = in.readString();
        actualNum = in.readString();
        actualNumApp = in.readString();
        nowNumber = in.readString();
        readyNum = in.readString();
        readyNumApp = in.readString();
        selected = in.readByte() != 0;
        num = in.readString();
        number = in.readString();
        // A list written as null comes back as null here; getCodeEwmArr and getBarcodes replace
        // that with an empty list on first access.
        codeEwmArr = in.createStringArrayList();
        scanCodeSize = in.readInt();
        inventoryReceiptDetailId = in.readString();
        barcodeHead = in.readString();
        barcodes = in.createStringArrayList();
        classifyThirdDesc = in.readString();
        omsOrderDetailLineNo = in.readString();
        orderItemId = in.readString();
        isGift = in.readString();
        storeHouseCode = in.readString();
        storeId = in.readString();
        storeHouseName = in.readString();
        skuName = in.readString();
        occupyNum = in.readString();
        aviailableNum = in.readString();
        nowTime = in.readString();
        inventoryNum = in.readString();
        stock = in.readLong();
        defectiveNum = in.readInt();
        isCodeMsgVisibility = in.readByte() != 0;
        isGroupedProduct = in.readString();
        // Sub-products are rebuilt through this class's own CREATOR, so nested lists are read
        // recursively; a null list comes back as null.
        subProductList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable factory: every instance read from a Parcel goes through the Parcel constructor.
     */
    public static final Creator<BaseProduct> CREATOR = new Creator<BaseProduct>() {
        @Override
        public BaseProduct createFromParcel(Parcel in) {
            return new BaseProduct(in);
        }

        @Override
        public BaseProduct[] newArray(int size) {
            return new BaseProduct[size];
        }
    };

    public String getActualNum() {
        return actualNum;
    }

    public String getActualNumApp() {
        return actualNumApp;
    }

    public String getAmount() {
        return amount;
    }

    public String getAviailableNum() {
        return aviailableNum;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeHead() {
        return barcodeHead;
    }

    /* 返回国际码集合*/
    public List<String> getBarcodes() {
        // Creates and stores an empty list on first access, so entries a caller adds to the
        // returned list stay on this product.
        if (barcodes == null) {
            barcodes = new ArrayList<>();
        }
        return barcodes;
    }

    /* 获取已经扫码的历史数量 */
    public String getBeforeCountStr() {
        // Formats the parsed ensureNumber into the inventory_before_count string through the
        // application instance, so the application must be set up; ensureNumber "5" fills the
        // format argument with 5, an empty one with 0.
        return BaseLibApplication.Companion.getInstance().getString(R.string.inventory_before_count, getEnsureNumInt());
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClassifyThirdDesc() {
        return classifyThirdDesc;
    }

    public ArrayList<String> getCodeEwmArr() {
        // Creates and stores an empty list on first access, like getBarcodes.
        if (codeEwmArr == null) {
            codeEwmArr = new ArrayList<>();
        }
        return codeEwmArr;
    }

    public int getDefectiveNum() {
        return defectiveNum;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public String getEnsureNumber() {
        return ensureNumber;
    }

    /**
     * Same value as getIsGreeProduct; both return the raw int, while isGreeProduct() turns it into
     * a boolean.
     */
    public int getGreeProduct() {
        return isGreeProduct;
    }

    /**
     * Remaining quantity: number minus ensureNumber, each parsed with the 0 fallback; number "10"
     * and ensureNumber "4" give 6. The result goes negative when ensureNumber is larger.
     */
    public int getGroupProductPartiallyReadyNum() {
        return getNumberInt() - getEnsureNumInt();
    }

    public String getGroupProductPartiallyReadyNumStr() {
        return String.valueOf(getGroupProductPartiallyReadyNum());
    }

    /**
     * Parses groupedNum with the same 0 fallback as getEnsureNumInt.
     */
    public int getGroupedNumInt() {
        int ensureNumInt = 0;
        if (CommonUtils.isStringNotEmpty(getGroupedNum())) {
            try {
                ensureNumInt = Integer.parseInt(getGroupedNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ensureNumInt;
    }

    public String getGroupedNum() {
        return groupedNum;
    }

    public String getHistoryProductId() {
        return historyProductId;
    }

    public String getHistorySubProductId() {
        return historySubProductId;
    }

    public Long getId() {
        // A null id comes back as -1 rather than null, so an unset id cannot be told apart from a
        // stored -1.
        return id == null ? -1L : id;
    }

    public String getInstalledNumber() {
        return installedNumber;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public String getInventoryReceiptDetailId() {
        return inventoryReceiptDetailId;
    }

    public String getIsGift() {
        return isGift;
    }

    public int getIsGreeProduct() {
        return isGreeProduct;
    }

    public String getIsGroupedProduct() {
        return isGroupedProduct;
    }

    /**
     * 是否是主商品
     */
    public boolean getIsGroupedProductBoolean() {
        // Only the exact string "1" is true; null, "0" or any other text gives false.
        return "1".equals(isGroupedProduct);
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getNotNullNumber() {
        // Null or empty number gives "0"; otherwise the text is parsed and printed again, so "007"
        // becomes "7". This parse is not caught, unlike getNumberInt, so number must be empty or a
        // valid integer.
        return TextUtils.isEmpty(number) ? "0" : String.valueOf(Integer.parseInt(number));
    }

    public int getNowCountInt() {
        // A main product (isGroupedProduct "1") with sub-products counts only from the first
        // sub-product: its barcode count divided by its groupedNum with integer division, so 7
        // barcodes and groupedNum "2" give 3, and a null or empty groupedNum gives 0. That
        // groupedNum parse is not caught, so it must be empty or an integer. Any other product
        // returns its own barcode count.
        int i;
        if ("1".equals(isGroupedProduct) && CollectionUtils.isNotEmpty(subProductList)) {
            int groupNum = subProductList.get(0).groupedNum == null || TextUtils.isEmpty(subProductList.get(0).groupedNum) ? 0 : Integer.parseInt(subProductList.get(0).groupedNum);
            i = groupNum == 0 ? 0 : subProductList.get(0).getBarcodes().size() / groupNum;
        } else {
            i = getBarcodes().size();
        }
        return i;

    }

    /* 获取本次扫码的数量 */
    public String getNowCountStr() {
        // Formats getNowCountInt into the inventory_now_count string resource through the
        // application instance.
        return BaseLibApplication.Companion.getInstance().getString(R.string.inventory_now_count, getNowCountInt());
    }

    public String getNowNumber() {
        return nowNumber;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getNum() {
        return num;
    }

    public String getNumber() {
        return number;
    }

    /** actualNum as a number; 0 when it is empty or not a number. */
    public int getActualNumInt() {
        int actualNumInt = 0;
        if (CommonUtils.isStringNotEmpty(getActualNum())) {
            try {
                actualNumInt = Integer.parseInt(getActualNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return actualNumInt;
    }

    public int getNumberInt() {
        // Parses number with the same 0 fallback that getEnsureNumInt uses for ensureNumber.
        int numberInt = 0;
        if (CommonUtils.isStringNotEmpty(getNumber())) {
            try {
                numberInt = Integer.parseInt(getNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return numberInt;
    }

    public String getOccupyNum() {
        return occupyNum;
    }

    public String getOmsOrderDetailLineNo() {
        return omsOrderDetailLineNo;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getReadyNum() {
        return readyNum;
    }

    public String getReadyNumApp() {
        return readyNumApp;
    }

    public Boolean getSaleProduct() {
        return isSaleProduct;
    }

    /**
     * 二维码数量，未设置时取二维码集合的大小
     */
    public int getScanCodeSize() {
        // At the -1 marker the size of codeEwmArr is used instead; calling getCodeEwmArr also
        // creates that list if it was null, so the result is then 0.
        if (scanCodeSize == -1) {
            return CollectionUtils.size(this.getCodeEwmArr());
        }
        return scanCodeSize;
    }

    public String getShowCategory() {
        // Passes "--" as the fallback to CommonUtils.defaultIfEmpty for display.
        return CommonUtils.defaultIfEmpty(category, "--");
    }

    public String getShowName() {
        return CommonUtils.defaultIfEmpty(name, "--");
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getStandbyInNum() {
        return standbyInNum;
    }

    public long getStock() {
        return stock;
    }

    public String getStoreHouseCode() {
        return storeHouseCode;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public String getStoreId() {
        return storeId;
    }

    public ArrayList<BaseProduct> getSubProductList() {
        // A null list yields a fresh empty list that is not stored, so adding to it attaches
        // nothing; setSubProductList must be used to attach sub-products.
        return subProductList == null ? new ArrayList<>(0) : subProductList;
    }

    /**
     * Same formula as getGroupProductPartiallyReadyNum: number minus ensureNumber, negative when
     * more has been confirmed than ordered.
     */
    public int getSubProductPartiallyReadyNum() {
        return getNumberInt() - getEnsureNumInt();
    }

    public String getSubProductPartiallyReadyNumStr() {
        return String.valueOf(getSubProductPartiallyReadyNum());
    }

    public String getSumNum() {
        return sumNum;
    }

    public String getTall() {
        return tall;
    }

    public String getUnit() {
        return unit;
    }

    public String getVolume() {
        return volume;
    }

    public String getWeight() {
        return weight;
    }

    public String getWide() {
        return wide;
    }

    public boolean haveCode() {
        // True when there is at least one barcode; goes through getBarcodes, so a null list is
        // replaced by an empty one first.
        return CollectionUtils.isNotEmpty(this.getBarcodes());
    }

    public boolean isCodeMsgVisibility() {
        return isCodeMsgVisibility;
    }

    public boolean isGiftBool() {
        // Only "1" marks a gift; "0", null or anything else gives false.
        return "1".equals(isGift);
    }

    public boolean isGreeProduct() {
        // Only the value 1 counts as true, matching the 0/1 convention on the field.
        return isGreeProduct == 1;
    }

    /**
     * 是否是主商品 IsGroupedProduct
     */
    public boolean isGroupedProd() {
        return "1".equals(isGroupedProduct);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public void setActualNumApp(String actualNumApp) {
        this.actualNumApp = actualNumApp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAviailableNum(String aviailableNum) {
        this.aviailableNum = aviailableNum;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeHead(String barcodeHead) {
        this.barcodeHead = barcodeHead;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClassifyThirdDesc(String classifyThirdDesc) {
        this.classifyThirdDesc = classifyThirdDesc;
    }

    public void setCodeEwmArr(ArrayList<String> codeEwmArr) {
        this.codeEwmArr = codeEwmArr;
    }

    public void setCodeMsgVisibility(boolean codeMsgVisibility) {
        isCodeMsgVisibility = codeMsgVisibility;
    }

    public void setDefectiveNum(int defectiveNum) {
        this.defectiveNum = defectiveNum;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public void setEnsureNumber(String ensureNumber) {
        this.ensureNumber = ensureNumber;
    }

    public void setGreeProduct(int greeProduct) {
        isGreeProduct = greeProduct;
    }

    public void setGroupedNum(String groupedNum) {
        this.groupedNum = groupedNum;
    }

    public void setHistoryProductId(String historyProductId) {
        this.historyProductId = historyProductId;
    }

    public void setHistorySubProductId(String historySubProductId) {
        this.historySubProductId = historySubProductId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstalledNumber(String installedNumber) {
        this.installedNumber = installedNumber;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setInventoryReceiptDetailId(String inventoryReceiptDetailId) {
        this.inventoryReceiptDetailId = inventoryReceiptDetailId;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setIsGreeProduct(int isGreeProduct) {
        this.isGreeProduct = isGreeProduct;
    }

    public void setIsGroupedProduct(String isGroupedProduct) {
        this.isGroupedProduct = isGroupedProduct;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowNumber(String nowNumber) {
        this.nowNumber = nowNumber;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOccupyNum(String occupyNum) {
        this.occupyNum = occupyNum;
    }

    public void setOmsOrderDetailLineNo(String omsOrderDetailLineNo) {
        this.omsOrderDetailLineNo = omsOrderDetailLineNo;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setReadyNum(String readyNum) {
        this.readyNum = readyNum;
    }

    public void setReadyNumApp(String readyNumApp) {
        this.readyNumApp = readyNumApp;
    }

    public void setSaleProduct(Boolean saleProduct) {
        isSaleProduct = saleProduct;
    }

    /**
     * Passing -1 restores the fallback to the size of codeEwmArr.
     */
    public void setScanCodeSize(int scanCodeSize) {
        this.scanCodeSize = scanCodeSize;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStandbyInNum(String standbyInNum) {
        this.standbyInNum = standbyInNum;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setStoreHouseCode(String storeHouseCode) {
        this.storeHouseCode = storeHouseCode;
    }

    public void setStoreHouseName(String storeHouseName) {
        this.storeHouseName = storeHouseName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubProductList(ArrayList<BaseProduct> subProductList) {
        this.subProductList = subProductList;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public void setTall(String tall) {
        this.tall = tall;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field by field; a new field needs the
        // same position in both methods.
        dest.writeString(installedNumber);
        dest.writeString(amount);
        dest.writeString(barcode);
        dest.writeString(brand);
        dest.writeString(brandId);
        dest.writeString(category);
        dest.writeString(categoryId);
        dest.writeString(del_flag);
        dest.writeString(groupedNum);
        dest.writeString(historyProductId);
        dest.writeString(historySubProductId);
        // Presence byte first, so the reader knows whether a long follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(isGreeProduct);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false; the reader maps
        // every value other than 0 and 1 to false.
        dest.writeByte((byte) (isSaleProduct == null ? 0 : isSaleProduct ? 1 : 2));
        dest.writeString(length);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeString(skuCode);
        dest.writeString(standbyInNum);
        dest.writeString(sumNum);
        dest.writeString(tall);
        dest.writeString(unit);
        dest.writeString(volume);
        dest.writeString(weight);
        dest.writeString(wide);
        dest.writeString(ensureNumber);
        dest.writeString(actualNum);
        dest.writeString(actualNumApp);
        dest.writeString(nowNumber);
        dest.writeString(readyNum);
        dest.writeString(readyNumApp);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(num);
        dest.writeString(number);
        // A null list is written as a null marker and read back as null.
        dest.writeStringList(codeEwmArr);
        dest.writeInt(scanCodeSize);
        dest.writeString(inventoryReceiptDetailId);
        dest.writeString(barcodeHead);
        dest.writeStringList(barcodes);
        dest.writeString(classifyThirdDesc);
        dest.writeString(omsOrderDetailLineNo);
        dest.writeString(orderItemId);
        dest.writeString(isGift);
        dest.writeString(storeHouseCode);
        dest.writeString(storeId);
        dest.writeString(storeHouseName);
        dest.writeString(skuName);
        dest.writeString(occupyNum);
        dest.writeString(aviailableNum);
        dest.writeString(nowTime);
        dest.writeString(inventoryNum);
        dest.writeLong(stock);
        dest.writeInt(defectiveNum);
        dest.writeByte((byte) (isCodeMsgVisibility ? 1 : 0));
        dest.writeString(isGroupedProduct);
        // Each sub-product is written with its own writeToParcel, so nested lists are written
        // recursively.
        dest.writeTypedList(subProductList);
    }

}
