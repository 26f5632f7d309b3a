/*
 * Keeps the page number for a paged list shown in a CustomRefreshLayout and drives the layout's
 * refresh and load-more state. The caller requests currentPage, then passes the reported total
 * page count to updatePage. That method finishes the running animation, advances currentPage when
 * more pages remain, sets the no-more-data flag otherwise and then calls the listener. Call
 * resetPage before reloading from the top, so that the next updatePage takes the first-page
 * branch.
 */
package com.evralio.library_base.utils;

import com.evralio.library_base.widget.CustomRefreshLayout;

/**
 * 分页
 * 第一次进入为刷新
 * 上拉加载为加载更多
 */
public class PageUtil {

    public static final int FIRST_PAGE = 1;// 页码1
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * After updatePage, this holds the next page to request, not the last one shown.
     */
    public int currentPage;// 当前页码
    public int pageSize;// 显示条数
    public int totalPage; // 总页数
    public PageListener listener;
    public CustomRefreshLayout refreshLayout;

    public PageUtil(CustomRefreshLayout refreshLayout) {
        currentPage = FIRST_PAGE;
        pageSize = DEFAULT_PAGE_SIZE;
        totalPage = 1;
        this.refreshLayout = refreshLayout;
    }

    public PageUtil(CustomRefreshLayout refreshLayout, PageListener listener) {
        currentPage = FIRST_PAGE;
        pageSize = DEFAULT_PAGE_SIZE;
        totalPage = 1;
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    public PageUtil(int pageSize, CustomRefreshLayout refreshLayout, PageListener listener) {
        currentPage = FIRST_PAGE;
        this.pageSize = pageSize;
        totalPage = 1;
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    public interface PageListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 获取当前页码
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取页码显示条数
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取总页数
     */
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        currentPage = FIRST_PAGE;
    }

    /**
     * 设置页码显示
     *
     * @param pageSize 默认20条
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 监听
     */
    public void setPageListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * 更新页码
     *
     * @param totalPage 总页数
     */
    public void updatePage(int totalPage) {
        // A total of 0 (an empty list) is treated as one page, so the first page ends with no more
        // data.
        if (totalPage == 0) {
            totalPage = 1;
        }
        this.totalPage = totalPage;
        // Trace with total 3: page 1 gives currentPage 2 and turns load-more on, and page 2 gives
        // 3. Page 3 equals the total, so no more data is set and currentPage stays 3.
        if (currentPage == FIRST_PAGE) {
            refreshLayout.finishRefresh();
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(true);
            } else {
                // Load-more is turned off here and turned back on below only when more pages
                // remain.
                refreshLayout.setEnableLoadMore(false);
            }
            if (this.totalPage == currentPage) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMore(true);
            } else {
                currentPage++;
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if(listener != null){
                listener.onRefresh();
            }
        } else {
            if (totalPage == currentPage) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMore(true);
            } else {
                currentPage++;
                refreshLayout.finishLoadMore(true);
            }
            if(listener != null){
                listener.onLoadMore();
            }
        }
    }
}
