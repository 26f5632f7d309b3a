/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

/** Shows one android Toast at a time on the main thread, built from the current style. */
public class ToastStrategy implements IToastStrategy {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    private IToastStyle<?> mStyle;
    private Toast mToast;

    @Override
    public void registerStrategy(Application application) {
        mApplication = application;
    }

    @Override
    public void bindStyle(IToastStyle<?> style) {
        mStyle = style;
    }

    @Override
    public void showToast(CharSequence text) {
        Runnable show = () -> {
            if (mApplication == null) {
                return;
            }
            cancelNow();
            int duration = text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Toast toast;
            if (mStyle != null) {
                toast = new Toast(mApplication);
                View view = Toaster.getLayoutId() != 0
                        ? LayoutInflater.from(mApplication).inflate(Toaster.getLayoutId(), null)
                        : mStyle.createView(mApplication);
                TextView message = view instanceof TextView && view.getId() == android.R.id.message
                        ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
                if (message != null) {
                    message.setText(text);
                }
                toast.setView(view);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(mApplication, text, duration);
            }
            Toaster.applyPosition(toast, mStyle);
            mToast = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mHandler.post(show);
        }
    }

    @Override
    public void cancelToast() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cancelNow();
        } else {
            mHandler.post(this::cancelNow);
        }
    }

    private void cancelNow() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
