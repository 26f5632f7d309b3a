/*
 * Holds one stock row as a plain mutable bean: a SKU with its store house, a classification in
 * four levels given as code and description pairs, quantity counts and a selection flag. Counts
 * are ints here, so unset ones read as 0 rather than null, and nothing is parsed or derived; each
 * getter returns its field and each setter overwrites it.
 */
package com.talveren.salessystem.bean.product;

/**
 * 库存商品类
 */
public class InventoryProductBean {

    /**
     * An int, unlike the string field of the same name in BaseProduct, so a missing value reads as
     * 0 and cannot be told apart from an actual zero.
     */
    private int aviailableNum;
    private String brand;
    /**
     * Classification levels run from One to Fourth, each as a code and description pair; the two
     * are set separately, so nothing here keeps a code matching its description.
     */
    private String classifyFourthCode;
    private String classifyFourthDesc;
    private String classifyOneCode;
    private String classifyOneDesc;
    private String classifySecondCode;
    private String classifySecondDesc;
    private String classifyThirdCode;
    private String classifyThirdDesc;
    private String nowTime;
    /**
     * Plain counts; no relation between num, occupyNum and aviailableNum is computed or checked in
     * this class.
     */
    private int num;
    private int occupyNum;
    /**
     * 是否被选中，
     */
    private boolean selected;
    private String skuCode;
    private String skuName;
    private String storeHouseCode;
    private String storeHouseName;
    private String unit;

    /**
     * Every count starts at 0, every string at null and selected at false; the fields are then
     * filled through the setters.
     */
    public InventoryProductBean() {
    }

    public int getAviailableNum() {
        return aviailableNum;
    }

    public void setAviailableNum(int aviailableNum) {
        this.aviailableNum = aviailableNum;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getClassifyFourthCode() {
        return classifyFourthCode;
    }

    public void setClassifyFourthCode(String classifyFourthCode) {
        this.classifyFourthCode = classifyFourthCode;
    }

    public String getClassifyFourthDesc() {
        return classifyFourthDesc;
    }

    public void setClassifyFourthDesc(String classifyFourthDesc) {
        this.classifyFourthDesc = classifyFourthDesc;
    }

    public String getClassifyOneCode() {
        return classifyOneCode;
    }

    public void setClassifyOneCode(String classifyOneCode) {
        this.classifyOneCode = classifyOneCode;
    }

    public String getClassifyOneDesc() {
        return classifyOneDesc;
    }

    public void setClassifyOneDesc(String classifyOneDesc) {
        this.classifyOneDesc = classifyOneDesc;
    }

    public String getClassifySecondCode() {
        return classifySecondCode;
    }

    public void setClassifySecondCode(String classifySecondCode) {
        this.classifySecondCode = classifySecondCode;
    }

    public String getClassifySecondDesc() {
        return classifySecondDesc;
    }

    public void setClassifySecondDesc(String classifySecondDesc) {
        this.classifySecondDesc = classifySecondDesc;
    }

    public String getClassifyThirdCode() {
        return classifyThirdCode;
    }

    public void setClassifyThirdCode(String classifyThirdCode) {
        this.classifyThirdCode = classifyThirdCode;
    }

    public String getClassifyThirdDesc() {
        return classifyThirdDesc;
    }

    public void setClassifyThirdDesc(String classifyThirdDesc) {
        this.classifyThirdDesc = classifyThirdDesc;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOccupyNum() {
        return occupyNum;
    }

    public void setOccupyNum(int occupyNum) {
        this.occupyNum = occupyNum;
    }

    /**
     * Selection state kept apart from the stock data; it starts false and only setSelected changes
     * it.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getStoreHouseCode() {
        return storeHouseCode;
    }

    public void setStoreHouseCode(String storeHouseCode) {
        this.storeHouseCode = storeHouseCode;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public void setStoreHouseName(String storeHouseName) {
        this.storeHouseName = storeHouseName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
