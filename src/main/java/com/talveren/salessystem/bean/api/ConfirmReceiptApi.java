/*
 * Builds the v1/order/installmentPay request on the marketing path. The request object holds only
 * menuPath, sent as an HTTP header. The nested EditBody gathers the payment figures for one order.
 * Its amounts are strings, so nothing here parses, rounds or range-checks them.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class ConfirmReceiptApi implements IRequestApi, IRequestPath {
    @HttpHeader
    private String menuPath;

    /**
     * Plain holder with no defaults: every field is null until set. The setters accept any text,
     * so an income amount, its change and the amount still due are not checked against each other.
     */
    public static class EditBody {
        private String orderId;
        private String incomeAmount;//收款
        private String payType;//收款渠道
        private String payTransNo;//流水号
        private String changeAmount;//找零
        private String waitPayAmount;//待收

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTransNo() {
            return payTransNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getWaitPayAmount() {
            return waitPayAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTransNo(String payTransNo) {
            this.payTransNo = payTransNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setWaitPayAmount(String waitPayAmount) {
            this.waitPayAmount = waitPayAmount;
        }
    }

    @Override
    public String getApi() {
        return "v1/order/installmentPay";
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }
}
