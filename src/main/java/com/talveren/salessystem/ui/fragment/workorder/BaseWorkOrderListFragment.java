/*
 * Abstract paged list fragment: subclasses supply the adapter and the page request, and this class
 * owns the page counters and the load-more wiring. initView reads the string argument into
 * extraValue, builds the list, and requests page 1. Reaching the list end calls loadMore, which
 * asks for the next page until totalPages is reached. A subclass's loadData is expected to update
 * totalPages and call finishLoading when its request ends.
 */
package com.talveren.salessystem.ui.fragment.workorder;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.FragmentWorkOrderBinding;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseBindingFragment;

public abstract class BaseWorkOrderListFragment<T extends BaseQuickAdapter<?, ?>>
        extends BaseBindingFragment<FragmentWorkOrderBinding> {

    /**
     * Bundle key under which a subclass factory stores the string that initView copies into
     * extraValue.
     */
    public static final String ARGUMENT_KEY = "EXTRA_KEY";

    public T adapter;
    /**
     * One-based page index: refreshFirstPage resets it to 1 and loadMore increments it before
     * loadData runs.
     */
    public int currentPage = 1;
    /**
     * Starting at 1 means that before any response, loadMore sees 1 < 1 as false and ends
     * load-more at once.
     */
    public int totalPages = 1;
    public int pageSize = 10;
    public String extraValue = "";

    public ActionGuard clickGuard = new ActionGuard();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_order;
    }

    public void initData() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            extraValue = getArguments().getString(ARGUMENT_KEY);
        }
        initList();
        refreshFirstPage();
    }

    public void reloadPage() {
        loadData();
    }

    /**
     * Example: with currentPage 2 and totalPages 3, page 3 is requested; at page 3 of 3 the
     * adapter is told there is no more data.
     */
    public void loadMore() {
        if (currentPage < totalPages) {
            currentPage++;
            loadData();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void refreshFirstPage() {
        currentPage = 1;
        loadData();
    }

    public WorkFragment getParentWorkFragment() {
        return (WorkFragment) getParentFragment();
    }

    /**
     * The adapter must exist before initLoadMore, which configures the adapter's load-more module.
     */
    public void initList() {
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = createAdapter();
        binding.rvOrder.setAdapter(adapter);
        initLoadMore();
    }


    /**
     * The refresh indicator and the load-more state are reset only when a parent WorkFragment is
     * present.
     */
    public void finishLoading() {
        if (getParentWorkFragment() != null) {
            getParentWorkFragment().finishRefresh();
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void initLoadMore() {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more does not start while the first page fails to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseWorkOrderListFragment.this.loadMore();
            }
        });
    }

    public abstract void loadData();

    public abstract T createAdapter();
}
