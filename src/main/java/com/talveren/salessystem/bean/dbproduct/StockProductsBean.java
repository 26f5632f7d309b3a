/*
 * Product record that is stored as a Room row in db_products, passed between Android components as
 * a Parcelable, and copied field by field through deepCopy. Fields marked @Ignore (type,
 * mainTitle, barcodeList, unmatchedBarcodeList) are not columns, yet they are still written to the
 * parcel and carried by deepCopy, so they survive parcel transfer but not a database round trip.
 * Several getters replace a null field with a default and store it. getMatchNum reads either
 * groupNum or the barcode list size, depending on isGroupedProduct. writeToParcel and the Parcel
 * constructor must keep exactly the same field order.
 */
package com.talveren.salessystem.bean.dbproduct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "db_products")
public class StockProductsBean implements Parcelable {
    //不需要存储只需要使用
    @Ignore
    private int type = 0;

    /**
     * Starts as an empty string rather than null, so getMainTitle returns "" until something sets
     * it.
     */
    @Ignore
    private String mainTitle = "";

    //用户产品编号-Id
    @PrimaryKey
    private Long id;

    //机种名-机种对应的名称
    private Integer machineType;

    //组合编号 组合商品的编号
    private String skuCode;

    //机构
    private Long orgId;

    //产品的名称
    private String name;

    //品牌的id
    private Long brandId;

    //品牌的名称
    private String brand;

    //类目一级分类编号
    private String classify1;

    //类目二级分类编号
    private String classify2;

    //类目三级分类编号
    private String classify3;

    //类目一级分类名称
    private String classify1Desc;

    //类目二级分类名称
    private String classify2Desc;

    //类目三级分类名称
    private String classify3Desc;

    //商品的单位
    private String unit;

    //商品条码
    private String barcode;

    //对应的条码列表
    @Ignore
    private List<String> barcodeList;

    //产品长度(厘米)-长
    private Integer length;

    //产品宽度(厘米)-宽
    private Integer wide;

    //产品高度(厘米)-高
    private Integer tall;

    //体积
    private String volume;

    //产品重量
    private double weight;

    //是否是组合商品
    private Boolean isGroupedProduct;

    //是否是自有品牌的产品
    private Boolean isGreeProduct;

    //是否是营销产品
    private Boolean isMarketingProduct;

    //是否是销售产品
    private Boolean isSaleProduct;

    //组合数量
    private Long groupNum;

    /**
     * Audit values kept as plain strings; createTime and updateTime are never parsed in this
     * class.
     */
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * A nullable Integer, so like the other boxed numbers it is parceled behind a presence byte.
     */
    private Integer delFlag;

    //系列名称
    private String seriesName;

    //对应的未匹配上的条形码列表
    @Ignore
    private List<String> unmatchedBarcodeList;

    /**
     * No-argument constructor used by Room to build rows; boxed fields start null, weight at 0.0,
     * type at 0 and mainTitle empty.
     */
    public StockProductsBean() {
    }

    /**
     * Static form of deepCopy; the argument must not be null because deepCopy is called on it.
     */
    public static StockProductsBean newCopy(StockProductsBean stockProducts){
        return stockProducts.deepCopy();
    }

    public StockProductsBean deepCopy() {
        StockProductsBean stockProductsBean = new StockProductsBean();
        stockProductsBean.id = this.id;
        stockProductsBean.machineType = this.machineType;
        stockProductsBean.skuCode = this.skuCode;
        stockProductsBean.orgId = this.orgId;
        stockProductsBean.name = this.name;
        stockProductsBean.brandId = this.brandId;
        stockProductsBean.brand = this.brand;
        stockProductsBean.classify1 = this.classify1;
        stockProductsBean.classify2 = this.classify2;
        stockProductsBean.classify3 = this.classify3;
        stockProductsBean.classify1Desc = this.classify1Desc;
        stockProductsBean.classify2Desc = this.classify2Desc;
        stockProductsBean.classify3Desc = this.classify3Desc;
        stockProductsBean.unit = this.unit;
        stockProductsBean.barcode = this.barcode;
        // A null list stays null on the copy; getBarcodeList creates an empty one later if asked.
        if (this.barcodeList != null) {
            stockProductsBean.barcodeList = new ArrayList<>(this.barcodeList);
        }
        stockProductsBean.length = this.length;
        stockProductsBean.wide = this.wide;
        stockProductsBean.tall = this.tall;
        stockProductsBean.volume = this.volume;
        stockProductsBean.weight = this.weight;
        stockProductsBean.isGroupedProduct = this.isGroupedProduct;
        stockProductsBean.isGreeProduct = this.isGreeProduct;
        stockProductsBean.isMarketingProduct = this.isMarketingProduct;
        stockProductsBean.isSaleProduct = this.isSaleProduct;
        stockProductsBean.groupNum = this.groupNum;
        stockProductsBean.createBy = this.createBy;
        stockProductsBean.createTime = this.createTime;
        stockProductsBean.updateBy = this.updateBy;
        stockProductsBean.updateTime = this.updateTime;
        stockProductsBean.delFlag = this.delFlag;
        stockProductsBean.seriesName = this.seriesName;
        stockProductsBean.type = this.type;
        stockProductsBean.mainTitle = this.mainTitle;
        if (this.unmatchedBarcodeList != null) {
            stockProductsBean.unmatchedBarcodeList = new ArrayList<>(this.unmatchedBarcodeList);
        }
        return stockProductsBean;
    }

