/*
 * Holds one page of stock results as the type HttpData is parameterised with. ListBean exposes the
 * page's records and paging counters through getters only.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.model.HttpData;

import java.util.ArrayList;

public class HttpStockData<T> extends HttpData<HttpStockData.ListBean<T>> {
    public static class ListBean<T> {

        private boolean searchCount;
        private int current;
        private int pages;
        private int size;
        private ArrayList<T> records;
        private int total = -1;
        public int getCurrentPage() {
            return current;
        }
        public boolean isLastPage() {
            // This is the last page when the current page is at or beyond the page count: pages 3
            // and current 3 give true, while current 2 gives false.
            return pages <= current;
        }

        public ArrayList<T> getItems() {
            return records;
        }
        public int getPageSize() {
            return size;
        }
        public int getTotal() {
            return total;
        }
        public int getTotalPages() {
            return pages;
        }
        public int getTotalSize() {
            return size;
        }


    }
}
