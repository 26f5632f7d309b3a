/*
 * Builds a request to listing/listingPorductDetails under the sales server prefix. It carries a
 * fixed status along with a listing number, a listing type and a warehouse id, which callers set
 * through chaining setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ListingPorductDetailsApi implements IRequestApi, IRequestPath {

    /**
     * Preset to "1" with no setter, so every instance carries that value.
     */
    private String status = "1";

    private String listingNo;
    /**
     * A primitive int, so it is 0 rather than null if setListingType is never called.
     */
    private int listingType;
    private String warehouseId;

    public ListingPorductDetailsApi setListingNo(String listingNo) {
        this.listingNo = listingNo;
        return this;
    }

    public ListingPorductDetailsApi setListingType(int listingType) {
        this.listingType = listingType;
        return this;
    }

    public ListingPorductDetailsApi setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    @Override
    public String getApi() {
        return "listing/listingPorductDetails";
    }

    @Override
    public String getPath() {
        return ServerPaths.getSalesPath();
    }

}
