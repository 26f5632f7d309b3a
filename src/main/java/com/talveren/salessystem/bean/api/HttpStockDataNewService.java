/*
 * Paged stock result whose fields are named currentPage, totalPages, pageSize, list and totalSize.
 * Its accessors keep HttpStockDataNew's names getCurrent, getPages, getSize and getTotal, so
 * callers read both types the same way. Besides the page it carries productNotCommitSum and
 * scanNumber, and unlike the other page types its rows can be replaced through setList.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.evralio.library_base.http.model.HttpData;

import java.util.ArrayList;

public class HttpStockDataNewService<T> extends HttpData<HttpStockDataNewService.ListBean<T>> {
    public static class ListBean<T>  extends BaseBean {

        private boolean searchCount;
        private int currentPage;
        private int totalPages;
        private int pageSize;
        private ArrayList<T> list;
        /**
         * Defaults to -1 until set, so getTotal returns -1 when no total arrived.
         */
        private int totalSize = -1;
        private long productNotCommitSum;
        private long scanNumber;

        public int getCurrent() {
            return currentPage;
        }

        public void setCurrent(int current) {
            this.currentPage = current;
        }

        public int getPages() {
            return totalPages;
        }

        public void setPages(int pages) {
            this.totalPages = pages;
        }

        public int getSize() {
            return pageSize;
        }

        public void setSize(int size) {
            this.pageSize = size;
        }

        public int getTotal() {
            return totalSize;
        }

        public void setTotal(int total) {
            this.totalSize = total;
        }

        public boolean isLastPage() {
            // Compares the renamed fields: totalPages 4 and currentPage 4 give true, while
            // currentPage 3 gives false.
            return totalPages <= currentPage;
        }


        public ArrayList<T> getItems() {
            return list;
        }

        public long getProductNotCommitSum() {
            return productNotCommitSum;
        }

        public void setProductNotCommitSum(long productNotCommitSum) {
            this.productNotCommitSum = productNotCommitSum;
        }

        public long getScanNumber() {
            return scanNumber;
        }

        public void setScanNumber(long scanNumber) {
            this.scanNumber = scanNumber;
        }

        public void setList(ArrayList<T> list) {
            this.list = list;
        }
    }
}
