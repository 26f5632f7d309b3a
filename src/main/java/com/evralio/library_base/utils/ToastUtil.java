/*
 * Shows messages in three ways: through the global Toaster queue, through XToast windows attached
 * to an activity or the application, and through platform Toast objects kept in currentToast. The
 * error, success, warning and normal variants inflate their own layouts. Their top-activity forms
 * look up the foreground activity through ActivityLifecycleImpl and fall back to Toaster when
 * there is none. Error text passes through translateErrorMessage before it is shown in a layout.
 * The static enabled flag silences only the methods that read it. The setters at the end change
 * Toaster's global gravity, interceptor, strategy, style and debug mode for later Toaster calls.
 */
package com.evralio.library_base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evralio.library_base.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.evralio.library_base.databinding.ToastErrBinding;
import com.evralio.library_base.databinding.ToastSuccessBinding;
import com.evralio.library_base.databinding.ToastWarmBinding;
import com.kongzue.dialogx.impl.ActivityLifecycleImpl;

import com.hjq.toast.Toaster;
import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;
import com.hjq.xtoast.XToast;

/**
 * description:toast统一管理类
 */

public class ToastUtil {
    /**
     * Display time in milliseconds, used only by buildNormalToast. The other XToast methods pass
     * the caller's duration or 3500 instead.
     */
    public static final int defaultDuration = 3000;
    /**
     * Vertical offset in dp shared by every XToast built here. DeviceHelper.dp2px converts it per
     * context, so on a density-3 screen 54dp becomes about 162px.
     */
    public static final int toastHeight = 54;
    /**
     * The last platform Toast made by the icon, custom or gravity methods. Each of those calls
     * replaces it, and nothing here clears it.
     */
    public static Toast currentToast;
    /**
     * Written by setEnabled. It is read by the IfEnabled methods, the XToast show methods, the
     * platform Toast methods and cancelCurrentToast. The Toaster.show wrappers, the plain methods
     * and the error, success, warning and normal methods ignore it.
     */
    public static boolean enabled = true;

    /**
     * Any attempt to instantiate throws UnsupportedOperationException, so the class is used only
     * through its static members.
     */
    public ToastUtil() {
        /*cannot be instantiated **/
        throw new UnsupportedOperationException("ToastUtil Cannot be instantiated");
    }

    /**
     * 一般的Toast
     *
     * @param tv_toast show tips
     */
    public static void showById(int tv_toast) {
        // Goes straight to the Toaster queue with no enabled check. The int is passed to Toaster
        // as a resource id.
        Toaster.show(tv_toast);
    }

    /**
     * show string toast in top activity window
     *
     * @param resId resId of string
     */
    public static void showStringRes(@StringRes int resId) {
        Toaster.show(resId);
    }

    /**
     * show string toast in top activity window,block echo toast Message in terms of the enabled configuration
     *
     * @param resId   resId of string
     * @param context a Context
     */
    @SuppressLint("ShowToast")
    public static void showStringResIfEnabled(Context context, int resId) {
        // The context argument is unused. The resource is shown through Toaster only while enabled
        // is true.
        if (enabled)
            Toaster.show(resId);
    }

    /**
     * show text toast in top activity window,block echo toast Message in terms of the enabled configuration
     *
     * @param context a Context
     * @param message string
     */
    @SuppressLint("ShowToast")
    public static void showMessageIfEnabled(Context context, CharSequence message) {
        // The context argument is unused. setEnabled(false) silences this path, which is the one
        // ImageUtil uses to report save results.
        if (enabled)
            Toaster.show(message);
    }

    /**
     * 显示一个任意类型的Toast
     *
     * @param object 任意对象，String内容，int资源id
     */
    public static void showObject(Object object) {
        Toaster.show(object);
    }

    /**
     * 显示Toast（字符串或字符串资源id），同 showObject
     */
    public static void show(Object object) {
        showObject(object);
    }

