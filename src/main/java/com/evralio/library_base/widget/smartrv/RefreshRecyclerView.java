/*
 * Hosts a MyRecyclerView inside a timeout-aware pull-to-refresh layout and connects the two. A
 * pull-down runs onRefresh, which resets the list, marks it as refreshing and asks the registered
 * RefreshListener for data. The caller then hands results to setList, which uses the list's
 * current request page to either replace or append. Pull-up paging is passed straight to the list,
 * and stopRefreshAndLoad ends whichever animation is running and clears the refresh flag.
 */
package com.evralio.library_base.widget.smartrv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import listener.RecyclerCallback;
import listener.RecyclerDataHost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.widget.PageChangeListener;
import app.widget.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import recycler.RecyclerConfig;

/**
 * T is the item type and A the adapter that renders it; both are fixed by the caller through
 * initAdapter or setAdapter.
 */
public class RefreshRecyclerView<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends TimeOutRefreshLayout implements OnRefreshLoadMoreListener, RecyclerDataHost, RecyclerCallback {
    public MyRecyclerView<T, A> recyclerView;
    public RefreshListener refreshListener;
    public static final String TAG = "RefreshRecyclerView";

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Called from the constructor, so the list exists before any other method runs. Registering
     * this layout as the list's refresh listener lets the list call back into it, for example
     * through stopRefreshAndLoad.
     */
    public final void initView() {
        recyclerView = new MyRecyclerView<>(getContext());
        recyclerView.setClickEmptyLoadEnable(false);
        recyclerView.setRetryLoadViewEnable(false);

        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(recyclerView, params);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        recyclerView.setRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs before the refresh flag is set, so whatever reset() resets is done before the listener
        // asks for fresh data.
        recyclerView.reset();
        if (recyclerView != null) {
            recyclerView.setRefresh(true);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onNoAction() {

    }

    /**
     * Finishes only the animation that is active, then clears the refresh flag so a later setList
     * call does not clear the adapter first.
     */
    @Override
    public void stopRefreshAndLoad() {
        if (isRefreshing())
            finishRefresh();
        if (isLoading())
            finishLoadMore();
        if (recyclerView != null) {
            recyclerView.setRefresh(false);
        }
    }

    /**
     * Paging state is kept in the list, so this layout only forwards the event.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        recyclerView.onLoadMore();
    }


    public void addItemDecoration(RecyclerView.ItemDecoration item) {
        recyclerView.addItemDecoration(item);
    }
    public void addDataAt(int position, List<T> list) {
        recyclerView.addDataAt(position, list);
    }
    public void addData(List<T> list) {
        recyclerView.addData(list);
    }

    /**
     * A slot holding null counts as invalid. For a list [a, null, c], positions 1 and 3 both
     * return false, and position 2 returns true.
     */
    public boolean isValidPosition(int position) {
        return position >= 0 && recyclerView.getList() != null && position < recyclerView.getList().size() && recyclerView.getList().get(position) != null;
    }

    public T getItem(int position) {
        return isValidPosition(position) ? getList().get(position) : null;
    }

    public void initAdapter(A adapter, RecyclerConfig recyclerConfig) {
        recyclerView.initAdapter(adapter, recyclerConfig);
    }

    /**
     * autoRefresh starts a refresh through the listener registered in initView, so onRefresh runs
     * and resets the list a second time.
     */
    public void reload() {
        recyclerView.reset();
        autoRefresh();
    }

    public A getAdapter() {
        return recyclerView.getRvAdapter();
    }

    public List<T> getList() {
        return recyclerView.getList();
    }

    public MyRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(A adapter) {
        recyclerView.setRvAdapter(adapter);
    }

    /**
     * This is the expected reply to a refresh or load-more request. When the refresh flag is set,
     * the adapter is emptied first. With request page 1 the list is replaced; with page 2 and 10
     * items already shown, the new items go in at index 10.
     */
    public void setList(List<T> list) {
        if (recyclerView == null) {
            Log.e(TAG, "RefreshRecyclerView - mRecyclerView为空");
            return;
        }
        if (isRefreshing())
            finishRefresh();
        if (recyclerView.getRefresh())
            getAdapter().setList(null);
        // The first page replaces the data, later pages are appended.
        if (recyclerView.getRequestPageNum() == 1) {
            recyclerView.setList(list);
        } else {
            recyclerView.addDataAt(recyclerView.getList().size(), list);
        }
    }

    public void setOnRvLoadMore(PageChangeListener loadMoreListener) {
        recyclerView.setLoadMoreListener(loadMoreListener);
    }

    /**
     * Only one listener is kept, and a new one replaces the old. If none is set, onRefresh still
     * resets the list but requests no data.
     */
    public void setOnRvRefreshListener(RefreshListener onRvRefreshListener) {
        this.refreshListener = onRvRefreshListener;
    }
}
