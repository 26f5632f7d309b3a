/*
 * Lets the user pick one branch for the code held in viewModel.selectedCode. The ViewModel is
 * scoped to the activity, so the selection is shared with other fragments of that activity.
 * initView wires the list and search box, starts a delayed network fetch (after a cache check),
 * then observes branchList. Each new list goes through bindBranchList, which creates the adapter
 * once and restores the checked row from selectedBranch. Tapping a row writes selectedBranch and
 * clears selectedWorker; the next-step button then publishes this fragment's position and sets
 * showEmpty to true. Searching on the IME search action or on focus loss calls filterBranches, and
 * the clear icon resets the filter to "".
 */
package com.talveren.dispatch.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.dispatch.DispatchPopupWindow;
import com.talveren.dispatch.DispatchSharedViewModel;
import com.talveren.dispatch.R;
import com.talveren.dispatch.bean.DispatchInfoModel;
import com.talveren.dispatch.databinding.DispatchFragmentCommonBinding;
import com.evralio.library_base.base.MyBaseVmFragment;
import com.evralio.library_base.utils.KeyboardUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dispatch.DispatchCache;

import app.throttle.ClickThrottler;

import com.hjq.http.EasyHttp;

/**
 * 描述 ：分部选择Fragment
 */
public class DispatchBranchFragment extends MyBaseVmFragment<DispatchSharedViewModel, DispatchFragmentCommonBinding> {

    /**
     * Stays null until the first list arrives; initAdapter creates it then.
     */
    public DispatchAdapterBranch branchAdapter;
    public static final String TAG = "BranchFragment##";
    /**
     * The index passed to newInstance, read in loadData and written to viewModel.position when
     * next step is tapped.
     */
    public int position;
    /**
     * Row clicks, the next-step button and the clear icon all go through this one ClickThrottler
     * instance.
     */
    public ClickThrottler taskRunner = new ClickThrottler();

    /**
     * Used only to post the delayed fetch in loadData; onDestroy removes its pending callbacks.
     */
    public FragmentHandler handler = new FragmentHandler(this);

    // 静态 Handler，避免内存泄漏
    public static class FragmentHandler extends Handler {
        public final WeakReference<DispatchBranchFragment> fragmentRef;

        public FragmentHandler(DispatchBranchFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            fragmentRef.get();
        }
    }

