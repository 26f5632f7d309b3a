/*
 * Request for creating a warehouse: getApi names the endpoint and getPath the ServerPaths base
 * under which it sits. The warehouse goes in AddReposBody, which adds name, type and coordinates
 * to the address and contact fields it inherits from AreaLocationBean.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;
import com.talveren.salessystem.bean.AreaLocationBean;

/**
 * 新增仓库（JSON 请求体 AddReposBody）
 */
public class AddRepositoryApi implements IRequestApi, IRequestPath {

    private String menuPath;

    @Override
    public String getApi() {
        return "store/addStore";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    /**
     * Returns this so the menu path can be set while the request is being built.
     */
    public AddRepositoryApi setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    /** 请求体（JSON） */
    public static class AddReposBody extends AreaLocationBean {
        private String name;
        /**
         * int type, matching RepositoryTypeBean.DataBean.type.
         */
        private int type;
        /**
         * Doubles defaulting to 0.0, so a body built without coordinates carries 0 and 0.
         */
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
