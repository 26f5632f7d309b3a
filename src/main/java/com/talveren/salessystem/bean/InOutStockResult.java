/*
 * Holds one flat result record with identifiers, store details, totals, audit fields and a version
 * number, each behind a plain getter and setter with no validation or logic. String fields start
 * as null and int fields as 0 until set, so an int such as status, type or delFlag cannot tell an
 * unset value from an explicit 0.
 */
package com.talveren.salessystem.bean;

public class InOutStockResult {

    private String code;
    private String createBy;
    /**
     * Creation and update times are plain Strings; this class enforces no format and does no date
     * parsing.
     */
    private String createTime;
    private int delFlag;
    /**
     * The record id is kept as a String, not a number, so comparisons must use equals rather than
     * ==.
     */
    private String id;
    private int ispart;
    private String orgId;
    private String relation;
    private String remark;
    private int sourceType;
    private int status;
    /**
     * storeId and storeName are separate fields; setting one leaves the other unchanged, so they
     * can disagree.
     */
    private String storeId;
    private String storeName;
    /**
     * The total amount is text rather than a numeric type, so any arithmetic first needs parsing
     * and a null check; sumNum and sumEnsure, by contrast, are ints.
     */
    private String sumAmount;
    private int sumEnsure;
    private int sumNum;
    private int type;
    private String updateBy;
    private String updateTime;
    private String usernId;
    /**
     * Version is a plain int with no increment logic here; it changes only through setVersion.
     */
    private int version;

    public String getCode() {
        return code;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public int getIspart() {
        return ispart;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRelation() {
        return relation;
    }

    public String getRemark() {
        return remark;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the amount text exactly as stored, possibly null.
     */
    public String getSumAmount() {
        return sumAmount;
    }

    public int getSumEnsure() {
        return sumEnsure;
    }

    public int getSumNum() {
        return sumNum;
    }

    public int getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUsernId() {
        return usernId;
    }

    public int getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIspart(int ispart) {
        this.ispart = ispart;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setSumEnsure(int sumEnsure) {
        this.sumEnsure = sumEnsure;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsernId(String usernId) {
        this.usernId = usernId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
