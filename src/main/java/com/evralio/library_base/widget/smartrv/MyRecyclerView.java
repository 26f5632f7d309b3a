/*
 * Wraps a RecyclerView and a BaseQuickAdapter into a paged list whose page counter decides whether
 * incoming data replaces or extends the shown items. onLoadMore raises the counter and asks the
 * page listener for that page. The reply goes to setList, which replaces the data on page 1 and
 * appends on later pages, reporting an empty later page through onNoAction. reset returns to page
 * 1 before a refresh. An adapter must be set through initAdapter or setRvAdapter before setList or
 * addDataAt is called.
 */
package com.evralio.library_base.widget.smartrv;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.widget.PageChangeListener;
import listener.RecyclerCallback;
import recycler.RecyclerConfig;

/**
 * The list inside RefreshRecyclerView: a RecyclerView with a BaseQuickAdapter that keeps the page it
 * asked for, replaces the data for page 1, appends later pages, and shows its no-data view when the
 * list is empty.
 */
public class MyRecyclerView<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends RecyclerView {
    private A rvAdapter;
    private RecyclerCallback refreshListener;
    private PageChangeListener loadMoreListener;
    private View noDataView;
    /**
     * Set by setRefresh and cleared by every setList, so it is true only between a refresh request
     * and its reply.
     */
    private boolean refresh;
    private boolean clickEmptyLoadEnable;
    private boolean retryLoadViewEnable;
    /**
     * Starts at 1. onLoadMore raises it before the listener runs, so the listener receives the
     * page to load, e.g. 2 after the first load more.
     */
    private int requestPageNum = 1;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void initAdapter(A adapter, RecyclerConfig config) {
        // A config without a layout manager keeps the vertical LinearLayoutManager set in the
        // constructor.
        if (config != null && config.layoutManager != null) setLayoutManager(config.layoutManager);
        setRvAdapter(adapter);
    }

    public A getRvAdapter() {
        return rvAdapter;
    }

    public void setRvAdapter(A adapter) {
        rvAdapter = adapter;
        // An empty view set earlier through setNoDataView is carried over to each new adapter.
        if (noDataView != null) adapter.setEmptyView(noDataView);
        setAdapter(adapter);
    }

    public void setNoDataView(View view) {
        noDataView = view;
        if (rvAdapter != null) rvAdapter.setEmptyView(view);
    }

    public List<T> getList() {
        return rvAdapter == null ? new ArrayList<>() : rvAdapter.getData();
    }

    /** Page 1 replaces the data; an empty later page means there is no more. */
    public void setList(List<T> list) {
        if (requestPageNum > 1) addData(list); else rvAdapter.setList(list);
        refresh = false;
    }

    public void addData(List<T> list) {
        // Appends after the last item because the insert position is the current item count, e.g.
        // 20 items put the new page at position 20.
        addDataAt(getList().size(), list);
    }

    public void addDataAt(int position, List<T> list) {
        if (list == null || list.isEmpty()) {
            if (refreshListener != null) refreshListener.onNoAction();
            return;
        }
        rvAdapter.addData(position, list);
    }

    /** Back to page 1, as before a refresh. */
    public void reset() {
        requestPageNum = 1;
    }

    /** Asks the listener for the next page. */
    public void onLoadMore() {
        requestPageNum++;
        // Without a page listener, the refresh callback's stopRefreshAndLoad is called instead,
        // and the counter stays raised.
        if (loadMoreListener != null) {
            loadMoreListener.onPageChanged(requestPageNum);
        } else if (refreshListener != null) {
            refreshListener.stopRefreshAndLoad();
        }
    }

    public int getRequestPageNum() {
        return requestPageNum;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefreshListener(RecyclerCallback listener) {
        refreshListener = listener;
    }

    public void setLoadMoreListener(PageChangeListener listener) {
        loadMoreListener = listener;
    }

    public void setClickEmptyLoadEnable(boolean enable) {
        clickEmptyLoadEnable = enable;
    }

    public void setRetryLoadViewEnable(boolean enable) {
        retryLoadViewEnable = enable;
    }
}
