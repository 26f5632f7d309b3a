/*
 * Static entry points that each build a non-cancelable CustomDialog with a translucent black mask
 * and show it on the given activity. Every dialog uses the base_dialog_message layout, and the
 * variants differ only in the binder chosen: string resource IDs or plain strings, with or without
 * a title, with fixed or custom button text. All binders route their button clicks through the one
 * ActionThrottler kept here. The mask color is read from the application instance's resources, so
 * that instance must exist before any dialog is shown.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.evralio.library_base.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Dialog的辅助类
 */
public class DialogHelper {
    /**
     * The one throttler shared by every binder's clicks; it is public and non-final, so
     * reassigning it changes what getHelper returns.
     */
    public static ActionThrottler helper = new ActionThrottler();

    public static ActionThrottler getHelper() {
        return helper;
    }

    /**
     * The message comes from a string resource. Cancel only dismisses, and confirm runs listener
     * and then dismisses, so listener must be non-null. Because the dialog is not cancelable, the
     * buttons are the way to close it.
     */
    public static void showResMessage(Activity activity, @StringRes int strResId, View.OnClickListener listener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new MessageResDialogBinder(R.layout.base_dialog_message, strResId, listener))
                .show(activity);
    }

    /**
     * Same as showResMessage, but with a plain string message bound by MessageDialogBinder.
     */
    public static void showMessage(Activity activity, String message, View.OnClickListener listener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new MessageDialogBinder(R.layout.base_dialog_message, message, listener))
                .show(activity);
    }

    /**
     * Title, message and both button labels are resource IDs. Both listeners are called without a
     * null check, so both must be non-null. The binder takes the cancel listener before the
     * confirm listener.
     */
    public static void showResConfirmCancel(Activity activity, @StringRes int strTitleResId, @StringRes int strMessageResId,
                                            @StringRes int strCancelResId, @StringRes int strConfirmResId,
                                            View.OnClickListener cancelListener, View.OnClickListener listener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new FullResDialogBinder(R.layout.base_dialog_message, strTitleResId, strMessageResId,
                        strCancelResId, cancelListener, strConfirmResId, listener))
                .show(activity);
    }

    /**
     * Title and message come from resources; cancel only dismisses, and listener runs on confirm.
     */
    public static void showResTitleMessage(Activity activity, @StringRes int strTitleResId,
                                           @StringRes int strMessageResId, View.OnClickListener listener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new TitleResDialogBinder(R.layout.base_dialog_message, strTitleResId, strMessageResId, listener))
                .show(activity);
    }

    public static void showTitleMessage(Activity activity, @StringRes int strTitleResId, String message, View.OnClickListener listener) {
        // Passing a null cancel listener makes cancel only dismiss, because TitleCancelClickAction
        // checks for null.
        showTitleMessageWithCancel(activity, strTitleResId, message, listener, null);
    }

    /**
     * 标题+内容的时候的布局
     */
    public static void showTitleMessageWithCancel(Activity activity, @StringRes int strTitleResId, String message, View.OnClickListener listener, View.OnClickListener cancelListener) {
        // The binder takes cancelListener before listener, the reverse of this method's parameter
        // order. Keep that order when editing, or the buttons swap actions.
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new TitleMessageDialogBinder(R.layout.base_dialog_message, strTitleResId, message, cancelListener, listener))
                .show(activity);
    }

    /**
     * All texts are plain strings. Both listeners are invoked without a null check on their
     * buttons, so both must be non-null.
     */
    public static void showTextDialog(Activity activity, String title, String message, String cancelStr, String confirmStr,
                                      View.OnClickListener cancelListener, View.OnClickListener listener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(BaseLibApplication.Companion.getInstance().getResources().getColor(R.color.black50))
                .setCustomView(new FullTextDialogBinder(R.layout.base_dialog_message, title, message,
                        cancelStr, cancelListener, confirmStr, listener))
                .show(activity);
    }
}
