/*
 * Shows the workers held in a ViewModel shared with the host activity and lets the user pick one
 * of them. When the view is created it wires up the search box, the clear icon and the finish
 * button. It then asks the ViewModel to filter workers for the current selectedCode with an empty
 * query and observes workerList to rebuild the rows. Each rebuild may put a blank worker row
 * first, restores the checked row from selectedWorker, and enables finish only when that worker is
 * in the list. Tapping finish writes this page's index to position, and a position of 0 triggers
 * an unfiltered reload.
 */
package com.talveren.dispatch.ui;

import android.os.Bundle;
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

import java.util.List;

import app.throttle.ClickThrottler;

/**
 * Worker (service staff) fragment that shows the matching worker list together with a
 * worker search box.
 *
 * Uses a ViewModel shared with the host activity.
 */
public class DispatchWorkerFragment extends MyBaseVmFragment<DispatchSharedViewModel, DispatchFragmentCommonBinding> {
    public static final String TAG = "BranchFragment##";
    /**
     * Page index read from the arguments in loadInitialData; it is written to position when finish
     * is tapped.
     */
    public int index;
    public DispatchAdapterWorker workerAdapter;
    /**
     * Shared by the finish button and the clear icon, so both send their actions through the same
     * throttle call.
     */
    public ClickThrottler taskRunner = new ClickThrottler();

    /**
     * Create DispatchWorkerFragment
     *
     * @return A new instance of fragment DispatchWorkerFragment.
     */
    public static DispatchWorkerFragment newInstance(int index) {
        Bundle args = new Bundle();
        DispatchWorkerFragment fragment = new DispatchWorkerFragment();
        // Fragment arguments survive recreation, so the index is stored here rather than in a
        // field.
        args.putInt(DispatchPopupWindow.KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        showSuccess();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dispatch_fragment_common;
    }

    @Override
    public DispatchSharedViewModel createViewModel() {
        // Scoping to the activity gives every fragment of that activity the same instance, which
        // is how selections and position are shared between pages.
        return new ViewModelProvider(activity).get(DispatchSharedViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Listeners and the load view are set up before the first filter request; LiveData hands
        // the latest workerList value to the observer added afterwards, so that first result still
        // reaches populateWorkers.
        initViews();
        loadInitialData();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the shared ViewModel run its own teardown, then drops this fragment's reference to
        // it.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    /**
     * Apply observers to DispatchSharedViewModel
     */
    public final void observeViewModel() {
        viewModel.workerList.observe(this, new Observer<List<DispatchInfoModel.WorkerBean>>() {
            @Override
            public void onChanged(List<DispatchInfoModel.WorkerBean> workerBeans) {
                populateWorkers(workerBeans);
            }
        });
        viewModel.position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer newPosition) {
                // Any page's index written to position reaches this observer, not only this page's
                // index.
                if (newPosition == 0) {//Reload the unfiltered worker list when the position is reset to 0
                    viewModel.filterWorkers(viewModel.selectedCode.getValue(), "");
                }
            }
        });
    }

