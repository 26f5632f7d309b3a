/*
 * Response envelope for paged results: HttpListData<T> is an HttpData whose data is a ListBean<T>,
 * so getData().getItems() yields the List<T> of one page.
 */
package com.evralio.library_base.http.model;

import java.util.List;

/** The response envelope whose data is one page of a list. */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    /**
     * One page with its paging counters. The four counters are plain ints that default to 0, items
     * stays null until set, and nothing here checks that the counters agree with items.
     */
    public static class ListBean<T> {

        private int pageIndex;
        private int pageSize;
        private int totalSize;
        private int totalPages;
        private List<T> items;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<T> getItems() {
            return items;
        }

        public void setItems(List<T> items) {
            this.items = items;
        }
    }
}