    /**
     * show string in Activity, block echo toast Message in terms of the enabled configuration
     *
     * @param activity   a Context
     * @param stringId   resource id of string
     * @param duration   toast duration
     */
    @SuppressLint("ShowToast")
    public static void showResInActivity(Activity activity, int stringId, int duration) {
        if (enabled) {
            // Builds a new XToast window on the activity for each call, using the view made by
            // Toaster's current style. The resolved string is written into that view's
            // android.R.id.message, so the style's view must contain that id. The window is
            // shifted toastHeight dp along Y, and XToast's default gravity applies.
            new XToast(activity)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                    setText(android.R.id.message, CommonUtils.getResourceText(activity, stringId))
                    .show();
        }

    }

    /**
     * show message in Activity, block echo toast Message in terms of the enabled configuration
     *
     * @param activity   a Context
     * @param text       which will display
     * @param duration   toast duration
     */
    @SuppressLint("ShowToast")
    public static void showMessageInActivity(Activity activity, CharSequence text, int duration) {
        if (enabled) {
            // Same window as showResInActivity, but it takes the given text instead of looking up
            // a resource.
            new XToast(activity)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                    setText(android.R.id.message, text)
                    .show();
        }

    }

    /**
     * show string in Application ,block echo toast Message in terms of the enabled configuration
     *
     * @param application an Application
     * @param stringId    resource id of string
     * @param duration    toast duration
     */
    @SuppressLint("ShowToast")
    public static void showResInApplication(Application application, int stringId, int duration) {
        if (enabled) {
            // Attached to the application instead of an activity, so it does not depend on any
            // activity being in front. Otherwise it is built like the activity version.
            new XToast(application)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(application, toastHeight)).setContentView(Toaster.getStyle().createView(application)).
                    setText(android.R.id.message, CommonUtils.getResourceText(application, stringId))
                    .show();
        }

    }

    /**
     * show message in Application ,block echo toast Message in terms of the enabled configuration
     *
     * @param application an Application
     * @param text        which will display
     * @param duration    toast duration
     */
    @SuppressLint("ShowToast")
    public static void showMessageInApplication(Application application, CharSequence text, int duration) {
        if (enabled) {
            new XToast(application)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(application, toastHeight)).setContentView(Toaster.getStyle().createView(application)).
                    setText(android.R.id.message, text)
                    .show();
        }
    }

    public static void showResOnTopActivity(@StringRes int messageId) {
        // When no application instance exists, the message is dropped silently. Otherwise the
        // resolved string takes the top-activity error path.
        if (BaseLibApplication.Companion.getInstance() != null) {
            showErrorOnTopActivity(BaseLibApplication.Companion.getInstance().getString(messageId));
        }

    }

    /**
     * 在Activity中显示错误提示
     *
     * @param message string
     */
    public static void showErrorInActivity(Activity activity, String message) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The raw text is filtered first, so for example "timeout on /login" is shown as the
        // common request error tip.
        String errorMessage = translateErrorMessage(message);



        // The layout is inflated with the activity's own inflater, and the result is handed to
        // CommonToast for display on that activity.
        ToastErrBinding layout = ToastErrBinding.inflate(activity.getLayoutInflater());
        TextView messageText = layout.messageText;
        messageText.setText(errorMessage);

        CommonToast.showOnActivity(activity, layout.getRoot());
    }

    public static void showErrorInContainer(ViewGroup container, String message) {

        if (TextUtils.isEmpty(message)) {
            return;
        }

        String errorMessage = translateErrorMessage(message);

        // Inflates with the container's context so that the layout follows the container's theme.
        // The view is then shown inside that container by CommonToast.
        ToastErrBinding layout = ToastErrBinding.inflate(LayoutInflater.from(container.getContext()));
        TextView messageText = layout.messageText;
        messageText.setText(errorMessage);

        CommonToast.showOnViewGroup(container, layout.getRoot());
    }

    public static void showErrorOnTopActivity(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The top activity is read at call time. When none is tracked, the message goes to Toaster
        // as given, without translateErrorMessage or the error layout.
        Activity activity = ActivityLifecycleImpl.getTopActivity();
        if (activity == null) {
            showObject(message);
        } else {
            showErrorInActivity(activity, message);
        }
    }

    /**
     * 展示错误提示
     *
     * @param response 错误提示
     */
    public static void showErrorInView(String response, ViewGroup container) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        showErrorInContainer(container, response);
    }

    /**
     * show string in Activity ,with long duration
     *
     * @param activity   a Context
     * @param stringId   resource id of string
     */
    @SuppressLint("ShowToast")
    public static void showLongResInActivity(Activity activity, int stringId) {
        if (enabled) {

            // 3500 ms, the platform's long toast length, takes the place of the duration that
            // showResInActivity takes as a parameter.
            new XToast(activity)
                    .setDuration(3500)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                    setText(android.R.id.message, CommonUtils.getResourceText(activity, stringId))
                    .show();
        }
    }

    /**
     * show string in Activity ,with given duration
     *
     * @param activity   a Context
     * @param duration   toast duration
     * @param stringId   resource id of string
     */
    @SuppressLint("ShowToast")
    public static void showResWithDuration(Activity activity, int duration, int stringId) {
        if (enabled) {

            // The parameter order differs from showResInActivity: here the duration comes before
            // the string id.
            new XToast(activity)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                    setText(android.R.id.message, CommonUtils.getResourceText(activity, stringId))
                    .show();
        }
    }

    /**
     * show message in Activity ,with long duration
     *
     * @param activity   a Context
     * @param text       which will display
     */
    @SuppressLint("ShowToast")
    public static void showLongMessageInActivity(Activity activity, CharSequence text) {
        if (enabled) {

            // Text version of showLongResInActivity, with the same fixed 3500 ms.
            new XToast(activity)
                    .setDuration(3500)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                    setText(android.R.id.message, text)
                    .show();
        }
    }

    /**
     * show string in {@link Application},with long duration
     *
     * @param application application Application
     * @param stringId    resource id of string
     */
    @SuppressLint("ShowToast")
    public static void showLongResInApplication(Application application, int stringId) {
        if (enabled) {
            // Application-attached form of showLongResInActivity.
            new XToast(application)
                    .setDuration(3500)
                    .setYOffset(DeviceHelper.dp2px(application, toastHeight)).setContentView(Toaster.getStyle().createView(application)).
                    setText(android.R.id.message, CommonUtils.getResourceText(application, stringId))
                    .show();
        }
    }

    /**
     * show message in {@link Application},with long duration
     *
     * @param application application Application
     * @param text        which will display
     */
    @SuppressLint("ShowToast")
    public static void showLongMessageInApplication(Application application, CharSequence text) {
        if (enabled) {
            // Application-attached form of showLongMessageInActivity.
            new XToast(application)
                    .setDuration(3500)
                    .setYOffset(DeviceHelper.dp2px(application, toastHeight)).setContentView(Toaster.getStyle().createView(application)).
                    setText(android.R.id.message, text)
                    .show();
        }
    }

    /**
     * show normal toast in the given activity
     *
     * @param message
     */
    public static void showNormalInActivity(Activity context, String message) {
        // There is no enabled check and no empty-message check. toast_nomal must contain an
        // R.id.message view for buildNormalToast's setText.
        buildNormalToast(context, message, R.layout.toast_nomal).show();
    }

    public static void showNormalOnTopActivity(String message) {
        Activity topActivity = ActivityLifecycleImpl.getTopActivity();
        // Falls back to the global toast when no top activity exists.
        if (topActivity == null) {
            // The fallback uses Toaster's own style, not the normal layout.
            showObject(message);
            return;
        }
        buildNormalToast(topActivity, message, R.layout.toast_nomal).show();
    }

    public static void showSuccessRes(@StringRes int messageId) {

        if (BaseLibApplication.Companion.getInstance() != null) {
            // As in showResOnTopActivity, nothing is shown when the application instance is
            // missing.
            showSuccessOnTopActivity(BaseLibApplication.Companion.getInstance().getString(messageId));
        }

    }

    public static void showSuccessInActivity(Activity context, String message) {

        // Success text skips translateErrorMessage and the enabled flag, and it is set into the
        // layout's message view as given.
        ToastSuccessBinding layout = ToastSuccessBinding.inflate(context.getLayoutInflater());
        layout.message.setText(message);
        CommonToast.showOnActivity(context, layout.getRoot());

    }

    public static void showSuccessWithDuration(Activity activity, String message, int duration) {
        ToastSuccessBinding layout = ToastSuccessBinding.inflate(activity.getLayoutInflater());
        layout.message.setText(message);
        // The duration is passed to CommonToast.showOnActivityDelayed unchanged.
        CommonToast.showOnActivityDelayed(activity, layout.getRoot(), duration);
    }

    public static void showSuccessOnTopActivity(String message) {
        Activity activity = ActivityLifecycleImpl.getTopActivity();

        if (activity == null) {
            // With no top activity, the plain Toaster toast shows the message instead of the
            // success layout.
            showObject(message);
        } else {
            showSuccessInActivity(activity, message);
        }
    }

    /**
     * @param context
     * @param message text shown beside the icon
     */
    @SuppressLint("ShowToast")
    public static void showIconToast(Context context, CharSequence message, int iconId, int toastDuration,
                                     int gravity, int xOffset, int yOffset) {
        if (enabled) {
            // cancelCurrentToast runs before the new Toast replaces currentToast, and it does
            // anything only if an earlier one exists.
            cancelCurrentToast();
            currentToast = Toast.makeText(context, message, toastDuration);
            currentToast.setGravity(gravity, xOffset, yOffset);
            // The cast assumes the default Toast view is a LinearLayout; getView returns null on
            // newer platforms for text toasts, so the icon is then skipped.
            LinearLayout llToast = (LinearLayout) currentToast.getView();
            ImageView image = new ImageView(context);
            // The icon is inserted at index 0 so that it comes before the message text in the
            // toast's layout.
            image.setImageResource(iconId);
            if (llToast != null) {
                llToast.addView(image, 0);
            }
            currentToast.show();
        }
    }

    /**
     * cancel the toast showing currently
     */
    public static void cancelCurrentToast() {
        if (enabled) {
            // Both the enabled flag and a non-null currentToast are required. Cancelling goes
            // through Toaster.cancel, and currentToast keeps its reference afterwards.
            if (currentToast != null) {
                Toaster.cancel();
            }
        }

    }

    /**
     * show warning message in Activity
     *
     * @param activity a Context
     * @param text     which will display
     */
    public static void showWarningInActivity(Activity activity, String text) {
        // No empty check or translation happens here, so the text is shown as given.
        ToastWarmBinding layout = ToastWarmBinding.inflate(activity.getLayoutInflater());
        layout.message.setText(text);
        CommonToast.showOnActivity(activity, layout.getRoot());
    }

    public static String translateErrorMessage(String sourceMsg) {
        // Null stays null, so callers can pass the result on unchanged.
        if (sourceMsg == null) {
            return null;
        }
        /* 含有请求细节的错误信息统一替换为通用提示；
         * Bad credentials 提示用户名或密码错误
         * */

        if (sourceMsg.contains("/")) {
            // The tests are case-sensitive substring checks, run in order, and the first four
            // branches all yield the common request error tip. Since they run before the
            // credentials check, "Bad credentials at /oauth" returns the common tip. A word such
            // as "completed" matches "com" and is also replaced, while "Select" does not match
            // "select".
            return BaseLibApplication.Companion.getInstance().getString(R.string.common_request_error_tips);
        } else if (sourceMsg.contains("Fiddler") ||
                sourceMsg.contains("DNS")) {
            return BaseLibApplication.Companion.getInstance().getString(R.string.common_request_error_tips);
        } else if (sourceMsg.contains("select") ||
                sourceMsg.contains("where")) {
            return BaseLibApplication.Companion.getInstance().getString(R.string.common_request_error_tips);
        } else if (sourceMsg.contains("host") ||
                sourceMsg.contains("gree") ||
                sourceMsg.contains("com") ||
                sourceMsg.contains("http://")) {
            return BaseLibApplication.Companion.getInstance().getString(R.string.common_request_error_tips);
        } else if (sourceMsg.contains("Bad credentials")) {
            // Only a message that passes every earlier check reaches this fixed text, which says
            // the username or password is wrong.
            return "用户名或密码错误";
        } else {
            // Text that matches none of the substrings is returned unchanged.
            return sourceMsg;
        }
    }

    public static void showWarningOnTopActivity(String message) {
        Activity activity = ActivityLifecycleImpl.getTopActivity();
        if (activity == null) {
            // With no top activity, the plain Toaster toast shows the message instead of the
            // warning layout.
            showObject(message);
        } else {
            showWarningInActivity(activity, message);
        }
    }

    /**
     * 设置是否显示Toast
     */
    public static void setEnabled(boolean isShowToast) {
        // Takes effect for every later call that reads enabled, because the field is static.
        ToastUtil.enabled = isShowToast;
    }

    public static XToast buildErrorToast(Activity activity, String message, int first) {
        // Returned unshown, so the caller must call show(). first is the duration. TOP gravity
        // with the toastHeight offset places it 54dp below the top, and toast_err must contain
        // R.id.message.
        return new XToast<>(activity).setDuration(first).setGravity(Gravity.TOP).
                setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(R.layout.toast_err).
                setText(R.id.message, message);
    }

    public static XToast buildToastInActivity(Activity activity, String message) {
        // No duration is set here, so XToast's own default applies unless the caller sets one.
        return new XToast<>(activity).
                setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setGravity(Gravity.TOP).setContentView(Toaster.getStyle().createView(activity)).
                setText(android.R.id.message, message);
    }

    public static XToast buildDurationToast(Activity activity, String message, int first) {
        // Like buildToastInActivity, but with first as the duration and without TOP gravity.
        return new XToast<>(activity).setDuration(first).
                setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(Toaster.getStyle().createView(activity)).
                setText(android.R.id.message, message);
    }

    /**
     * Customize a toast
     */
    @SuppressLint("ShowToast")
    public static void showCustomViewToast(Context context, int stringId, int toastDuration,
                                           View view, boolean isGravity, int gravity, int xOffset, int yOffset,
                                           boolean isMargin, float horizontalMargin, float verticalMargin) {
        if (enabled) {
            cancelCurrentToast();
            // A non-null view replaces the default one. Margin and gravity are applied only when
            // their flags are true, otherwise the platform defaults stay.
            currentToast = Toast.makeText(context, stringId, toastDuration);
            if (view != null) {
                currentToast.setView(view);
            }
            if (isMargin) {
                currentToast.setMargin(horizontalMargin, verticalMargin);
            }
            if (isGravity) {
                currentToast.setGravity(gravity, xOffset, yOffset);
            }
            currentToast.show();
        }
    }

    /**
     * Customize a toast
     */
    @SuppressLint("ShowToast")
    public static void showCustomMessageToast(Context context, CharSequence message, int toastDuration,
                                              View view, boolean isGravity, int gravity, int xOffset, int yOffset,
                                              boolean isMargin, float horizontalMargin, float verticalMargin) {
        if (enabled) {
            cancelCurrentToast();
            // Same steps as showCustomViewToast, with text in place of a string resource id.
            currentToast = Toast.makeText(context, message, toastDuration);
            if (view != null) {
                currentToast.setView(view);
            }
            if (isMargin) {
                currentToast.setMargin(horizontalMargin, verticalMargin);
            }
            if (isGravity) {
                currentToast.setGravity(gravity, xOffset, yOffset);
            }
            currentToast.show();
        }
    }

    @SuppressLint("ShowToast")
    public static void showGravityToast(Context context, CharSequence message, int toastDuration,
                                        int gravity, int xOffset, int yOffset) {
        if (enabled) {
            cancelCurrentToast();
            // Only gravity and offsets are customised here. The view, margins and text style stay
            // at the platform defaults.
            currentToast = Toast.makeText(context, message, toastDuration);
            currentToast.setGravity(gravity, xOffset, yOffset);
            currentToast.show();
        }
    }

    @SuppressLint("ShowToast")
    public static void showViewToastInActivity(Activity activity, CharSequence message, int duration, View view) {
        if (enabled) {
            // The supplied view becomes the window content, and the message is written into its
            // android.R.id.message child, so the view must contain one.
            new XToast(activity)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(view).
                    setText(android.R.id.message, message)
                    .show();
        }
    }

    @SuppressLint("ShowToast")
    public static void showViewToastInApplication(Application application, CharSequence message, int duration, View view) {
        if (enabled) {
            // Application-attached form of showViewToastInActivity, with the same requirement on
            // the view.
            new XToast(application)
                    .setDuration(duration)
                    .setYOffset(DeviceHelper.dp2px(application, toastHeight)).setContentView(view).
                    setText(android.R.id.message, message)
                    .show();
        }
    }

    public static void showPlainRes(int resId) {
        // Toaster.debugShow shows only while Toaster's debug mode is on, which setDebug controls.
        // enabled is not checked by these three methods.
        Toaster.debugShow(resId);
    }

    public static void showPlainMessage(CharSequence message) {
        Toaster.debugShow(message);
    }

    public static void showPlainObject(Object object) {
        Toaster.debugShow(object);
    }

    public static WindowManager.LayoutParams buildLayoutParams(Activity activity) {
        // On a 1080px-wide screen at density 3, 16dp is 48px, so the margin fraction is 48 / 1080,
        // about 0.044.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        // The horizontal margin is 16dp expressed as a fraction of the screen width.
        windowParams.horizontalMargin = (float) com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)
                / activity.getResources().getDisplayMetrics().widthPixels;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.windowAnimations = android.R.style.Animation_Toast;
        windowParams.packageName = activity.getPackageName();
        // FLAG_DIM_BEHIND with a dimAmount of 0.5 darkens what lies behind the window to half
        // brightness. The params are only returned, and the caller must apply them.
        windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.dimAmount = 0.5f;
        return windowParams;
    }

    public static IToastInterceptor getInterceptor() {
        return Toaster.getInterceptor();
    }

    public static IToastStrategy getStrategy() {
        return Toaster.getStrategy();
    }

    public static IToastStyle<?> getStyle() {
        return Toaster.getStyle();
    }

    @NonNull
    public static XToast<?> buildNormalToast(Activity activity, String message, int customToastLayoutId) {
        // Inflating with a null parent leaves the root without layout params, so wrap-content
        // params are set before it becomes the XToast content.
        View normalView = activity.getLayoutInflater().inflate(customToastLayoutId, null);
        normalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Returned unshown, so callers must call show(). It is placed top-centre for 3000 ms and
        // offset toastHeight dp from the top.
        return new XToast<>(activity).setDuration(defaultDuration).setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).
                setYOffset(DeviceHelper.dp2px(activity, toastHeight)).setContentView(normalView).
                setText(R.id.message, message);
    }

    /**
     * 设置是否输出日志
     *
     * @param debug 是否输出日志
     */
    public static void setDebug(boolean debug) {
        // Also governs showPlainRes, showPlainMessage and showPlainObject, which go through
        // debugShow.
        Toaster.setDebugMode(debug);
    }

    public static void setGravity(int gravity) {

        // Each shorter setter fills the missing values with zero and ends in setGravityMargin, so
        // setGravity(Gravity.TOP) equals setGravityMargin(Gravity.TOP, 0, 0, 0, 0).
        setGravityOffset(gravity, 0, 0);
    }

    public static void setGravityOffset(int gravity, int xOffset, int yOffset) {
        setGravityMargin(gravity, xOffset, yOffset, 0, 0);
    }

    public static void setGravityMargin(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        // Changes Toaster's global placement for later Toaster toasts.
        Toaster.setGravity(gravity, xOffset, yOffset, horizontalMargin, verticalMargin);
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        Toaster.setInterceptor(interceptor);
    }

    public static void setStrategy(IToastStrategy strategy) {
        Toaster.setStrategy(strategy);
    }

    public static void setStyle(IToastStyle<?> style) {
        // The new style also changes the view that the XToast methods here get from
        // Toaster.getStyle().createView.
        Toaster.setStyle(style);
    }
}
