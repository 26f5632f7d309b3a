/*
 * Requests product metadata from v1/product/getProductMetadataForAPP on the invoicing path,
 * optionally narrowed by updateTime. Also defines AppProductForUpdateVO as the response shape: a
 * product list, a product-relation list and an update time.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.annotation.HttpIgnore;

import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;

import java.util.ArrayList;
import java.util.List;

import app.server.ServerPaths;



public class GetOfflineProductsApi implements IRequestApi, IRequestPath {

    @HttpIgnore
    public int customTimeOut = 60 * 1000;

    /**
     * Set-only parameter; it stays null unless setUpdateTime is called.
     */
    private String updateTime;

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getApi() {
        return "v1/product/getProductMetadataForAPP";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public static final class AppProductForUpdateVO {
        private List<StockProductsRelationBean> appProductRelVOList;
        private List<StockProductsBean> appProductVOList;

        private String updateTime;

        /**
         * Never returns null: a missing list is replaced by a new empty one that is stored, so
         * items added to the returned list stay in the object. Passing null to the setter only
         * resets the field until the next get; the same holds for the product list getter.
         */
        public List<StockProductsRelationBean> getAppProductRelVOList() {
            if (appProductRelVOList == null) {
                appProductRelVOList = new ArrayList<>();
            }

            return appProductRelVOList;
        }

        public List<StockProductsBean> getAppProductVOList() {
            if (appProductVOList == null) {
                appProductVOList = new ArrayList<>();
            }
            return appProductVOList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAppProductRelVOList(List<StockProductsRelationBean> appProductRelVOList) {
            this.appProductRelVOList = appProductRelVOList;
        }

        public void setAppProductVOList(List<StockProductsBean> appProductVOList) {
            this.appProductVOList = appProductVOList;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
