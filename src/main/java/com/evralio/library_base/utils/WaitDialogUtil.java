/*
 * Shows and hides DialogX WaitDialog instances and keeps a per-activity wait-dialog manager from
 * DialogRetriever in step with them. Each show method displays the dialog first. Then, if
 * BaseDialog.getContext() is a FragmentActivity, it hands the message, plus a tag in the tagged
 * variants, to that activity's manager. Each dismiss method closes the dialog and then clears and
 * releases the same manager. The manager is always looked up from BaseDialog's current context,
 * not from the activity argument.
 */
package com.evralio.library_base.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import waitdialog.DialogRetriever;

public class WaitDialogUtil {

    public static final String TAG = "TEST##WaitDialogUtil##";

    public static void dismissAll() {
        WaitDialog.dismiss();
        if(BaseDialog.getContext() instanceof FragmentActivity) {
            // clear runs before release, and both calls fetch the manager again from the same
            // context.
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().clear();
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).release();
        }
    }

    public static void dismiss(Activity activity) {
        WaitDialog.dismiss(activity);
        if(BaseDialog.getContext() instanceof FragmentActivity) {
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().clear();
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).release();
        }
    }

    public static WaitDialog showWaitDialog(Activity activity) {
        // Passes an empty message rather than null, since the message is turned into a string when
        // registered.
        return showWaitDialog(activity, "");
    }

    public static WaitDialog showWaitDialog(Activity activity, CharSequence message) {
        WaitDialog waitDialog = WaitDialog.show(activity, message);

        // 在当前页面登记该等待框
        if(BaseDialog.getContext() instanceof FragmentActivity){
            // The message must be non-null, because toString is called on it here after the dialog
            // is already shown.
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().startPollingWithMessage(message.toString());
        }

        return waitDialog;
    }

    public static WaitDialog showWaitDialogWithTag(Activity activity,CharSequence message, String functionTag) {
        WaitDialog waitDialog = WaitDialog.show(activity, message);

        // 在当前页面登记该等待框及其请求标记
        if(BaseDialog.getContext() instanceof FragmentActivity){
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().startPollingWithTag(message.toString(), functionTag);
        }

        return waitDialog;
    }

    public static WaitDialog showWaitDialog(CharSequence message) {
        WaitDialog waitDialog = WaitDialog.show(message);

        // 在当前页面登记该等待框
        if(BaseDialog.getContext() instanceof FragmentActivity){
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().startPollingWithMessage(message.toString());
        }

        return waitDialog;
    }

    public static WaitDialog showWaitDialogWithTag(CharSequence message, String functionTag) {
        WaitDialog waitDialog = WaitDialog.show(message);

        // 在当前页面登记该等待框及其请求标记
        if(BaseDialog.getContext() instanceof FragmentActivity){
            DialogRetriever.getWaitDialogManager((FragmentActivity) BaseDialog.getContext()).show().startPollingWithTag(message.toString(), functionTag);
        }

        return waitDialog;
    }
}
