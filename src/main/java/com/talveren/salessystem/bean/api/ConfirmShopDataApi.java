/*
 * Builds the v1/app/order/submit request on the marketing path, with a caller-supplied menuPath
 * sent as a header. The nested Bean groups order, cart, customer, organisation and guider ids with
 * a url. The request class itself holds no reference to Bean.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class ConfirmShopDataApi implements IRequestApi, IRequestPath {

    @HttpHeader
    private String menuPath;

    @Override
    public String getApi() {
        return "v1/app/order/submit";
    }

    public String getMenuPath() {
        return menuPath;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    public static final class Bean {
        private String orderId;
        /**
         * cartId and customerId are ints, so an unset value reads as 0 rather than null, and a
         * receiver cannot tell it from a real id of 0.
         */
        private int cartId, customerId;
        private String url;

        /**
         * orgId is an int here, unlike the String org ids elsewhere in this package, so a string
         * id has to be parsed before it can be set.
         */
        private int orgId;//经销商id
        private String guiderId;//导购员id

        public int getCartId() {
            return cartId;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getGuiderId() {
            return guiderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getUrl() {
            return url;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setGuiderId(String guiderId) {
            this.guiderId = guiderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
