package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.io.File;

/**
 * Sends a photographed order document (multipart file) for text recognition; the answer holds the
 * recognised products, customer name, phone, address and price.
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

    public static final class Bean {
        private String product;
        private String name;
        private String phone;
        private String address;
        private String price;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
