/*
 * Request body for one page of the receipt list: filters plus currentPage and pageSize, with plain
 * getters and setters. Paging starts at page 1 with 10 rows, so loading the next page means
 * raising currentPage and leaving pageSize alone. status and outOrIn are primitive ints that start
 * at 0, so a fresh body asks for pending in-stock receipts unless the caller sets them.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;

import java.util.List;

/**
 * Body of getInstockWaitApi: the receipt list's filters and page.
 */
public class instockWaitRequtstBean extends BaseBean {

    /** 单号关键字 */
    private String code;
    /** 仓库id集合 */
    private List<String> storeIdList;
    /** 状态：0 待处理，1 已完成，2 已取消 */
    private int status;
    /** 单据类型 */
    private String type;
    /**
     * Both times are plain strings; this class checks neither their format nor that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Counts from 1: with 10 rows, page 3 covers rows 21 to 30.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /** 0 入库，1 出库 */
    private int outOrIn;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getStoreIdList() {
        return storeIdList;
    }

    public void setStoreIdList(List<String> storeIdList) {
        this.storeIdList = storeIdList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOutOrIn() {
        return outOrIn;
    }

    public void setOutOrIn(int outOrIn) {
        this.outOrIn = outOrIn;
    }
}
