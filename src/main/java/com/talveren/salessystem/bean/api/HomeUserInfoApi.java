/*
 * Sends getUserInfo to the mixed marketing web path with no parameters. Defines Bean as the reply
 * holding phone, account, org id, a path and a message count, with plain accessors and no defaults
 * beyond Java's.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 * 获取首页用户信息
 */
public class HomeUserInfoApi implements IRequestApi, IRequestPath {
    @Override
    public String getApi() {
        return "getUserInfo";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingMixWebPath();
    }

    public static final class Bean {
        /**
         * orgId is a String here, while the order-submit bean stores it as an int, so moving the
         * value between them needs a conversion.
         */
        private String phone, account, orgId;
        private String path;//门店跳转路径
        /**
         * An int, so a count missing from the reply reads as 0 rather than null.
         */
        private int messageCount;//未读消息数

        public String getAccount() {
            return account;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPath() {
            return path;
        }

        public String getPhone() {
            return phone;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
