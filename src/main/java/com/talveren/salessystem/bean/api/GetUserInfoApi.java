/*
 * Looks a customer up on the marketing service by the keyword given to setKeyWord, which returns
 * the request so the call can be chained. The answer's Bean carries the customer's id, name, phone
 * and addresses, each address an AddressBean, filled by the parser through the setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.List;

/**
 * Looks a customer up by phone (keyWord) while billing; the answer carries the customer's name and
 * the receiving addresses on record.
 */
public class GetUserInfoApi implements IRequestApi, IRequestPath {
    /**
     * The only parameter; it stays null until setKeyWord is called.
     */
    private String keyWord;

    @Override
    public String getApi() {
        return "v1/customer/getCustomerByPhone";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public GetUserInfoApi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public static final class Bean {
        private String id;
        private String name;
        private String phone;
        /**
         * Has no default list, so it holds whatever the parsed reply gives and may be null.
         */
        private List<AddressBean> addressList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<AddressBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressBean> addressList) {
            this.addressList = addressList;
        }
    }
}
