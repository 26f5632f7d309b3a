/*
 * Provides the shared paging list behind each work order tab: a RecyclerView whose adapter comes
 * from createAdapter and whose pages come from loadData, both supplied by subclasses. refresh
 * resets to page 1 and reloads, and onResume calls it, so each resume reloads the first page. The
 * adapter's load-more module calls loadNextPage, which advances currentPage until it reaches
 * totalPages, a value WorkOrderFragment sets from each response. finishLoading ends both the
 * parent WorkFragment's pull-to-refresh and the current load-more round.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.FragmentWorkOrderBinding;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.RvScrollToTopUtils;
import com.evralio.library_base.base.BaseBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseWorkOrderListFragment<T extends BaseQuickAdapter<?, ?>> extends BaseBindingFragment<FragmentWorkOrderBinding> implements RefreshCallback {
    /**
     * Bundle key for the tab key; WorkOrderFragment.newInstance stores it and initView copies it
     * into extraKey, which becomes null if the arguments lack it.
     */
    public static final String EXTRA_KEY_NAME = "EXTRA_KEY";
    public T adapter;
    /**
     * Pages are 1-based, and currentPage is the page the next loadData call fetches; totalPages
     * starts at 1, so a fresh list counts as one page until a response says otherwise.
     */
    public int currentPage = 1;
    public int totalPages = 1;
    public int pageSize = 10;
    public String extraKey = "";
    public ActionGuard clickGuard = new ActionGuard();

    public WorkFragment getWorkFragment() {
        // Casts the parent, so the fragment must be hosted by a WorkFragment; with no parent
        // fragment this returns null, which finishLoading checks for.
        return (WorkFragment) getParentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            extraKey = getArguments().getString(EXTRA_KEY_NAME);
        }
        setupViews();
    }

    @Override
    public void refresh() {
        currentPage = 1;
        loadData();
    }


    protected void setupViews() {
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter outlives view recreation, so existing rows and listeners are kept and only
        // rebound to the new RecyclerView.
        if (adapter == null) adapter = createAdapter();
        binding.rvOrder.setAdapter(adapter);
        setupLoadMore();
        binding.ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        binding.rvOrder.smoothScrollToPosition(0);
                    }
                });
            }
        });
        // 列表滑动后显示回到顶部按钮
        RvScrollToTopUtils.INSTANCE.setupRecyclerViewScrollListener(binding.rvOrder, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                binding.ivToTop.setVisibility(View.VISIBLE);
                return null;
            }
        });
    }

    public void setupLoadMore() {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger load-more by
        // itself; auto load-more fires only when the user scrolls to the end.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
    }

    public void loadNextPage() {
        // Example: with totalPages 3, pages 2 and 3 are fetched on the next two load-more calls;
        // on the third, currentPage is 3 and not below 3, so the footer switches to its end state.
        if (currentPage < totalPages) {
            currentPage++;
            loadData();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void finishLoading() {
        // Both calls are skipped when there is no WorkFragment parent, including the load-more
        // completion.
        if (getWorkFragment() != null) {
            getWorkFragment().finishRefresh();
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    protected abstract T createAdapter();

    protected abstract void loadData();

    @Override
    public void onRetry() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("SalesApplication", "onCreate: " + this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("SalesApplication", "onCreateView: " + this.getClass().getName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("SalesApplication", "onDetach: " + this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("SalesApplication", "onPause: " + this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("SalesApplication", "onResume: " + this.getClass().getName());
        // Each resume therefore drops appended pages and shows page 1 again.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("SalesApplication", "onStop: " + this.getClass().getName());
    }
}
