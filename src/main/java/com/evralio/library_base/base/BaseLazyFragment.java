/*
 * Fragment base that folds several platform visibility signals into one tracked flag,
 * isCurrentlyVisible, which changes only inside dispatchUserVisible: setUserVisibleHint,
 * onHiddenChanged, onViewCreated, onResume and onPause. Each real change calls onFragmentResume or
 * onFragmentPause, and the first change to visible also calls onFragmentFirstVisible. The new
 * state is then pushed to child BaseLazyFragments that are neither hidden nor lacking the
 * user-visible hint, while a child cannot become visible while its BaseLazyFragment parent is
 * invisible. The root view is inflated once and reused, and LoadService retry clicks call
 * initData.
 */
package com.evralio.library_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evralio.library_base.interfaceImpl.IBaseView;
import com.evralio.library_base.interfaceImpl.IHandleBack;

import com.evralio.library_base.R;
import com.evralio.library_base.utils.BackPressHelper;
import com.evralio.library_base.utils.CommonUtils;

import com.evralio.library_base.event.BindEventBus;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;

import com.evralio.library_base.utils.AppLog;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;


import org.greenrobot.eventbus.EventBus;

public abstract class BaseLazyFragment extends Fragment implements IBaseView, IHandleBack {
    public String tag = this.getClass().getSimpleName();
    /**
     * Kept across onDestroyView and returned again by later onCreateView calls.
     */
    public View rootView = null;
    /**
     * Guards setUserVisibleHint, which can arrive while no view exists. It is true between
     * onCreateView and onDestroyView.
     */
    public boolean isViewCreated;
    // Indicates whether the container is currently in front of the user.
    public boolean isCurrentlyVisible = false;
    /**
     * Stays true until the first dispatch to visible. onResume uses it to leave the initial
     * showing to onViewCreated.
     */
    public boolean isFirstVisible = true;
    public LoadService loadService;
    /**
     * Set by showSuccess and never reset here. Once true, showError leaves the content visible.
     */
    public boolean hasShownLoadService = false;

    /**
     * A retry reloads data through initData rather than through a separate retry hook.
     */
    private void onRetryClicked(View view) {
        initData();
    }

    /**
     * 获取布局
     */
    public abstract int getLayoutId();

    /**
     * 数据的初始化
     */
    public abstract void initData();

    //初始化View
    public abstract void initView(View root, Bundle savedInstanceState);

    //布局  初始化loadService
    public void initLoadService(View view) {
        // Each call registers a new LoadService and replaces any previous one.
        loadService = LoadSir.getDefault().register(view, view1 -> onRetryClicked(view1));
    }

