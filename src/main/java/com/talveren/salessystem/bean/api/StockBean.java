/*
 * One stock receipt as read from the invoicing service's lists, with a getter and setter per field
 * and three derived helpers. Most fields, times and quantities included, are strings that screens
 * parse themselves; version and synergyVersion are primitive longs, and isInstallAndOut is a boxed
 * Integer that may be null. getNewVersion gives the version a save should carry without changing
 * the bean, isInstallNoOut reads the install flag with null taken as no, and onlyUnGreeProd scans
 * the goods list.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.talveren.salessystem.bean.receiptorder.LogisticsInfo;

import java.util.List;

/**
 * One stock receipt (in-stock, out-stock or initialisation) as the receipt lists and the work-order lists read it.
 */
public class StockBean extends BaseBean {

    /** 单据id */
    private String id;
    /** 单号 */
    private String code;
    /** 单据类型（0 采购入库、5 手工出库、6 销售出库...） */
    private String type;
    /** 状态：0 待处理，1 已完成，2 已取消 */
    private String status;
    /** 仓库id */
    private String storeId;
    /** 仓库名称 */
    private String storeName;
    /** 往来单位 */
    private String relation;
    /** 备注 */
    private String remark;
    /** 来源单号 */
    private String punishmentNum;
    /** 收货人 */
    private String receiverName;
    /** 收货人电话 */
    private String receiverMobile;
    /** 收货地址 */
    private String receiverAddress;
    /** 预约时间 */
    private String reserveTime;
    /** 创建时间 */
    private String createTime;
    /** 创建时间（展示） */
    private String createTimeSTR;
    /** 更新时间 */
    private String updateTime;
    /** 更新时间（展示） */
    private String updateTimeSTR;
    /** 经办人 */
    private String updateBy;
    /** 确认时间 */
    private String ensureTime;
    /** 项目编码 */
    private String projectCode;
    /** 项目名称 */
    private String projectName;
    /** 借调方 */
    private String lendersOrgName;
    /** 物流信息（type 20） */
    private LogisticsInfo logisticsInfoVO;
    /** 商品数量 */
    private String number;
    /** 乐观锁版本 */
    private long version;
    /** 协同版本 */
    private long synergyVersion;
    /** 1 = 安装未出库的订单 */
    private Integer isInstallAndOut;
    /** 商品明细 */
    private List<HistoryProductDetailBean> historyProductDetailVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A string, so comparing it with a number needs parsing first.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A string here, while the list request's status filter is an int; the caller converts between
     * the two.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A string id, the same type as the entries of the list request's storeIdList.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPunishmentNum() {
        return punishmentNum;
    }

    public void setPunishmentNum(String punishmentNum) {
        this.punishmentNum = punishmentNum;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Held apart from createTime; this class never derives one from the other.
     */
    public String getCreateTimeSTR() {
        return createTimeSTR;
    }

    public void setCreateTimeSTR(String createTimeSTR) {
        this.createTimeSTR = createTimeSTR;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeSTR() {
        return updateTimeSTR;
    }

    public void setUpdateTimeSTR(String updateTimeSTR) {
        this.updateTimeSTR = updateTimeSTR;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getEnsureTime() {
        return ensureTime;
    }

    public void setEnsureTime(String ensureTime) {
        this.ensureTime = ensureTime;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLendersOrgName() {
        return lendersOrgName;
    }

    public void setLendersOrgName(String lendersOrgName) {
        this.lendersOrgName = lendersOrgName;
    }

    /**
     * May be null; it is only set from the reply or by setLogisticsInfoVO.
     */
    public LogisticsInfo getLogisticsInfoVO() {
        return logisticsInfoVO;
    }

    public void setLogisticsInfoVO(LogisticsInfo logisticsInfoVO) {
        this.logisticsInfoVO = logisticsInfoVO;
    }

    /**
     * The goods count as a string; parse it before summing.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * A primitive long, so an unset version reads 0 and getNewVersion then gives 1.
     */
    public long getVersion() {
        return version;
    }

    /**
     * The only way to move the stored version forward; getNewVersion never changes it.
     */
    public void setVersion(long version) {
        this.version = version;
    }

    public long getSynergyVersion() {
        return synergyVersion;
    }

    public void setSynergyVersion(long synergyVersion) {
        this.synergyVersion = synergyVersion;
    }

    /**
     * Boxed, so it can be null; isInstallNoOut already handles null.
     */
    public Integer getIsInstallAndOut() {
        return isInstallAndOut;
    }

    public void setIsInstallAndOut(Integer isInstallAndOut) {
        this.isInstallAndOut = isInstallAndOut;
    }

    /**
     * Returns the held list itself, so changes made through it show in this bean.
     */
    public List<HistoryProductDetailBean> getHistoryProductDetailVOList() {
        return historyProductDetailVOList;
    }

    /**
     * Null is allowed and makes onlyUnGreeProd return false.
     */
    public void setHistoryProductDetailVOList(List<HistoryProductDetailBean> historyProductDetailVOList) {
        this.historyProductDetailVOList = historyProductDetailVOList;
    }

    /**
     * The version the next save carries, one above the current one; the stored version stays as it is.
     */
    public long getNewVersion() {
        // Long addition: version 7 gives 8, and at Long.MAX_VALUE the sum wraps to Long.MIN_VALUE.
        return version + 1;
    }

    /** An installed order that still has to go out of stock (isInstallAndOut 1). */
    public boolean isInstallNoOut() {
        // The null check comes first because unboxing a null Integer for the comparison would
        // throw NullPointerException; null and any value but 1 give false.
        return isInstallAndOut != null && isInstallAndOut == 1;
    }

    /** True when the receipt has goods and none of them is a Gree product. */
    public boolean onlyUnGreeProd() {
        // No goods, whether the list is null or empty, gives false rather than a vacuous true.
        if (historyProductDetailVOList == null || historyProductDetailVOList.isEmpty()) {
            return false;
        }
        // Stops at the first product whose isGreeProduct is true; each element must be non-null,
        // since the call is made on it directly.
        for (HistoryProductDetailBean product : historyProductDetailVOList) {
            if (product.isGreeProduct()) {
                return false;
            }
        }
        // Reached only when every product answered false, so two products that both answer false
        // give true.
        return true;
    }
}
