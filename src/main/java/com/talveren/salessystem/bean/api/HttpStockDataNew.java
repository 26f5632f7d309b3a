/*
 * Has the same paged shape as HttpStockData's ListBean, but adds setters for the paging counters
 * and carries an extra productNotCommitSum total alongside the page. getItems returns the records
 * list itself, so anyone else holding this bean sees changes made to it.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.model.HttpData;

import java.util.ArrayList;

public class HttpStockDataNew<T> extends HttpData<HttpStockDataNew.ListBean<T>> {
    public static class ListBean<T> {

        private boolean searchCount;
        private int current;
        private int pages;
        private int size;
        private ArrayList<T> records;
        /**
         * Starts at -1, so reading back -1 means no total was set or received.
         */
        private int total = -1;
        private long productNotCommitSum;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isLastPage() {
            // With zero pages and current 1 this still reports the last page, so an empty result
            // ends paging.
            return pages <= current;
        }


        public ArrayList<T> getItems() {
            return records;
        }

        public long getProductNotCommitSum() {
            return productNotCommitSum;
        }

        public void setProductNotCommitSum(long productNotCommitSum) {
            this.productNotCommitSum = productNotCommitSum;
        }
    }
}
