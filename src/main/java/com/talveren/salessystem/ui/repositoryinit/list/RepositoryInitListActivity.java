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
import com.talveren.salessystem.bean.RepositoryInitListBean;
import com.talveren.salessystem.databinding.ActivityRepositoryInitListBinding;
import com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailActivity;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.utils.KeyboardUtils;

import i4.f_2;

import l4.e_2;
import l4.g_2;

import helper.RequestHelper;

/**
 * Paged list of repository init records with keyword search, pull to refresh and load more.
 */
public class RepositoryInitListActivity extends MyBaseVmActivity<ActivityRepositoryInitListBinding> {

    private static final String TAG = "RepositoryInitListActivity";

    private RepositoryInitListViewModel viewModel;
    private RepositoryInitListAdapter listAdapter;
    private View emptyView;
    /**
     * Picks the empty-view text: the search-empty hint when true, the general hint otherwise.
     */
    private boolean isSearching = false; // 是否进行搜索

    @Override
    public int getLayoutId() {
        return R.layout.activity_repository_init_list;
    }

    @Override
    public void initData() {

    }

    /**
     * The adapter is created before the null check, so the empty view text also follows the
     * current search state when no page arrives.
     */
    private void applyPage(RepositoryInitListBean.DataBean page) {
        ensureAdapter();
        if (page == null) return;

        // Page 1 replaces the list; any later page is appended.
        if (page.getCurrentPage() == 1) {
            listAdapter.setList(page.getList());
        } else {
            listAdapter.addData(page.getList());
        }
    }


    private String readInput() {
        return binding.etSearch.getText().toString();
    }

    /**
     * The first load uses an empty keyword and is not treated as a search.
     */
    private void initSearchState() {
        showLoading();
        isSearching = false;
        loadPage("", true);
    }

    private void setListeners() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftKeyboard(RepositoryInitListActivity.this);
                    showLoading();
                    isSearching = true;
                    loadPage(readInput(), true);
                }
                // Returning false leaves the editor action unhandled, so default IME handling
                // still runs.
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // The visibility check keeps the animation from replaying on every keystroke.
                    if (binding.ivClear.getVisibility() != View.INVISIBLE) {
                        binding.ivClear.setVisibility(View.INVISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(RepositoryInitListActivity.this, R.anim.anim_scale_big_to_small));
                    }
                } else {
                    if (binding.ivClear.getVisibility() != View.VISIBLE) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(RepositoryInitListActivity.this, R.anim.anim_scale_small_to_big));

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text only hides the clear icon; it does not reload the list.
                binding.etSearch.setText("");
            }
        });

        // A pull refresh keeps the typed keyword but uses the non-search empty text.
        binding.refreshLayout.m(new g_2() {
            @Override
            public void i(@NonNull f_2 refreshLayout) {
                isSearching = false;
                loadPage(readInput(), true);
            }
        });

        // Load more passes isRefresh false, so the ViewModel keeps its page counter.
        binding.refreshLayout.i(new e_2() {
            @Override
            public void l(@NonNull f_2 refreshLayout) {
                loadPage(readInput(), false);
            }
        });
    }


    private void setupRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setItemViewCacheSize(5);

    }

    /**
     * Builds the adapter, click handler and empty view only once; the empty hint is updated on
     * every call.
     */
    private void ensureAdapter() {

        if (listAdapter == null) {
            listAdapter = new RepositoryInitListAdapter();
            listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.cl_repos_list_item) {
                        RepositoryInitDetailActivity.start(RepositoryInitListActivity.this, RepositoryInitListActivity.this.listAdapter.getItem(position).getId());
                    }
                }
            });

            binding.rvList.setAdapter(listAdapter);

            // Inflated with a null parent, since the adapter attaches the empty view itself.
            emptyView = getLayoutInflater().inflate(R.layout.view_repos_init_list_empty, null);

            listAdapter.setEmptyView(emptyView);
        }
        if (isSearching) {
            ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.repository_init_list_search_empty));
        } else {
            ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.repository_init_list_empty));
        }


    }

    /**
     * The ViewModel and its observer are set up lazily on the first load, so exactly one observer
     * is registered.
     */
    private void loadPage(String input, boolean isRefresh) {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RepositoryInitListViewModel.class);
            addViewModel(viewModel);
            viewModel.getListData().observe(this, new Observer<RepositoryInitListBean.DataBean>() {
                @Override
                public void onChanged(RepositoryInitListBean.DataBean dataBean) {
                    applyPage(dataBean);
                    onRequestFinished();
                }
            });

        }

        // A refresh resets paging before the request, so the result comes back as page 1 and
        // replaces the list.
        if (isRefresh) {
            viewModel.resetPage();
        }
        viewModel.loadList(RequestHelper.getUserId(this), input);

    }


    /**
     * Runs after every result, including null pages, so the loading dialog and the refresh or
     * load-more indicators are always stopped.
     */
    @Override
    public void onRequestFinished() {
        super.onRequestFinished();
        dismissLoading();
        if (binding.refreshLayout.r()) {
            binding.refreshLayout.n(true);
        }

        if (binding.refreshLayout.M()) {
            binding.refreshLayout.g();
        }
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RepositoryInitListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The load container is set up before the first load, which shows loading straight away.
        setLoadSir(binding.loadSirContainer);
        setupRecyclerView();
        initSearchState();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }
}
