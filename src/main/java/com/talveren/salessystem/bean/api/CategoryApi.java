/*
 * Requests the product category list from the marketing path and defines Bean, the category item
 * that FlycoTabLayout can show as a tab through CustomTabEntity.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.flyco.tablayout.listener.CustomTabEntity;


public class CategoryApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "v1/product/list/category";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public static final class Bean implements CustomTabEntity {

        private String cid, cidName;

        /**
         * The tab title is the category name, so a Bean whose cidName is null yields a null title.
         */
        @Override
        public String getTabTitle() {
            return cidName;
        }

        /**
         * Both icon getters return 0, which is not a valid Android resource id, so these tabs
         * carry no icons.
         */
        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }

        public String getCid() {
            return cid;
        }

        public String getCidName() {
            return cidName;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCidName(String cidName) {
            this.cidName = cidName;
        }

        public Bean() {
        }

        /**
         * Sets id and name in one step; the no-arg constructor leaves both null for field-by-field
         * filling.
         */
        public Bean(String cid, String cidName) {
            this.cid = cid;
            this.cidName = cidName;
        }
    }
}
