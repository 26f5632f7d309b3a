// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all popups: a full-screen FrameLayout shown in a translucent Dialog (in view mode: added to the activity's window). Its first child is
 * the popup content; a tap beside the content dismisses when dismissOnTouchOutside is set, the back
 * key goes to {@link #onBackPressed()} and then dismisses when dismissOnBackPressed is set.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    protected Dialog dialog;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;
    /** The popup's own lifecycle (as in XPopup): created on first show, resumed while shown, destroyed in onDestroy. */
    protected final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
    }

    /** Layout of the popup's content; 0 when the subclass adds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Names of fragments the popup hosts (removed from the activity on destroy). */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** The content view: the first child. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return implView != null ? implView : getPopupContentView();
    }

    protected View implView;

    /** Builds the content view; called once, before the first show. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    /** @return true to keep the popup open on the back key. */
    protected boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        List<String> names = getInternalFragmentNames();
        Activity activity = getActivity();
        if (names != null && activity instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            List<androidx.fragment.app.Fragment> remove = new ArrayList<>();
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (names.contains(f.getClass().getSimpleName())) remove.add(f);
            }
            if (!remove.isEmpty() && !fm.isStateSaved()) {
                androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction();
                for (androidx.fragment.app.Fragment f : remove) tx.remove(f);
                tx.commitAllowingStateLoss();
            }
        }
        dialog = null;
        created = false;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The decor view of the dialog window the popup is shown in (or of the host activity). */
    public View getWindowDecorView() {
        if (dialog != null && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        Activity a = getActivity();
        return a != null ? a.getWindow().getDecorView() : this;
    }

    public Window getHostWindow() {
        if (dialog != null) return dialog.getWindow();
        Activity a = getActivity();
        return a != null ? a.getWindow() : null;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return this;
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
            View content = getPopupContentView();
            if (content != null && !content.hasOnClickListeners()) content.setClickable(true);
        }
        boolean inActivity = popupInfo.isViewMode && activity != null;
        if (inActivity) {
            // view mode, as XPopup: the popup sits in the activity's own window (fragments inside it find their views)
            if (getParent() == null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // dimmed behind the content as in a dialog, and the back key reaches the popup through its focus
            setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
            setFocusableInTouchMode(true);
            requestFocus();
        } else if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> onBackKey(keyCode, event));
            Window w = dialog.getWindow();
            if (w != null) {
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                w.setBackgroundDrawable(new ColorDrawable(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000));
                if (Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)) {
                    w.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        // The popup appears at once, without the builder's popupAnimation or a fading shadow.
        // XPopup plays those first and reaches its after-show step only when the animation ends.
        if (!inActivity) dialog.show();
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        doAfterShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dialog == null && showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) return onBackKey(event.getKeyCode(), event);
        return super.dispatchKeyEvent(event);
    }

    private boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            boolean consumed = onBackPressed()
                    || (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this));
            if (!consumed && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void dismiss() {
        if (!showing) return;
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        // The popup is removed at once with no exit animation, so onDismiss, doAfterDismiss and
        // the callbacks all run inside this call. XPopup runs them after its dismiss animation
        // ends.
        showing = false;
        if (dialog == null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignore) {
                // the window may already be gone with its activity
            }
        }
        onDismiss();
        doAfterDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) onDestroy();
    }

    public void smartDismiss() {
        // Here this only dismisses. XPopup's smartDismiss first hides the soft keyboard when it is
        // open and dismisses otherwise.
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, Math.max(0, delay));
    }

    public void dismissWith(Runnable runnable) {
        dismiss();
        if (runnable != null) runnable.run();
    }

    public void toggle() {
        if (showing) dismiss(); else show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null || content.getVisibility() == GONE) return;
        int maxW = getMaxWidth(), maxH = getMaxHeight(), w = getPopupWidth(), h = getPopupHeight();
        int cw = content.getMeasuredWidth(), ch = content.getMeasuredHeight();
        int nw = w > 0 ? w : (maxW > 0 ? Math.min(cw, maxW) : cw);
        int nh = h > 0 ? h : (maxH > 0 ? Math.min(ch, maxH) : ch);
        if (nw != cw || nh != ch) {
            content.measure(MeasureSpec.makeMeasureSpec(nw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(nh, MeasureSpec.EXACTLY));
        }
    }
}
