/* Stand-in for XToast (com.hjq.xtoast, not served by the registry): only the members this app calls; a plain
   window added to the activity (a plain android Toast carrying the view when there is no activity), removed after
   its duration. */
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/** A toast-like window with a custom view, a position and a duration. */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final Activity mActivity;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private View mContentView;
    private int mDuration;
    private boolean mShowing;
    private Toast mToast;
    private final Runnable mCancelRunnable = this::cancel;

    public XToast(Activity activity) {
        mContext = activity;
        mActivity = activity;
        initParams();
    }

    public XToast(Application application) {
        mContext = application;
        mActivity = null;
        initParams();
    }

    private void initParams() {
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        mParams.gravity = Gravity.CENTER;
        mParams.packageName = mContext.getPackageName();
    }

    public Context getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** How long the window stays, in milliseconds (0: until cancel()). */
    public X setDuration(int duration) {
        mDuration = duration;
        if (mShowing) {
            HANDLER.removeCallbacks(mCancelRunnable);
            if (duration > 0) {
                HANDLER.postDelayed(mCancelRunnable, duration);
            }
        }
        return (X) this;
    }

    public X setGravity(int gravity) {
        mParams.gravity = gravity;
        return update();
    }

    public X setXOffset(int px) {
        mParams.x = px;
        return update();
    }

    public X setYOffset(int px) {
        mParams.y = px;
        return update();
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
    }

    public X setContentView(View view) {
        if (mShowing) {
            cancel();
        }
        mContentView = view;
        return (X) this;
    }

    /** Sets the text of the view with id android.R.id.message. */
    public X setText(CharSequence text) {
        return setText(android.R.id.message, text);
    }

    public X setText(int viewId, CharSequence text) {
        if (mContentView != null) {
            View view = mContentView.getId() == viewId ? mContentView : mContentView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
        return (X) this;
    }

    /** Shows the window on the main thread; it goes away after the duration. */
    public X show() {
        if (mContentView == null) {
            throw new IllegalArgumentException("Please setup view");
        }
        Runnable show = () -> {
            if (mShowing) {
                cancel();
            }
            if (mActivity != null) {
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                if (mContentView.getParent() != null) {
                    return;
                }
                mActivity.getWindowManager().addView(mContentView, mParams);
            } else {
                // With no activity this stub shows a plain Toast, whose length is only short or
                // long (a duration over 2000 ms gives long, anything else short), and the window
                // params apply only as gravity and offsets; XToast built on an Application instead
                // adds its own overlay-type window.
                mToast = new Toast(mContext);
                mToast.setView(mContentView);
                mToast.setGravity(mParams.gravity, mParams.x, mParams.y);
                mToast.setDuration(mDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                mToast.show();
            }
            mShowing = true;
            if (mDuration > 0) {
                HANDLER.postDelayed(mCancelRunnable, mDuration);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
        return (X) this;
    }

    public X cancel() {
        HANDLER.removeCallbacks(mCancelRunnable);
        if (!mShowing) {
            return (X) this;
        }
        mShowing = false;
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        } else if (mActivity != null && mContentView != null && mContentView.getParent() != null) {
            try {
                mActivity.getWindowManager().removeViewImmediate(mContentView);
            } catch (IllegalArgumentException ignored) {
                // the activity window is already gone
            }
        }
        return (X) this;
    }

    private X update() {
        if (mShowing && mActivity != null && mContentView.getParent() != null) {
            mActivity.getWindowManager().updateViewLayout(mContentView, mParams);
        }
        return (X) this;
    }
}
