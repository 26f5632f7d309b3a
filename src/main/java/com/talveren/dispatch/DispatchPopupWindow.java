/*
 * Bottom popup where the user picks a dispatch branch on the first page and a worker on the
 * second, then reports the pair to a listener. onCreate binds the layout, fetches a
 * DispatchSharedViewModel, seeds it from any preset, builds the two-page ViewPager and starts
 * observing. A position value in that model either advances the pager or, on the last page, checks
 * both selections, notifies and dismisses; showEmpty toggles the worker tab. The close icon runs
 * ConfirmCallback through a click throttler, and onDestroy empties the shared model.
 */
package com.talveren.dispatch;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.throttle.ClickThrottler;
import logging.Logger;

import com.blankj.utilcode.util.LogUtils;
import com.talveren.dispatch.base.BaseBottomPopupView;
import com.talveren.dispatch.bean.DispatchInfoModel;
import com.talveren.dispatch.databinding.DispatchDialogPopAssignBinding;
import com.talveren.dispatch.ui.DispatchBranchFragment;
import com.talveren.dispatch.ui.DispatchWorkerFragment;
import com.evralio.library_base.base.MyBaseVmFragment;

import java.util.ArrayList;
import java.util.List;

public class DispatchPopupWindow extends BaseBottomPopupView {
    public static final String TAG = "DispatchPopupWindow##";
    public static final String KEY_INDEX = "index";
    public static final int TAB_BRANCH = 0;
    public static final int TAB_WORKER = 1;
    /**
     * List order is page and tab order: TAB_BRANCH 0, TAB_WORKER 1. onDestroy() clears the list and sets
     * it to null.
     */
    public ArrayList<MyBaseVmFragment> fragments = new ArrayList<>();
    /**
     * Preset selection, read once by setupInitialState; null means the popup starts with nothing
     * chosen.
     */
    public DispatchInfoModel infoModel;
    public DispatchDialogPopAssignBinding binding;
    public ViewPager viewPager;
    public DispatchPagerAdapter pagerAdapter;
    public String[] tabTitles;
    public DispatchBranchFragment branchFragment;
    public DispatchWorkerFragment workerFragment;
    public FragmentActivity hostActivity;
    /**
     * May be null; confirming then only dismisses.
     */
    public OnDispatchConfirmListener listener;
    public DispatchSharedViewModel sharedViewModel;
    /**
     * Starts false and becomes true once a non-last position arrives from the shared model. While
     * page 0 is shown, onPageSelected applies it to the clickability of the whole tab layout.
     */
    public boolean firstTabClickable = false;
    /**
     * Copy of the preset branch, set only when its code is non-null. ConfirmCallback reports it in
     * place of the live selection when a branch counts as chosen.
     */
    public DispatchInfoModel.BranchBean selectedBranch;
    public DispatchInfoModel.WorkerBean selectedWorker;
    /**
     * Sets the initial clickability of the worker tab in setupViewPager.
     */
    public boolean hasPresetBranch = false;
    public String sku;
    /**
     * Close-icon taps pass through this before ConfirmCallback runs.
     */
    public ClickThrottler taskRunner = new ClickThrottler();

    public DispatchPopupWindow(@NonNull Context context) {
        super(context);
    }

    /**
     * Static pass-throughs to fields and helpers. ConfirmCallback reads the shared model, binding,
     * presets and listener through them.
     */
    public static boolean isFirstTabClickable(DispatchPopupWindow window) {
        return window.firstTabClickable;
    }

    public static FragmentActivity getHostActivity(DispatchPopupWindow window) {
        return window.hostActivity;
    }

    public static OnDispatchConfirmListener getListener(DispatchPopupWindow window) {
        return window.listener;
    }

    public static DispatchSharedViewModel getSharedViewModel(DispatchPopupWindow window) {
        return window.sharedViewModel;
    }

    public static DispatchInfoModel.BranchBean getSelectedBranch(DispatchPopupWindow window) {
        return window.selectedBranch;
    }

    public static DispatchInfoModel.WorkerBean getSelectedWorker(DispatchPopupWindow window) {
        return window.selectedWorker;
    }

    public static ArrayList getFragments(DispatchPopupWindow window) {
        return window.fragments;
    }

    public static DispatchDialogPopAssignBinding getBinding(DispatchPopupWindow window) {
        return window.binding;
    }

    public static String[] getTabTitles(DispatchPopupWindow window) {
        return window.tabTitles;
    }

