/*
 * Collects the filters and paging for a stock order query: channel, order code, status, type, a
 * reserve-time range, inventory range, an install-and-out flag and store IDs. A fresh instance can
 * go out as is, with channel 1, page 1 of 10 rows, empty strings for the code and both reserve
 * times, and an empty store ID list.
 */
package com.talveren.salessystem.bean.api;

import java.util.ArrayList;
import java.util.List;

public class StockOrderRequestBody {
    /**
     * 渠道
     */
    private int channel = 1;
    private String code = "";
    private int currentPage = 1;
    private String endReserveTime = "";

    /**
     * status is a primitive int, so it reads 0 when never set, while type and inventoryRange stay
     * null.
     */
    private int status;
    private String type;

    private String inventoryRange;
    /**
     * A boxed Integer left null by default, which keeps "not set" apart from 0; it is public, so
     * it can also be assigned without the setter.
     */
    public Integer isInstallAndOut;

    private String startReserveTime = "";
    private int pageSize = 10;
    /**
     * Starts as an empty mutable list so callers can add IDs through getStoreIdList without a null
     * check.
     */
    private List<String> storeIdList = new ArrayList<>();

    public int getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getEndReserveTime() {
        return endReserveTime;
    }

    public String getInventoryRange() {
        return inventoryRange;
    }

    public Integer getIsInstallAndOut() {
        return isInstallAndOut;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartReserveTime() {
        return startReserveTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it changes this request.
     */
    public List<String> getStoreIdList() {
        return storeIdList;
    }

    public String getType() {
        return type;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEndReserveTime(String endReserveTime) {
        this.endReserveTime = endReserveTime;
    }

    public void setInventoryRange(String inventoryRange) {
        this.inventoryRange = inventoryRange;
    }

    public void setIsInstallAndOut(Integer isInstallAndOut) {
        this.isInstallAndOut = isInstallAndOut;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartReserveTime(String startReserveTime) {
        this.startReserveTime = startReserveTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the list reference outright; passing null makes getStoreIdList return null.
     */
    public void setStoreIdList(List<String> storeIdList) {
        this.storeIdList = storeIdList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