    /**
     * No file descriptors are written, so the content flag mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Creates and keeps an empty list on first call when none is set, so callers always get a
     * non-null list. The returned list is the bean's own, not a copy, so adding barcodes to it
     * changes this bean.
     */
    public List<String> getBarcodeList() {
        if (barcodeList == null) {
            barcodeList = new ArrayList<>();
        }
        return barcodeList;
    }

    public String getBrand() {
        return brand;
    }

    public Long getBrandId() {
        return brandId;
    }

    /**
     * The category is the third-level classification name, so it is null whenever classify3Desc is
     * null.
     */
    public String getCategory() {
        return getClassify3Desc();
    }

    public String getClassify1() {
        return classify1;
    }

    public String getClassify1Desc() {
        return classify1Desc;
    }

    public String getClassify2() {
        return classify2;
    }

    public String getClassify2Desc() {
        return classify2Desc;
    }

    public String getClassify3() {
        return classify3;
    }

    public String getClassify3Desc() {
        return classify3Desc;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * A null groupNum is replaced by 0 and stored, so later reads of the field, toString included,
     * see 0 instead of null.
     */
    public Long getGroupNum() {
        if (groupNum == null) {
            groupNum = 0L;
        }
        return groupNum;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsGreeProduct() {
        return isGreeProduct;
    }

    public Boolean getIsGroupedProduct() {
        return isGroupedProduct;
    }

    public Boolean getIsMarketingProduct() {
        return isMarketingProduct;
    }

    public Boolean getIsSaleProduct() {
        return isSaleProduct;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getMachineType() {
        return machineType;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    /**
     * For a grouped product the count is groupNum, e.g. groupNum 4 gives "4". Otherwise it is the
     * number of entries in barcodeList, e.g. two barcodes give "2", and a missing list counts as 0
     * because getBarcodeList creates an empty one.
     */
    public String getMatchNum() {
        if (isGroupedProduct) {
            // intValue keeps only the low 32 bits of the long count.
            return String.valueOf(getGroupNum().intValue());
        } else {
            return String.valueOf(getBarcodeList().size());
        }
    }

    /**
     * Makes the same choice as getMatchNum but returns an int; keep the two in step when changing
     * either.
     */
    public int getMatchNumInt() {
        if (isGroupedProduct) {
            return getGroupNum().intValue();
        } else {
            return getBarcodeList().size();
        }
    }

    public String getName() {
        return name;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * A null skuCode is replaced by an empty string and stored, so callers can compare or
     * concatenate it without a null check.
     */
    public String getSkuCode() {
        if (skuCode == null) {
            skuCode = "";
        }
        return skuCode;
    }

    public Integer getTall() {
        return tall;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Unlike getBarcodeList this returns the field as it is, so the result is null until a list is
     * set.
     */
    public List<String> getUnmatchedBarcodeList() {
        return unmatchedBarcodeList;
    }


    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVolume() {
        return volume;
    }

    public double getWeight() {
        return weight;
    }

    public Integer getWide() {
        return wide;
    }

    /**
     * True only when machineType is exactly 3; a null machineType returns false before any
     * unboxing.
     */
    public boolean isSingle() {
        if (machineType == null) {
            return false;
        }
        return 3 == machineType;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBarcodeList
     * and are carried by deepCopy.
     */
    public void setBarcodeList(List<String> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setClassify1(String classify1) {
        this.classify1 = classify1;
    }

    public void setClassify1Desc(String classify1Desc) {
        this.classify1Desc = classify1Desc;
    }

    public void setClassify2(String classify2) {
        this.classify2 = classify2;
    }

    public void setClassify2Desc(String classify2Desc) {
        this.classify2Desc = classify2Desc;
    }

    public void setClassify3(String classify3) {
        this.classify3 = classify3;
    }

    public void setClassify3Desc(String classify3Desc) {
        this.classify3Desc = classify3Desc;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setGroupNum(Long groupNum) {
        this.groupNum = groupNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsGreeProduct(Boolean isGreeProduct) {
        this.isGreeProduct = isGreeProduct;
    }

    public void setIsGroupedProduct(Boolean groupedProduct) {
        isGroupedProduct = groupedProduct;
    }

    public void setIsMarketingProduct(Boolean marketingProduct) {
        isMarketingProduct = marketingProduct;
    }

    public void setIsSaleProduct(Boolean isSaleProduct) {
        this.isSaleProduct = isSaleProduct;
    }


    public void setLength(Integer length) {
        this.length = length;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTall(Integer tall) {
        this.tall = tall;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnmatchedBarcodeList(List<String> unmatchedBarcodeList) {
        this.unmatchedBarcodeList = unmatchedBarcodeList;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWide(Integer wide) {
        this.wide = wide;
    }


    @NonNull
    @Override
    public String toString() {
        // Reads the raw skuCode and groupNum fields, so they print as null unless getSkuCode or
        // getGroupNum has already replaced them; category comes from classify3Desc.
        return "StockProductsBean ：id = " + id + "  barcode =" + barcode + "  skuCode = " + skuCode +
                " name = " + name + "  isGroupedProduct = " + isGroupedProduct + "  category = " + getCategory() +
                "   groupNum = " + groupNum + "  barcodeList = " + barcodeList;
    }

    /**
     * Each boxed number is written as a presence byte: 0 for null, or 1 followed by the value, so
     * the reader can restore null. Strings and string lists are written directly, and a null list
     * is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        if (machineType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(machineType);
        }
        dest.writeString(skuCode);
        if (orgId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(orgId);
        }
        dest.writeString(name);
        if (brandId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(brandId);
        }
        dest.writeString(brand);
        dest.writeString(classify1);
        dest.writeString(classify2);
        dest.writeString(classify3);
        dest.writeString(classify1Desc);
        dest.writeString(classify2Desc);
        dest.writeString(classify3Desc);
        dest.writeString(unit);
        dest.writeString(barcode);
        dest.writeStringList(barcodeList);
        if (length == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(length);
        }
        if (wide == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(wide);
        }
        if (tall == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(tall);
        }
        dest.writeString(volume);
        dest.writeDouble(weight);
        // Each Boolean takes one byte with three states: 0 for null, 1 for true, 2 for false, e.g.
        // isSaleProduct false writes 2.
        dest.writeByte((byte) (isGroupedProduct == null ? 0 : isGroupedProduct ? 1 : 2));
        dest.writeByte((byte) (isGreeProduct == null ? 0 : isGreeProduct ? 1 : 2));
        dest.writeByte((byte) (isMarketingProduct == null ? 0 : isMarketingProduct ? 1 : 2));
        dest.writeByte((byte) (isSaleProduct == null ? 0 : isSaleProduct ? 1 : 2));
        if (groupNum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(groupNum);
        }
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        if (delFlag == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(delFlag);
        }
        dest.writeString(seriesName);
        // The @Ignore-only values type, mainTitle and unmatchedBarcodeList are written last. A new
        // field must be added at the same point here and in the Parcel constructor.
        dest.writeInt(type);
        dest.writeString(mainTitle);
        dest.writeStringList(unmatchedBarcodeList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch in order or in a
     * presence byte shifts every later read and corrupts the rest of the bean.
     */
    public StockProductsBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            machineType = null;
        } else {
            machineType = in.readInt();
        }
        skuCode = in.readString();
        if (in.readByte() == 0) {
            orgId = null;
        } else {
            orgId = in.readLong();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            brandId = null;
        } else {
            brandId = in.readLong();
        }
        brand = in.readString();
        classify1 = in.readString();
        classify2 = in.readString();
        classify3 = in.readString();
        classify1Desc = in.readString();
        classify2Desc = in.readString();
        classify3Desc = in.readString();
        unit = in.readString();
        barcode = in.readString();
        barcodeList = in.createStringArrayList();
        if (in.readByte() == 0) {
            length = null;
        } else {
            length = in.readInt();
        }
        if (in.readByte() == 0) {
            wide = null;
        } else {
            wide = in.readInt();
        }
        if (in.readByte() == 0) {
            tall = null;
        } else {
            tall = in.readInt();
        }
        volume = in.readString();
        weight = in.readDouble();
        byte tmpIsGroupedProduct = in.readByte();
        // Any byte other than 0 or 1 reads as false, which matches the 2 written for false.
        isGroupedProduct = tmpIsGroupedProduct == 0 ? null : tmpIsGroupedProduct == 1;
        byte tmpIsGreeProduct = in.readByte();
        isGreeProduct = tmpIsGreeProduct == 0 ? null : tmpIsGreeProduct == 1;
        byte tmpIsMarketingProduct = in.readByte();
        isMarketingProduct = tmpIsMarketingProduct == 0 ? null : tmpIsMarketingProduct == 1;
        byte tmpIsSaleProduct = in.readByte();
        isSaleProduct = tmpIsSaleProduct == 0 ? null : tmpIsSaleProduct == 1;
        if (in.readByte() == 0) {
            groupNum = null;
        } else {
            groupNum = in.readLong();
        }
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        if (in.readByte() == 0) {
            delFlag = null;
        } else {
            delFlag = in.readInt();
        }
        seriesName = in.readString();
        type = in.readInt();
        mainTitle = in.readString();
        unmatchedBarcodeList = in.createStringArrayList();
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a Parcel; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<StockProductsBean> CREATOR = new Creator<StockProductsBean>() {
        @Override
        public StockProductsBean createFromParcel(Parcel in) {
            return new StockProductsBean(in);
        }

        @Override
        public StockProductsBean[] newArray(int size) {
            return new StockProductsBean[size];
        }
    };

    /**
     * Sets only the unstored type and the name. The Integer type is unboxed, so it must not be
     * null, and all other fields keep their defaults.
     */
    public StockProductsBean(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