    public static void setFirstTabClickable(DispatchPopupWindow window, boolean clickable) {
        window.firstTabClickable = clickable;
    }

    public static boolean checkBranchChosen(DispatchPopupWindow window) {
        return window.isBranchChosen();
    }

    public static void updateSecondTab(DispatchPopupWindow window, boolean clickable) {
        window.setSecondTab(clickable);
    }

    private void onConfirmClicked(View v) {
        // Each tap builds a new ConfirmCallback, and the throttler decides whether it runs.
        taskRunner.throttle(new ConfirmCallback(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters here. setupInitialState needs hostActivity and sharedViewModel, and
        // setupViewPager needs binding, tabTitles and fragments. The cast throws unless the
        // context is a FragmentActivity.
        binding = DataBindingUtil.bind(getPopupImplView());
        this.hostActivity = (FragmentActivity) getContext();
        viewPager = (ViewPager) findViewById(R.id.vp_container);
        sharedViewModel = getViewModel(DispatchSharedViewModel.class);
        LogUtils.d("model=" + sharedViewModel.toString());
        setupInitialState();
        setupViewPager();
        observeViewModel();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dispatch_dialog_pop_assign;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // Returns null after onDestroy() has set fragments to null.
        List<String> fragmentNames = null;
        if (fragments != null) {
            fragmentNames = new ArrayList<>();
            for (Fragment fragment : fragments) {
                // Simple class names in list order, e.g. DispatchBranchFragment and then
                // DispatchWorkerFragment.
                fragmentNames.add(fragment.getClass().getSimpleName());
            }
        }
        return fragmentNames;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at the full screen height.
        return com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext());
    }

    public final boolean isBranchChosen() {
        // The showProgress LiveData acts as the branch-chosen flag. It is true only when it holds
        // Boolean true, so a null LiveData, a null value or false all count as not chosen.
        return sharedViewModel.showProgress != null && sharedViewModel.showProgress.getValue() != null && sharedViewModel.showProgress.getValue();
    }

    public final void setupInitialState() {
        // Titles follow TAB_BRANCH then TAB_WORKER order, matching the order of the fragments
        // list.
        tabTitles = new String[]{hostActivity.getString(R.string.dispatch_branch), hostActivity.getString(R.string.dispatch_worker)};
        branchFragment = DispatchBranchFragment.newInstance(TAB_BRANCH);
        workerFragment = DispatchWorkerFragment.newInstance(TAB_WORKER);
        fragments.add(branchFragment);
        fragments.add(workerFragment);

        if (infoModel != null) {
            Log.d(TAG, "Dispatch branch = " + infoModel.getBranchBean() + " worker=" + infoModel.getWorkerBean());
            // A preset branch counts only when its code is non-null; an empty code string still
            // passes. Setting showProgress true here makes isBranchChosen true from the start.
            if (infoModel.getBranchBean() != null && infoModel.getBranchBean().getDispatchBranchCode() != null) {
                sharedViewModel.selectedBranch.setValue(infoModel.getBranchBean());
                sharedViewModel.showProgress.setValue(true);
                // The constructor takes the name first, then the code.
                selectedBranch = new DispatchInfoModel.BranchBean(infoModel.getBranchBean().getDispatchBranchName(), infoModel.getBranchBean().getDispatchBranchCode());
                hasPresetBranch = true;
            }
            // The same rule applies to the worker: a null code leaves the worker unset.
            if (infoModel.getWorkerBean() != null && infoModel.getWorkerBean().getDispatchWorkerCode() != null) {
                sharedViewModel.selectedWorker.setValue(infoModel.getWorkerBean());
                // Argument order is name, phone, code.
                selectedWorker = new DispatchInfoModel.WorkerBean(infoModel.getWorkerBean().getDispatchWorkerName(), infoModel.getWorkerBean().getDispatchWorkerPhone(), infoModel.getWorkerBean().getDispatchWorkerCode());
            }
        }
        // A null SKU leaves selectedCode as it was.
        if (sku != null) {
            sharedViewModel.selectedCode.setValue(sku);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every shared LiveData is reset to null so values do not carry into a later popup if the
        // model outlives this one. The showEmpty observer ignores that null.
        sharedViewModel.selectedBranch.setValue(null);
        sharedViewModel.selectedWorker.setValue(null);
        sharedViewModel.workerList.setValue(null);
        sharedViewModel.branchList.setValue(null);
        sharedViewModel.showEmpty.setValue(null);
        sharedViewModel.showProgress.setValue(null);
        // Guards against a second onDestroy after the list is already null.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        branchFragment = null;
        workerFragment = null;
    }

    public final void observeViewModel() {
        // Position values come from the shared model. With two fragments, index 1 confirms, and
        // index 0 makes the first tab clickable and moves the pager to page 1.
        sharedViewModel.position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pageIndex) {
                // On the last page confirm the selection, otherwise move to the next page
                if (pageIndex == fragments.size() - 1) {
                    DispatchInfoModel.BranchBean branchBean = sharedViewModel.selectedBranch.getValue();
                    // Each missing selection shows a toast and leaves the popup open. The branch
                    // is checked before the worker.
                    if (branchBean == null) {
                        Toast.makeText(hostActivity, hostActivity.getString(R.string.tip_dispatch_branch_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DispatchInfoModel.WorkerBean workerBean = sharedViewModel.selectedWorker.getValue();
                    if (workerBean == null) {
                        Toast.makeText(hostActivity, hostActivity.getString(R.string.tip_dispatch_worker_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (listener != null) {
                        // Reports the live shared-model objects, not the preset copies that
                        // ConfirmCallback may use.
                        DispatchInfoModel infoModel = new DispatchInfoModel();
                        infoModel.setBranchBean(branchBean);
                        infoModel.setWorkerBean(workerBean);
                        listener.onDispatchConfirmed(infoModel);
                    }
                    // dismiss() runs whether or not a listener is set.
                    dismiss();
                } else {
                    // Once the user has moved past page 0, returning to it keeps the tab layout
                    // clickable.
                    firstTabClickable = true;
                    binding.vpContainer.setCurrentItem(pageIndex + 1);
                }
            }
        });
        sharedViewModel.showEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showEmpty) {
                // null is the reset value written by onDestroy() and is ignored.
                if (showEmpty != null) {
                    setSecondTab(showEmpty);
                }
            }
        });
    }

    public final void setupViewPager() {
        pagerAdapter = new DispatchPagerAdapter(hostActivity.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab layout takes the titles directly, alongside the pager.
        binding.tlMenu.setViewPager(viewPager, tabTitles);
        // With no preset branch the worker tab starts unclickable; the showEmpty observer can
        // change this later.
        setSecondTab(hasPresetBranch);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes.
                binding.tlMenu.setCurrentTab(position);
                // On page 0 the tab layout is clickable only after the user has advanced once; on
                // page 1 it is always clickable.
                if (position == 0) {
                    binding.tlMenu.setClickable(firstTabClickable);
                } else {
                    binding.tlMenu.setClickable(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.ivClose.setOnClickListener(this::onConfirmClicked);

    }

    private void setSecondTab(boolean clickable) {
        // Expects the tab layout's first child to be the LinearLayout holding the tabs. With no
        // children, or fewer than two tabs, it returns without change.
        if (binding.tlMenu.getChildCount() <= 0) {
            return;
        }
        LinearLayout tabsContainer = (LinearLayout) binding.tlMenu.getChildAt(0);
        if (tabsContainer.getChildCount() <= 1) {
            return;
        }
        View secondTab = tabsContainer.getChildAt(1);
        if (secondTab != null) {
            secondTab.setClickable(clickable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    /**
     * sku and infoModel are read only in setupInitialState, so they take effect only when set
     * before onCreate. Returns this for chaining.
     */
    public DispatchPopupWindow setSku(String sku) {
        Logger.getInstance().log(TAG, "sku = " + sku);
        this.sku = sku;
        return this;
    }

    /**
     * Logs the model through its toString.
     */
    public DispatchPopupWindow setDispatchInfoModel(DispatchInfoModel infoModel) {
        Logger.getInstance().log(TAG, "setDispatchInfoModel = " + infoModel);
        this.infoModel = infoModel;
        return this;
    }

    /**
     * Passing null turns confirmation into a plain dismiss.
     */
    public DispatchPopupWindow setOnConfirmListener(OnDispatchConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDispatchConfirmListener {
        void onDispatchConfirmed(DispatchInfoModel model);
    }

    /**
     * Pages come from fragments, so the count is 2 until onDestroy() nulls the list.
     */
    public class DispatchPagerAdapter extends FragmentPagerAdapter {
        public DispatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by position, so position 0 is the branch title.
            return tabTitles[position];
        }
    }

}
