/*
 * Holds paging and filter values for a transfer document query: page and page size, a start and
 * end time, a document code, status, type, and lists of in and out store IDs. A new instance asks
 * for page 1 with 10 rows. It uses empty strings for the code and both times, empty store ID
 * lists, and 0 for status and type.
 */
package com.talveren.salessystem.bean.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging defaults match the other request bodies here: page 1 with 10 rows.
 */
public class TransferRequestBean {

    /**
     * 当前页
     */
    private int currentPage = 1;

    /**
     * 结束时间
     */
    private String endTime = "";

    /**
     * Both ID lists start empty and mutable, so callers can add to them through the getters
     * without a null check.
     */
    private  List<String> inStoreIdList = new ArrayList<>();

    private  List<String> outStoreIdList = new ArrayList<>();

    /**
     * 每页展示条数
     */
    private int pageSize = 10;

    /**
     * 单号
     */
    private String requisitionCode = "";


    /**
     * 单据状态
     */
    private int requisitionStatus;

    /**
     * 开始时间
     */
    private String startTime = "";

    private int type;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the live list, so adding IDs here changes this request.
     */
    public List<String> getInStoreIdList() {
        return inStoreIdList;
    }

    public List<String> getOutStoreIdList() {
        return outStoreIdList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRequisitionCode() {
        return requisitionCode;
    }

    public int getRequisitionStatus() {
        return requisitionStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the list reference without copying; passing null leaves the getter returning null.
     */
    public void setInStoreIdList(List<String> inStoreIdList) {
        this.inStoreIdList = inStoreIdList;
    }

    public void setOutStoreIdList(List<String> outStoreIdList) {
        this.outStoreIdList = outStoreIdList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequisitionCode(String requisitionCode) {
        this.requisitionCode = requisitionCode;
    }

    /**
     * Status and type are primitive ints, so they cannot be marked unset; an untouched request
     * holds 0 for both.
     */
    public void setRequisitionStatus(int requisitionStatus) {
        this.requisitionStatus = requisitionStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
