/*
 * Lists inventory-initialization stock records page by page, optionally filtered by the search box
 * text, and opens the detail screen when a row is tapped. Every load goes through loadPage, which
 * creates the view model and its LiveData observer on first use and then asks it for a page with
 * the given input; a refresh calls reset() first. Each delivered page reaches applyPage, which
 * creates the adapter when needed, replaces the list for page 1 and appends later pages.
 * onLoadComplete then ends the loading indicator and any running refresh or load-more. isSearching
 * is set before requests and decides which empty-state text is shown.
 */
package com.talveren.salessystem.ui.repositoryinit.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.databinding.ActivityRepositoryInitListBinding;
import com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailActivity;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.blankj.utilcode.util.KeyboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.hjq.http.EasyHttp;

public class RepositoryInitListActivity extends MyBaseVmActivity<RepositoryInitListViewModel, ActivityRepositoryInitListBinding> {

    private static final String TAG = "RepositoryInitListActivity";

    /**
     * Created on the first loadPage rather than in initData, and released in onDestroy.
     */
    private RepositoryInitListViewModel viewModel;
    private RepositoryInitListAdapter listAdapter;
    private View emptyView;
    private android.widget.EditText etSearch;
    private View ivClear;
    /**
     * Becomes true only after an IME search action; pull-to-refresh sets it back to false, and
     * load more leaves it as it is.
     */
    private boolean isSearching = false; // 是否进行搜索

    @Override
    public int getLayoutId() {
        return R.layout.activity_repository_init_list;
    }

    /**
     * The adapter is ensured before the null check, so even a null page updates the empty-state
     * text. Page 1 replaces the list and later pages append; for example, pages 1 and then 2 give
     * page 1's items followed by page 2's.
     */
    private void applyPage(HttpStockDataNewService.ListBean<StockBean> page) {
        ensureAdapter();
        if (page == null) return;

        if (page.getCurrent() == 1) {
            listAdapter.setList(page.getItems());
        } else {
            listAdapter.addData(page.getItems());
        }
    }


    private String readInput() {
        // this layout version has no search box: the list is then loaded unfiltered
        return etSearch == null ? "" : etSearch.getText().toString();
    }

    private void initSearchState() {
        // The first load shows the loading view and asks for page 1 with an empty filter.
        showLoading();
        isSearching = false;
        loadPage("", true);
    }

    private void setListeners() {
        etSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        // Both views must exist for the search and clear handling to be set; the refresh listeners
        // below are set either way.
        if (etSearch != null && ivClear != null) {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(RepositoryInitListActivity.this);
                    showLoading();
                    isSearching = true;
                    loadPage(readInput(), true);
                }
                // Returning false leaves the editor action to its default handling after the
                // search starts.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility checks make the scale animation run only when the clear icon
                // actually changes state, not on every keystroke.
                if (TextUtils.isEmpty(s)) {
                    if (ivClear.getVisibility() != View.INVISIBLE) {
                        ivClear.setVisibility(View.INVISIBLE);
                        ivClear.startAnimation(AnimationUtils.loadAnimation(RepositoryInitListActivity.this, R.anim.anim_scale_big_to_small));
                    }
                } else {
                    if (ivClear.getVisibility() != View.VISIBLE) {
                        ivClear.setVisibility(View.VISIBLE);
                        ivClear.startAnimation(AnimationUtils.loadAnimation(RepositoryInitListActivity.this, R.anim.anim_scale_small_to_big));

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text only fires the watcher, which hides the icon; it does not
                // reload the list.
                etSearch.setText("");
            }
        });

        }

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh keeps the current input but uses the non-search empty text.
                isSearching = false;
                loadPage(readInput(), true);
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here, so the view model is asked for the next page.
                loadPage(readInput(), false);
            }
        });
    }


    private void setupRecyclerView() {
        binding.rvInitList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInitList.setHasFixedSize(true);
        // Keeps up to five off-screen rows bound so short scrolls do not rebind them.
        binding.rvInitList.setItemViewCacheSize(5);

    }

    private void ensureAdapter() {

        // The adapter, its row-tap listener and the empty view are created only once; the hint
        // text below is updated on every call.
        if (listAdapter == null) {
            listAdapter = new RepositoryInitListAdapter();
            listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.cl_repos_list_item) {
                        // A tap on the row container opens the detail screen with that item's id.
                        RepositoryInitDetailActivity.start(RepositoryInitListActivity.this, RepositoryInitListActivity.this.listAdapter.getItem(position).getId());
                    }
                }
            });

            binding.rvInitList.setAdapter(listAdapter);

            emptyView = getLayoutInflater().inflate(R.layout.view_repos_init_list_empty, null);

            listAdapter.setEmptyView(emptyView);
        }
        if (isSearching) {
            ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.repository_init_list_search_empty));
        } else {
            ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.repository_init_list_empty));
        }


    }

    private void loadPage(String input, boolean isRefresh) {
        // The observer is registered only when the view model is first created, so repeated loads
        // do not add more observers and each page is applied once.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RepositoryInitListViewModel.class);
            registerViewModel(viewModel);
            viewModel.getLiveData().observe(this, new Observer<HttpStockDataNewService.ListBean<StockBean>>() {
                @Override
                public void onChanged(HttpStockDataNewService.ListBean<StockBean> dataBean) {
                    applyPage(dataBean);
                    onLoadComplete();
                }
            });

        }

        // On refresh, reset() runs before the request so that the request starts the paging again.
        if (isRefresh) {
            viewModel.reset();
        }
        viewModel.requestList(EasyHttp.post(this), input);

    }


    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        dismissLoading();
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh(true);
        }

        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadMore();
        }
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RepositoryInitListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load view is set up and the layout manager attached before the first request, and
        // the listeners are added after it.
        setLoadSir(binding.llLoadView);
        setupRecyclerView();
        initSearchState();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the view model's own onDestroy and drops the reference so that a later loadPage
        // would create it again.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }
}
