/*
 * Uploads a photographed order document to the marketing service for recognition. The file is
 * given to the constructor and has no setter, so one instance serves one image. The answer Bean
 * holds separate lists of what was read: product codes, names, phones and prices as strings, and
 * addresses as AddressBean.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import java.io.File;
import java.util.List;

import app.server.ServerPaths;

/**
 * Sends a photographed order document (multipart field "file") for recognition; the answer lists
 * the recognised product codes, customer names, phones, addresses and prices.
 */
public class OCRImageApi implements IRequestApi, IRequestPath {

    private File file;

    public OCRImageApi(File file) {
        this.file = file;
    }

    @Override
    public String getApi() {
        return "v1/ocr/order-image";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public static class Bean {
        private List<String> product;
        private List<String> name;
        private List<String> phone;
        private List<AddressBean> address;
        /**
         * Prices come as strings and must be parsed before any arithmetic.
         */
        private List<String> price;

        public List<String> getProduct() {
            return product;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getPhone() {
            return phone;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public List<String> getPrice() {
            return price;
        }
    }
}