    public final void populateWorkers(List<DispatchInfoModel.WorkerBean> workerBeans) {
        // Creates the adapter on the first call only; later calls reuse it.
        initAdapter();
        if (workerBeans == null) {
            Log.e(TAG, "dataBean==null");
            return;
        }
        // With an empty search box a blank row is put first, for example [A, B] becomes [blank, A,
        // B] and an empty list becomes [blank]. A list whose first row already has empty code,
        // name and phone gets no second blank row. While search text is present no blank row is
        // added.
        if (workerBeans.size() >= 1) {
            if ((!TextUtils.isEmpty(workerBeans.get(0).getDispatchWorkerCode())) || (!TextUtils.isEmpty(workerBeans.get(0).getDispatchWorkerName())) || (!TextUtils.isEmpty(workerBeans.get(0).getDispatchWorkerPhone()))) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    workerBeans.add(0, new DispatchInfoModel.WorkerBean("", "", ""));
                }
            }
        } else {
            if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                workerBeans.add(0, new DispatchInfoModel.WorkerBean("", "", ""));
            }
        }
        // The checked flags are rebuilt by matching worker codes against selectedWorker. If there
        // is no selected worker or its code is null, the loop is skipped, the flags keep their old
        // values and finish stays disabled.
        boolean isSelected = false;
        if (viewModel.selectedWorker.getValue() != null && viewModel.selectedWorker.getValue().getDispatchWorkerCode() != null) {
            for (DispatchInfoModel.WorkerBean bean : workerBeans) {
                // The blank row has code "", so a selected worker whose code is "" checks the
                // blank row.
                if (viewModel.selectedWorker.getValue().getDispatchWorkerCode().equals(bean.getDispatchWorkerCode())) {
                    bean.setChecked(true);
                    isSelected = true;
                    continue;
                }
                bean.setChecked(false);
            }
        }
        if (isSelected) {
            binding.tvNextStep.setSelected(true);
            binding.tvNextStep.setEnabled(true);
        } else {
            binding.tvNextStep.setSelected(false);
            binding.tvNextStep.setEnabled(false);
        }
        workerAdapter.setList(workerBeans);
    }

    public final void loadInitialData() {
        if (getArguments() != null) {
            index = getArguments().getInt(DispatchPopupWindow.KEY_INDEX);
        }
        viewModel.filterWorkers(viewModel.selectedCode.getValue(), "");
        observeLoadState(viewModel);
    }

    public final void initAdapter() {
        if (workerAdapter == null) {
            workerAdapter = new DispatchAdapterWorker();
            workerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads the adapter's own rows, which are the list last passed to setList.
                    List<DispatchInfoModel.WorkerBean> list = (List<DispatchInfoModel.WorkerBean>) adapter.getData();
                    if (position < list.size() && position >= 0) {
                        if (position < adapter.getData().size()) {
                            for (DispatchInfoModel.WorkerBean mdata : list) {
                                mdata.setChecked(false);
                            }
                            // The checked flag is also cleared in the list getWorkers returns for
                            // the current code and branch, not only in the rows shown.
                            if (viewModel.selectedBranch.getValue() != null) {
                                List<DispatchInfoModel.WorkerBean> mlist = viewModel.getWorkers(viewModel.selectedCode.getValue(), viewModel.selectedBranch.getValue().getDispatchBranchCode());
                                if (mlist != null) {
                                    for (DispatchInfoModel.WorkerBean mWorker : mlist) {//Clear previously selected items
                                        mWorker.setChecked(false);
                                    }
                                }
                            }
                            DispatchInfoModel.WorkerBean worker = list.get(position);
                            worker.setChecked(true);
                            // A full refresh is needed because both the row that was checked
                            // before and the newly tapped row change.
                            adapter.notifyDataSetChanged();
                            binding.tvNextStep.setSelected(true);
                            binding.tvNextStep.setEnabled(true);
                            // Storing the worker here lets populateWorkers check it again on later
                            // rebuilds.
                            viewModel.selectedWorker.setValue(worker);//Worker selected
                        }
                    }
                }
            });
            // The adapter shows this view when it has no rows. With an empty search box that never
            // happens, because the blank row is always present.
            View emptyView = getLayoutInflater().inflate(R.layout.dispatch_empty_layout, null);
            workerAdapter.setEmptyView(emptyView);
            binding.rvDispatchList.setAdapter(workerAdapter);
        }
    }

    public final void initViews() {
        initLoadService(binding.llLoadView);
        observeLoadState(viewModel);
        binding.tvNextStep.setText(R.string.dispatch_finished);
        binding.etSearch.setHint(R.string.dispatch_search_worker_tip);
        binding.rvDispatchList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDispatchList.setHasFixedSize(true);
        binding.rvDispatchList.setItemViewCacheSize(10);
        // Finish starts disabled and is enabled only once a worker row is checked.
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskRunner.throttle(new ClickThrottler.Action() {
                    @Override
                    public void run() {
                        viewModel.position.setValue(index);//Report this page's index
                    }
                });
            }
        });

        binding.etSearch.setOnClickListener(v -> onSearchClick(v));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility is changed only when the text switches between empty and non-empty.
                // This way each animation plays once per switch and not on every keystroke.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ivClear.setOnClickListener(v -> onClearClick(v));

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key filters with the trimmed text. Returning false leaves the event
                // unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.filterWorkers(viewModel.selectedCode.getValue(), binding.etSearch.getText().toString().trim());
                    KeyboardUtils2.hideKeyboard(activity);
                }
                return false;
            }
        });

        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus also applies the query, so the typed text takes effect even if the
                // search key was never pressed.
                if (!hasFocus) {
                    viewModel.filterWorkers(viewModel.selectedCode.getValue(), binding.etSearch.getText().toString().trim());
                    KeyboardUtils2.hideKeyboard(activity);
                }
            }
        });
    }

    private void onSearchClick(View v) {
        binding.etSearch.setCursorVisible(true);
    }

    private void onClearClick(View v) {
        // Throttled like the finish button, since both use taskRunner.
        taskRunner.throttle(() -> resetSearch());
    }

    private void resetSearch() {
        // Clearing the text fires onTextChanged, which hides the clear icon. The filter then runs
        // with "", which matches the unfiltered load, and the empty box makes populateWorkers put
        // the blank row first again.
        binding.etSearch.setText("");
        viewModel.filterWorkers(viewModel.selectedCode.getValue(), binding.etSearch.getText().toString().trim());
    }
}
