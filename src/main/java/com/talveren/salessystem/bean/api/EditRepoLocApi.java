/*
 * Request for updating an existing warehouse: getApi and getPath give the endpoint and its base,
 * menuPath is set fluently, and the changes travel in EditBody. EditBody adds identity, type,
 * enabled flag and coordinates to the inherited AreaLocationBean fields, in the same shape as
 * RepositoryListBean.ListBean, so a listed row can be copied into it.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;
import com.talveren.salessystem.bean.AreaLocationBean;

/**
 * 修改仓库（信息、位置与地址；JSON 请求体 EditBody）
 */
public class EditRepoLocApi implements IRequestApi, IRequestPath {

    private String menuPath;

    @Override
    public String getApi() {
        return "store/updateStore";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    public EditRepoLocApi setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    /** 请求体（JSON） */
    public static class EditBody extends AreaLocationBean {
        /**
         * id and orgId identify the warehouse, as ListBean carries them.
         */
        private String id;
        private String orgId;
        private String name;
        private String code;
        /**
         * long, like ListBean.type, so a row's type copies over unchanged.
         */
        private long type;
        /**
         * Same int flag that ListBean reads as enabled only when it is 1.
         */
        private int isEnable;
        /**
         * Doubles defaulting to 0.0, whereas ListBean keeps coordinates as strings that must be
         * parsed before they go here.
         */
        private double latitude;
        private double longitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

    }
}