    /**
     * The index is stored under DispatchPopupWindow.KEY_INDEX, the same key loadData reads back.
     */
    public static DispatchBranchFragment newInstance(int index) {
        Bundle args = new Bundle();
        DispatchBranchFragment fragment = new DispatchBranchFragment();
        args.putInt(DispatchPopupWindow.KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dispatch_fragment_common;
    }

    @Override
    public DispatchSharedViewModel createViewModel() {
        // Built from the activity, so fragments of the same activity receive the same
        // DispatchSharedViewModel and see each other's selections.
        return new ViewModelProvider(activity).get(DispatchSharedViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initViews runs first, so the list's layout manager and the load service exist before
        // data is fetched and observed.
        initViews();
        loadData();
        observeData();
    }


    /**
     * initAdapter runs before the null check, so the adapter and empty view are attached even when
     * no list arrives.
     */
    public final void bindBranchList(List<DispatchInfoModel.BranchBean> list) {
        initAdapter();

        if (list == null){
            Log.e(TAG,"dataBean==null");
            return;
        }

        boolean hasSelected = false;
        // 处理选中逻辑
        if (viewModel.selectedBranch.getValue() != null && !TextUtils.isEmpty(viewModel.selectedBranch.getValue().getDispatchBranchCode())) {
            for (DispatchInfoModel.BranchBean bean : list) {
                if (viewModel.selectedBranch.getValue().getDispatchBranchCode().equals(bean.getDispatchBranchCode())) {
                    bean.setChecked(true);
                    hasSelected = true;
                } else {
                    bean.setChecked(false);
                }
            }
        }
        branchAdapter.setList(list);
        // The button is enabled only when the stored selection is found in the new list; otherwise
        // its current state is left alone.
        if (hasSelected) {
            binding.tvNextStep.setSelected(true);
            binding.tvNextStep.setEnabled(true);

            if (viewModel.showProgress.getValue() != null && viewModel.showProgress.getValue()) {
            }
        }
    }


    @Override
    public void initView() {

    }

    public final void loadData() {
        if (getArguments() != null) {
            position = getArguments().getInt(DispatchPopupWindow.KEY_INDEX);
        }

        // When DispatchCache already holds a list for the selected code, loadBranches is called at
        // once. The network fetch below runs either way.
        if (DispatchCache.getInstance().getBranches(viewModel.selectedCode.getValue())!=null){
            viewModel.loadBranches(viewModel.selectedCode.getValue());
        }
        // After 500 ms the cache is checked again: the loading view is shown only if nothing is
        // cached for the code. The fetch is made with EasyHttp bound to the activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DispatchCache.getInstance().getBranches(viewModel.selectedCode.getValue())==null){
                    showLoading();
                }

                viewModel.fetchBranches(EasyHttp.get(activity), viewModel.selectedCode.getValue());
            }
        }, 500);
        observeLoadState(viewModel);

    }

    public final void observeData() {
        // The fragment is the lifecycle owner, and null lists are ignored. Each non-null list is
        // bound, then onFragmentVisible switches the load service to its success state.
        viewModel.branchList.observe(this, new Observer<List<DispatchInfoModel.BranchBean>>() {
            @Override
            public void onChanged(List<DispatchInfoModel.BranchBean> list) {
                if (null != list) {
                    bindBranchList(list);
                    onFragmentVisible();
                }
            }
        });
    }

    /**
     * bindBranchList calls this on every update. The null guard means the adapter, click listener
     * and empty view are created only once per fragment.
     */
    public final void initAdapter(){
        if (branchAdapter==null){
            branchAdapter = new DispatchAdapterBranch();
            branchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    taskRunner.throttle(new ClickThrottler.Action() {
                        @Override
                        public void run() {
                            // The position is checked against the adapter's data when the
                            // throttled action runs, so an index beyond the current list does
                            // nothing.
                            List origin = adapter.getData();
                            if (position<origin.size()){
                                 if (position>=0 && position< adapter.getData().size()){
                                     // Unchecks every bean in the list the ViewModel holds for the
                                     // selected code before checking the tapped item, so that list
                                     // keeps at most one checked bean.
                                     List<DispatchInfoModel.BranchBean> list = viewModel.getBranches(viewModel.selectedCode.getValue());
                                     if (list != null){
                                         for (DispatchInfoModel.BranchBean bean: list) {
                                             bean.setChecked(false);
                                         }
                                     }
                                    DispatchInfoModel.BranchBean item = (DispatchInfoModel.BranchBean) origin.get(position);
                                    item.setChecked(true);
                                    // A full refresh redraws both the old and the new checked
                                    // rows, whose colours and icons change.
                                    adapter.notifyDataSetChanged();
                                     // 改变tvNext的颜色
                                     binding.tvNextStep.setSelected(true);
                                     binding.tvNextStep.setEnabled(true);

                                     // 更新 ViewModel 中的选中项
                                     viewModel.selectedBranch.setValue(item);
                                     viewModel.showEmpty.setValue(false);
                                     viewModel.selectedWorker.setValue(null);
                                 }
                            }
                        }
                    });

                }
            });
            // 空布局
            View emptyView = getLayoutInflater().inflate(R.layout.dispatch_empty_layout, null);
            branchAdapter.setEmptyView(emptyView);
            binding.rvDispatchList.setAdapter(branchAdapter);
        }
    }

    public final void initViews(){
        initLoadService(binding.llLoadView);
        observeLoadState(viewModel);

        binding.rvDispatchList.setLayoutManager(new LinearLayoutManager(activity));
        // 优化：如果列表项高度固定
        binding.rvDispatchList.setHasFixedSize(true);
        // 添加 ItemViewCacheSize 提高缓存复用
        binding.rvDispatchList.setItemViewCacheSize(10);

        // Enabled again only by a row tap or by bindBranchList finding the stored selection.
        binding.tvNextStep.setEnabled(false); // 初始禁用
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskRunner.throttle(new ClickThrottler.Action() {
                    @Override
                    public void run() {
                        // Publishes which page this fragment is and sets showEmpty to true. Both
                        // values live in the shared ViewModel.
                        viewModel.position.setValue(position);
                        viewModel.showEmpty.setValue(true);
                    }
                });
            }
        });


        // 搜索框
        binding.etSearch.setOnClickListener(v -> onSearchBoxClick(v));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility checks make each show or hide animation play only when the state
                // actually flips, not on every keystroke.
                if (TextUtils.isEmpty(s)) {
                    if (binding.ivClear.getVisibility() != View.INVISIBLE) {
                        binding.ivClear.setVisibility(View.INVISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dispatch_anim_scale_big_to_small));
                    }
                } else {
                    if (binding.ivClear.getVisibility() != View.VISIBLE) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                        binding.ivClear.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dispatch_anim_scale_small_to_big));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 清除搜索内容
        binding.ivClear.setOnClickListener(v -> onClearClick(v));

        // 键盘的确定按钮
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击键盘的确定按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //编辑完成，关闭软键盘
                    viewModel.filterBranches(viewModel.selectedCode.getValue(), binding.etSearch.getText().toString().trim());
                    KeyboardUtils2.hideKeyboard(activity);
                }
                return false;
            }
        });

        // 焦点事件
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus applies the same filter and hides the keyboard, so leaving the box
                // without pressing search still filters.
                if (!hasFocus) {
                    viewModel.filterBranches(viewModel.selectedCode.getValue(), binding.etSearch.getText().toString().trim());
                    KeyboardUtils2.hideKeyboard(activity);
                }
            }
        });
    }

    @Override
    public void onRetry() {

    }

    private void onSearchBoxClick(View v) {
        binding.etSearch.setCursorVisible(true);
    }

    /**
     * Setting the text to "" also fires the TextWatcher, which hides the clear icon; the filter is
     * then reset with an empty query.
     */
    private void clearSearch() {
        binding.etSearch.setText("");
        viewModel.filterBranches(viewModel.selectedCode.getValue(), "");
    }

    private void onClearClick(View v) {
        taskRunner.throttle(() -> clearSearch());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed before viewModel is nulled below, so the 500 ms fetch,
        // which reads viewModel, cannot run after destruction.
        handler.removeCallbacksAndMessages(null);

        if (viewModel!=null){
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    public void onFragmentVisible() {
        // Called from the branchList observer once a list has been bound.
        super.onFragmentVisible();
        showSuccess();
    }
}
