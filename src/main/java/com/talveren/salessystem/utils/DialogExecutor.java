/*
 * Static factory for the app's DialogX pop-ups: each builder picks a layout and a binder, applies
 * the black50 mask colour and shows a CustomDialog or BottomDialog on the given activity. Most
 * public methods are thin overloads that fill in defaults (null or empty title, Gravity.CENTER,
 * R.string.queren or a literal button text, cancelable false) and fall through to a few builders,
 * so changing one builder changes every alias that reaches it. Binders such as GravityMessageView
 * route confirm clicks through the shared ActionGuard from getDialogHelper().
 * showUpdateGoodsLibsDialog and showHasHistoryDialog return a dialog without showing it, so their
 * callers must call show().
 */
package com.talveren.salessystem.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.databinding.DialogCallPhoneBinding;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.utils.DeviceHelper;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.List;

public class DialogExecutor {
    /**
     * A single instance is created when the class loads and is shared by every binder that calls
     * getDialogHelper(). It is public and non-final, so reassigning it changes the guard used by
     * all later confirm clicks in every dialog.
     */
    public static ActionGuard dialogHelper = new ActionGuard();

    /**
     * This is the shape most builders below repeat: not cancelable, mask colour read from the
     * application instance's resources rather than the activity's, then show(mactivity) attaches
     * the dialog to that activity.
     */
    public static void showNormalTips(Activity mactivity, String title, String message, View.OnClickListener listener) {
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new MessageDialogBinder(R.layout.dialog_normal_tips, title, message, listener)).show(mactivity);
    }

    /**
     * Same dialog_normal_tips layout as showNormalTips; the only difference is the extra button
     * text, which is handed to TitledDialogBinder instead of MessageDialogBinder.
     */
    public static void showNormalTipsWithButton(Activity mactivity, String title, String message, String button, View.OnClickListener listener) {
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new TitleDialogBinder(R.layout.dialog_normal_tips, title, message, button, listener)).show(mactivity);
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later. The binder pairs cancelListener
     * with leftBtn and confirmListener with rightBtn, even though this method takes
     * confirmListener first.
     */
    public static CustomDialog showSpannableMessageDialog(Activity mactivity, String title, SpannableString message, String leftBtn, String rightBtn, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        return CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new SpannableMessageDialogBinder(R.layout.dialog_message_base, title, message, leftBtn, cancelListener, rightBtn, confirmListener)).show(mactivity);
    }

    /**
     * Delegates with clickable=false; showClickableMessageDialog takes the same path with true,
     * and that flag is the only difference between them.
     */
    public static CustomDialog showMessageDialog(Activity mactivity, String title, CharSequence message, String leftBtn, String rightBtn, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        return showMessageDialogBase(mactivity, false, title, message, leftBtn, rightBtn, confirmListener, cancelListener);
    }

    /**
     * Central builder behind showMessageDialog, showClickableMessageDialog and
     * showConfirmDialogWithCancel. The activity is given to FullDialogBinder as well as to show(),
     * and the listener pairing is left button to cancel and right button to confirm.
     */
    public static CustomDialog showMessageDialogBase(Activity mactivity, boolean clickable, String title, CharSequence message, String leftBtn, String rightBtn, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        return CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new FullDialogBinder(R.layout.dialog_message_base, title, clickable, mactivity, message, leftBtn, cancelListener, rightBtn, confirmListener)).show(mactivity);
    }

    /**
     * The negative label and listener are passed to the binder before the positive pair; all four
     * texts are string resource ids, not Strings.
     */
    public static void showTwoButtonResDialog(Activity mactivity, @StringRes int title, @StringRes int message, @StringRes int negativeBtn, @StringRes int positionBtn, View.OnClickListener negativeListener, View.OnClickListener positionListener) {
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new TwoButtonDialogBinder(R.layout.dialog_message_base, title, message, negativeBtn, negativeListener, positionBtn, positionListener)).show(mactivity);
    }

    /**
     * TitledMessageView keeps the title visible, lets the cancel button only dismiss, and sends
     * confirm through ActionGuard.
     */
    public static void showMessageResTitledDialog(Activity mactivity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new TitledMessageView(R.layout.dialog_message_base, title, message, listener)).show(mactivity);
    }

    public static void showMessageDialogWithTitleRes(Activity mactivity, @StringRes int title, String message, View.OnClickListener listener) {
        // Passes a null cancel listener through to CancelConfirmBinder.
        showMessageDialogWithCancel(mactivity, title, message, listener, null);
    }

    public static void showMessageDialogWithCancel(Activity mactivity, @StringRes int title, String message, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // CancelConfirmBinder receives the cancel listener before the confirm listener, which is
        // the reverse of this method's parameter order.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new CancelConfirmBinder(R.layout.dialog_message_base, title, message, cancelListener, confirmListener)).show(mactivity);
    }

    public static void showConfirmDialog(Activity mactivity, String title, String message, String buttonText, View.OnClickListener listener) {
        // Passes a null cancelListener to the variant below.
        showConfirmDialogWithCancel(mactivity, title, message, buttonText, listener, null);
    }

    public static void showConfirmDialogWithCancel(Activity mactivity, String title, String message, String buttonText, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // leftBtn is null and buttonText becomes rightBtn, so the one supplied text labels the
        // right (confirm) button. How the missing left label is rendered is left to
        // FullDialogBinder.
        showMessageDialog(mactivity, title, message, null, buttonText, confirmListener, cancelListener);
    }

    public static void showMessageResDialog(Activity mactivity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        // The message resource is turned into a String here through GreeApplication.getStringById,
        // so the title stays a resource id while the message is passed as text.
        showMessageDialogResTitle(mactivity, title, GreeApplication.getStringById(message), listener);
    }

    public static void showMessageDialogResTitle(Activity mactivity, @StringRes int title, String message, View.OnClickListener listener) {
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new TitledConfirmDialogBinder(R.layout.dialog_message_base, title, message, listener)).show(mactivity);
    }

    public static CustomDialog showClickableMessageDialog(Activity mactivity, String title, CharSequence message, String leftBtn, String rightBtn, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Same as showMessageDialog except that clickable=true is passed to FullDialogBinder.
        return showMessageDialogBase(mactivity, true, title, message, leftBtn, rightBtn, confirmListener, cancelListener);
    }

    public static void showCallPhoneDialog(Activity mactivity, final String phone) {
        // Bottom sheet in LightBottomStyle with setAllowInterceptTouch(false), built inline
        // instead of through a binder class.
        BottomDialog.build().setStyle(new LightBottomStyle()).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setAllowInterceptTouch(false).setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_call_phone) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                // Detaches the implementation's imgTab view from its parent. The null check keeps
                // this from throwing when there is no tab view.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                // The generated binding is attached to the view DialogX has already inflated from
                // dialog_call_phone; nothing is inflated here.
                DialogCallPhoneBinding dialogCallPhoneBinding = DialogCallPhoneBinding.bind(v);
                dialogCallPhoneBinding.callLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialogCallPhoneBinding.cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialogCallPhoneBinding.copyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }).show(mactivity);
    }

    public static ActionGuard getDialogHelper() {
        // Reads the static field on every call, so a reassigned guard is picked up immediately.
        return dialogHelper;
    }

    /**
     * The dialog is returned without show(). Unlike most builders, its mask colour comes from
     * mactivity's resources, and the activity is not otherwise attached.
     */
    public static CustomDialog showUpdateGoodsLibsDialog(Activity mactivity, final View.OnClickListener listener) {
        return CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_update_goods_libs_message) {
            @Override
            public void onBind(final CustomDialog dialog, final View v) {
                // The listener receives the dialog's root view, not the clicked button
                ((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(view -> {
                    // Dismissal happens before the callback, which is the reverse of the order in
                    // the ConfirmAction classes.
                    dialog.dismiss();
                    listener.onClick(v);
                });
            }
        }).setMaskColor(mactivity.getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setOnBackPressedListener(new OnBackPressedListener() {
            @Override
            public boolean onBackPressed(BaseDialog dialog) {
                return true;
            }
        });
    }

    /**
     * Takes no activity and returns the dialog without showing it, so the caller must call show().
     * The mask colour comes from the application instance.
     */
    public static CustomDialog showHasHistoryDialog(final View.OnClickListener change, final View.OnClickListener againListener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_message)).setText(R.string.scan_check_has_history_before);
                // The confirm slot is relabelled scan_continue and calls change, the cancel slot
                // is relabelled scan_again and calls againListener, and tv_title keeps whatever
                // the layout sets.
                TextView butContinue = (TextView) v.findViewById(R.id.tv_confirm);
                butContinue.setText(R.string.scan_continue);
                butContinue.setOnClickListener(view -> {
                    // Each button dismisses first and then forwards the clicked view to its
                    // listener; a null listener throws after the dialog has already closed.
                    dialog.dismiss();
                    change.onClick(view);
                });
                TextView butAgain = (TextView) v.findViewById(R.id.tv_cancel);
                butAgain.setText(R.string.scan_again);
                butAgain.setOnClickListener(view -> {
                    dialog.dismiss();
                    againListener.onClick(view);
                });
            }
        }).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false);
    }

    public static void showTwoButtonMessageDialog(Activity mActivity, @StringRes int okResId, @StringRes int cancelResId, @StringRes int messageResId, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // The binder receives messageResId first, then cancelResId with leftListener, then okResId
        // with rightListener. So the left button's label comes from the second parameter and the
        // right button's label from the first.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new LeftRightDialogBinder(R.layout.dialog_message_base, messageResId, cancelResId, leftListener, okResId, rightListener)).show(mActivity);
    }

    public static void showInventoryHelpDialog(Activity mActivity) {
        // This is one of the few cancelable dialogs here, and it passes no listener, so
        // ConfirmDismissBinder gets only the layout.
        CustomDialog.build().setCancelable(true).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new ConfirmDismissBinder(R.layout.dialog_inventory_help)).show(mActivity);
    }

    public static void showConfigBottomList(Activity activity, List<?> data, DialogConfig config) {
        // Returns silently without showing anything when the activity is null, destroyed or
        // finishing, or when data is null or empty. For example, an empty list shows nothing and
        // calls nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && data != null && data.size() != 0) {
            // config is dereferenced only after the guard passes, so a null config fails only when
            // there is data to show.
            BottomDialog.build().setStyle(new DefaultBottomStyle()).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setAllowInterceptTouch(false).setCustomView(new BottomListDialogBinder(config.getLayout(), config, data)).show(activity);
        }
    }

    /**
     * Differs from showConfigBottomList in its binder (StoreSelectBinder), in capping the sheet
     * height, and in forwarding mask taps and back presses to the config's cancel callback.
     */
    public static void showBottomListWithBackDismiss(Activity activity, List<?> data, final DialogConfig config) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && data != null && data.size() != 0) {
            // The maximum height is the screen height minus DeviceHelper.dp2px(activity, 50f); if
            // that conversion gives 150 on a 2000-pixel-high screen, the sheet is capped at 1850.
            BottomDialog.build().setStyle(new DefaultBottomStyle()).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setAllowInterceptTouch(false).setBottomDialogMaxHeight(DeviceHelper.getScreenHeight(activity) - DeviceHelper.dp2px(activity, 50.0f)).setCustomView(new StoreSelectBinder(config.getLayout(), config, data)).setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<BottomDialog>() {
                @Override
                public boolean onClick(BottomDialog dialog, View v) {
                    // The callback is read from the captured config at click time, not when the
                    // dialog is built, so a callback set on the config after showing is still
                    // used.
                    if (config.getCancelCallback() == null) {
                        return false;
                    }
                    // onCancel runs before the dismiss. Both branches return false, so the return
                    // value does not depend on whether a callback exists.
                    config.getCancelCallback().onCancel();
                    dialog.dismiss();
                    return false;
                }
            }).setOnBackPressedListener(new OnBackPressedListener<BottomDialog>() {
                @Override
                public boolean onBackPressed(BottomDialog dialog) {
                    // Back presses follow the same rule as mask taps: with no callback nothing
                    // happens here, otherwise the callback runs and the dialog is dismissed.
                    if (config.getCancelCallback() == null) {
                        return false;
                    }
                    config.getCancelCallback().onCancel();
                    dialog.dismiss();
                    return false;
                }
            }).show(activity);
        }
    }

    public static void showBottomList(Activity activity, List<?> data, DialogConfig config) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && data != null && data.size() != 0) {
            // Same guard and setup as showConfigBottomList but with BottomListBinder; there is no
            // height cap and no cancel handling.
            BottomDialog.build().setStyle(new DefaultBottomStyle()).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setAllowInterceptTouch(false).setCustomView(new BottomListBinder(config.getLayout(), config, data)).show(activity);
        }
    }

    public static void showBaseActivityMessageDialog(BaseActivity mActivity, @StringRes int title, @StringRes int message, View.OnClickListener rightListener) {
        // The mask colour is read from mActivity's resources instead of the application's, and the
        // BaseActivity itself is given to ActivityDialogBinder.
        CustomDialog.build().setCancelable(false).setMaskColor(mActivity.getResources().getColor(R.color.black50)).setCustomView(new ActivityDialogBinder(R.layout.dialog_message_base, mActivity, title, message, rightListener)).show(mActivity);
    }

    public static void showSimpleMessageDialog(Activity activity, String content, View.OnClickListener listener) {
        // Defaults to not cancelable.
        showSimpleMessageDialogCancelable(activity, content, false, listener);
    }

    public static void showSimpleMessageDialogCancelable(Activity activity, String content, boolean cancelable, View.OnClickListener listener) {
        // Uses the big layout; SimpleMessageView hides the title and wires cancel to a plain
        // dismiss.
        CustomDialog.build().setCancelable(cancelable).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new SimpleMessageView(R.layout.dialog_message_base_big, content, listener)).show(activity);
    }

    public static void showGravityMessageDialog(Activity activity, String content, int gravity, String buttonContext, View.OnClickListener listener) {
        // The empty title makes GravityMessageView hide tv_title, since TextUtils.isEmpty("") is
        // true, while the caller's gravity is kept.
        showGravityMessageDialogWithTitle(activity, "", content, gravity, buttonContext, listener);
    }

    public static void showGravityMessageDialogWithTitle(Activity activity, String title, String content, int gravity, String buttonContext, View.OnClickListener listener) {
        // Uses the big layout with GravityMessageView; showTitledGravityDialog is the
        // regular-layout counterpart with GravityMessageBinder.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new GravityMessageView(R.layout.dialog_message_base_big, title, content, gravity, buttonContext, listener)).show(activity);
    }

    public static void showMessageDialogWithButton(Activity activity, String title, String content, String buttonContext, View.OnClickListener listener) {
        // Gravity.CENTER (CENTER_VERTICAL | CENTER_HORIZONTAL), so the message is
        // centred.
        showGravityMessageDialogWithTitle(activity, title, content, Gravity.CENTER, buttonContext, listener);
    }

    public static void showConfirmMessageDialog(Activity activity, String title, String messageContent, View.OnClickListener listener) {
        // The button text is a literal String here, whereas showMessageWithDefaultButton reads
        // R.string.queren from resources.
        showPositiveMessageDialog(activity, title, "确定", messageContent, listener);
    }

    public static void showPositiveMessageDialog(Activity activity, String title, String buttonContext, String messageContent, View.OnClickListener listener) {
        // The parameters put buttonContext before messageContent, but the binder receives the
        // message before the button. Both are Strings, so swapping them still compiles.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new ConfirmDialogBinder(R.layout.dialog_message_base_big, title, messageContent, buttonContext, listener)).show(activity);
    }

    public static void showResMessageDialog(Activity activity, @StringRes int message, View.OnClickListener listener) {
        // Defaults to not cancelable.
        showResMessageDialogCancelable(activity, message, listener, false);
    }

    public static void showResMessageDialogCancelable(Activity activity, @StringRes int content, View.OnClickListener listener, boolean cancelable) {
        // Regular layout with ResourceMessageBinder; the message stays a resource id here.
        CustomDialog.build().setCancelable(cancelable).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new ResourceMessageBinder(R.layout.dialog_message_base, content, listener)).show(activity);
    }

    public static void showStringMessageDialog(Activity activity, String message, View.OnClickListener listener) {
        // Regular layout with MessageConfirmBinder and a String message; the dialog is always
        // non-cancelable.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new MessageConfirmBinder(R.layout.dialog_message_base, message, listener)).show(activity);
    }

    public static void showResMessageSimpleDialog(Activity activity, @StringRes int content, View.OnClickListener listener) {
        // Same layout and arguments as showResMessagePlainDialog; the two differ only in the
        // binder class, here MessageConfirmDialogBinder.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new MessageConfirmDialogBinder(R.layout.dialog_message_base, content, listener)).show(activity);
    }

    public static void showResMessagePlainDialog(Activity activity, @StringRes int content, View.OnClickListener listener) {
        // The binder here is YesNoDialogBinder.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new YesNoDialogBinder(R.layout.dialog_message_base, content, listener)).show(activity);
    }

    public static void showGravityMessageNoTitle(Activity activity, String content, int gravity, String buttonContext, View.OnClickListener listener) {
        // Passes a null title to the regular-layout path, whereas showGravityMessageDialog passes
        // "" to the big-layout path.
        showTitledGravityDialog(activity, null, content, gravity, buttonContext, listener);
    }

    public static void showMessageWithDefaultButton(Activity activity, String content, View.OnClickListener listener) {
        // The default label is resolved through the activity, not the application instance.
        showMessageWithButtonText(activity, content, activity.getString(R.string.queren), listener);
    }

    public static void showTitledGravityDialog(Activity activity, String title, String content, int gravity, String buttonContext, View.OnClickListener listener) {
        // Regular-layout counterpart of showGravityMessageDialogWithTitle, using
        // GravityMessageBinder instead of GravityMessageView.
        CustomDialog.build().setCancelable(false).setMaskColor(BaseApplication.getInstance2().getResources().getColor(R.color.black50)).setCustomView(new GravityMessageBinder(R.layout.dialog_message_base, title, content, gravity, buttonContext, listener)).show(activity);
    }

    public static void showMessageWithButtonText(Activity activity, String content, String buttonContext, View.OnClickListener listener) {
        // The null title selects the five-argument String overload of showTitledMessageDialog, the
        // only overload with that many parameters.
        showTitledMessageDialog(activity, null, content, buttonContext, listener);
    }

    public static void showTitledMessageDialog(Activity activity, String title, String content, String buttonContext, View.OnClickListener listener) {
        // Centred message (Gravity.CENTER) in the regular layout.
        showTitledGravityDialog(activity, title, content, Gravity.CENTER, buttonContext, listener);
    }

    public static void showTitledMessageDialog(Activity activity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        // The resource-id overload goes to TitledMessageView, not to the gravity path its String
        // namesakes use.
        showMessageResTitledDialog(activity, title, message, listener);
    }

    /**
     * Untitled single-button dialog: the message is centred above one button with the given text.
     */
    public static void showTitledMessageDialog(Activity activity, String content, String buttonContext, View.OnClickListener listener) {
        // The chain runs showMessageWithButtonText, then the five-argument overload with a null
        // title, then showTitledGravityDialog with Gravity.CENTER, ending in GravityMessageBinder
        // on dialog_message_base.
        showMessageWithButtonText(activity, content, buttonContext, listener);
    }

    public static void showAlert(Activity activity, String content, String buttonContext, View.OnClickListener listener) {
        // Identical to showSingleButtonDialog, showKnownDialog and the four-argument
        // showTitledMessageDialog; all forward unchanged to showMessageWithButtonText.
        showMessageWithButtonText(activity, content, buttonContext, listener);
    }

    public static void showSingleButtonDialog(Activity activity, String content, String buttonContext, View.OnClickListener listener) {
        // Same forwarding as showAlert.
        showMessageWithButtonText(activity, content, buttonContext, listener);
    }

    public static void showKnownDialog(Activity activity, String content, String buttonContext, View.OnClickListener listener) {
        // Same forwarding as showAlert.
        showMessageWithButtonText(activity, content, buttonContext, listener);
    }

    /**
     * Single-button hint whose button reads R.string.queren.
     */
    public static void showHintDialog(Activity activity, String content, View.OnClickListener listener) {
        // Reaches showTitledGravityDialog with a null title and Gravity.CENTER.
        showMessageWithDefaultButton(activity, content, listener);
    }

    public static void showTipDialog(Activity activity, String title, String content, String buttonContext, View.OnClickListener listener) {
        // Forwards to the five-argument showTitledMessageDialog, so the title is kept and the
        // message is centred in the regular layout.
        showTitledMessageDialog(activity, title, content, buttonContext, listener);
    }

    /**
     * Cancel/confirm dialog with a resource title and a String message.
     */
    public static void showConfirm(Activity activity, @StringRes int title, String message, View.OnClickListener listener) {
        // Identical to the showConfirmDialog overload below; both end in CancelConfirmBinder with
        // a null cancel listener.
        showMessageDialogWithTitleRes(activity, title, message, listener);
    }

    public static void showConfirmDialog(Activity activity, @StringRes int title, String message, View.OnClickListener listener) {
        // Reaches showMessageDialogWithCancel with cancelListener null.
        showMessageDialogWithTitleRes(activity, title, message, listener);
    }

    /**
     * Cancel/confirm dialog with String title and message; the confirm button reads R.string.queren.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, View.OnClickListener listener) {
        // Goes to the five-argument String overload, then showConfirmDialogWithCancel with a null
        // cancel listener, and ends in FullDialogBinder with a null left label.
        showConfirmDialog(activity, title, message, activity.getString(R.string.queren), listener);
    }

    /**
     * Untitled cancel/confirm dialog in the regular layout (the professional mode's style).
     */
    public static void showMessageDialog(Activity activity, String message, View.OnClickListener listener) {
        // Ends in MessageConfirmBinder on dialog_message_base, always non-cancelable.
        showStringMessageDialog(activity, message, listener);
    }

    /**
     * Titled single-button dialog in the big layout (the distribution mode's style).
     */
    public static void showTitleMessageDialog(Activity activity, String title, String content, String buttonContext, View.OnClickListener listener) {
        // Goes through showMessageDialogWithButton, so the message is centred in
        // GravityMessageView on the big layout.
        showMessageDialogWithButton(activity, title, content, buttonContext, listener);
    }

    /**
     * Professional mode: untitled cancel/confirm tip in the regular layout.
     */
    public static void showProTipDialog(Activity activity, String message, View.OnClickListener listener) {
        // The two-argument overload of showMessageDialog is the one chosen here, not the
        // seven-argument builder.
        showMessageDialog(activity, message, listener);
    }

    /**
     * Distribution mode: titled single-button tip in the big layout.
     */
    public static void showDisTipDialog(Activity activity, String title, String content, String buttonContext, View.OnClickListener listener) {
        // Forwards without changes to showTitleMessageDialog.
        showTitleMessageDialog(activity, title, content, buttonContext, listener);
    }

    /**
     * Professional mode: resource message with cancel and confirm in the regular layout.
     */
    public static void showProConfirmDialog(Activity activity, @StringRes int message, View.OnClickListener listener, boolean cancelable) {
        // The cancelable flag is passed through to the CustomDialog builder; the message stays a
        // resource id.
        showResMessageDialogCancelable(activity, message, listener, cancelable);
    }

    /**
     * Distribution mode: untitled message with cancel and confirm in the big layout.
     */
    public static void showDisConfirmDialog(Activity activity, String content, boolean cancelable, View.OnClickListener listener) {
        // The argument order changes here (cancelable before listener) to match
        // showSimpleMessageDialogCancelable.
        showSimpleMessageDialogCancelable(activity, content, cancelable, listener);
    }
}
