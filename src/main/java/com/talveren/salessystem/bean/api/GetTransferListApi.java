/*
 * Builds the paged transfer-list query for requisition/getRequisitionListApp on the invoicing
 * path, with every setter returning this so filters can be chained. The times and the requisition
 * code default to empty strings and pageSize to 10. type, requisitionStatus and currentPage
 * default to 0, and orgId to null.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.alibaba.fastjson.JSON;

import java.util.List;


public class GetTransferListApi implements IRequestApi, IRequestPath {

    private int type;

    private String endTime = "";

    private int pageSize = 10;

    /**
     * Filled only by setPage, whose name differs from the field; without that call it stays 0.
     */
    private int currentPage;

    private int requisitionStatus;

    private String orgId;

    private String startTime = "";

    /**
     * Held as JSON text, not a list: the setter serialises the list with fastjson, so a list
     * holding a and b is stored as the text ["a","b"]. outStoreIdList is handled the same way.
     */
    private String inStoreIdList;

    private String outStoreIdList;

    private String requisitionCode = "";

    @Override
    public String getApi() {
        return "requisition/getRequisitionListApp";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public GetTransferListApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public GetTransferListApi setInStoreIdList(List<String> inStoreIdList) {
        this.inStoreIdList = JSON.toJSONString(inStoreIdList);
        return this;
    }

    public GetTransferListApi setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public GetTransferListApi setOutStoreIdList(List<String> outStoreIdList) {
        this.outStoreIdList = JSON.toJSONString(outStoreIdList);
        return this;
    }

    public GetTransferListApi setPage(int page)
    {
        currentPage = page;
        return this;
    }

    public GetTransferListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetTransferListApi setRequisitionCode(String requisitionCode) {
        this.requisitionCode = requisitionCode;
        return this;
    }

    public GetTransferListApi setRequisitionStatus(int requisitionStatus) {
        this.requisitionStatus = requisitionStatus;
        return this;
    }

    public GetTransferListApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public GetTransferListApi setType(int type) {
        this.type = type;
        return this;
    }
}