    /**
     * 用于分发Visible事件的
     */
    public final void dispatchChildVisibility(boolean visible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment child : fragments) {
            // Hidden children and children without the user-visible hint are skipped, so they stay
            // invisible when the parent shows.
            if (child instanceof BaseLazyFragment && !child.isHidden() && child.getUserVisibleHint()) {
                ((BaseLazyFragment) child).dispatchUserVisible(visible);
            }
        }
    }

    /**
     * 统一处理 显示/隐藏回调
     */
    public final void dispatchUserVisible(boolean visible) {
        // 当父 fragment 不见的时候，子 fragment 实际上是 visible 的
        if (visible && isParentInvisible()) {
            // The parent check only blocks a change to visible. A change to invisible always goes
            // through.
            return;
        }

        // Repeated signals with the same value, for example onResume after onViewCreated already
        // showed the fragment, return here, so callbacks fire once per real change.
        if (isCurrentlyVisible == visible) {
            return;
        }
        isCurrentlyVisible = visible;
        if (visible) {
            //第一次显示 记录值，
            if (isFirstVisible) {
                isFirstVisible = false;
                // On the first showing, onFragmentFirstVisible runs before onFragmentResume.
                onFragmentFirstVisible();
            }
            onFragmentResume();
            // Children are notified only after isCurrentlyVisible is updated, so their
            // isParentInvisible check sees this parent as visible. Reversing the order would block
            // them.
            dispatchChildVisibility(true);
        } else {
            onFragmentPause();
            dispatchChildVisibility(false);
        }
    }

    /**
     * 第一次可见的时候调用
     */
    public void onFragmentFirstVisible() {
        AppLog.logDebug(tag, "onFragmentFirstVisible  第一次可见");
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link Fragment#onResume() Fragment.onResume}.
     */
    public void onFragmentResume() {
        AppLog.logDebug(tag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    /**
     * Called when the fragment is no longer visible to the user.  This is
     * generally
     * tied to {@link Fragment#onPause() Fragment.onPause} of the containing
     * Activity's lifecycle.
     */
    public void onFragmentPause() {
        AppLog.logDebug(tag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }


    /**
     * @return true 父 Fragment 是 BaseLazyFragment 且当前不可见
     */
    public final boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseLazyFragment) {
            BaseLazyFragment parent = (BaseLazyFragment) parentFragment;
            // With no parent, or a parent that is not a BaseLazyFragment, this method returns
            // false and nothing is blocked.
            return !parent.isVisibleNow();
        }
        return false;
    }

    //正真可见
    public final boolean isVisibleNow() {
        return isCurrentlyVisible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded by super. onViewCreated later reads
        // getUserVisibleHint to catch up.
        if (!isViewCreated) return;

        if (isVisibleToUser && !isCurrentlyVisible) {
            dispatchUserVisible(true);
        } else if (!isVisibleToUser && isCurrentlyVisible) {
            dispatchUserVisible(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view destruction and reused. initView runs again on it each
        // time, and EventBus registers only when not already registered.
        if (rootView == null) {
            // Inflated only on the first call. Later calls reuse the same view, so subclasses see
            // their old views again in initView.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        isViewCreated = true;
        initView(rootView, savedInstanceState);

        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops setUserVisibleHint from dispatching. isCurrentlyVisible keeps its value.
        isViewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide maps directly to invisible and a show to visible. The parent check and the
        // equality check inside dispatchUserVisible filter out redundant calls.
        if (hidden) {
            dispatchUserVisible(false);
        } else {
            dispatchUserVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First point at which the fragment can become visible. It requires both not hidden and
        // the user-visible hint.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first showing, which onViewCreated handles. Afterwards, returning to
        // the foreground makes the fragment visible again.
        if (!isFirstVisible) {
            if (!isHidden() && !isCurrentlyVisible && getUserVisibleHint()) {
                dispatchUserVisible(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is visible and has the user-visible hint is paused. Hidden
        // fragments already dispatched invisible through onHiddenChanged.
        if (isCurrentlyVisible && getUserVisibleHint()) {
            dispatchUserVisible(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackPressHelper.handleBack(this);
    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showError(String err) {
        if (loadService != null) {
            // After the first showSuccess, errors no longer replace the content with the error
            // callback.
            if (!hasShownLoadService) {
                loadService.showCallback(ErrorCallback.class);
            }
        }
    }


    @Override
    public void showEmpty(String hint) {
        if (loadService != null) {
            // An empty hint, such as the "" passed by showEmptyState, leaves the empty view's
            // current text untouched.
            if (!CommonUtils.isEmptyObject(hint)) {
                loadService.setCallBack(EmptyCallback.class, (context, view) -> setEmptyHint(hint, context, view));
            }
            loadService.showCallback(EmptyCallback.class);
        }
    }


    public static void setEmptyHint(String hintText, Context context, View view) {
        final TextView mHintText = (TextView) view.findViewById(R.id.empty_hint_tv);
        mHintText.setText(hintText);
    }

    public void showEmptyState() {
        showEmpty("");
    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            hasShownLoadService = true;
            loadService.showSuccess();
        }
    }

}
