/*
 * Forwards the activity, the string-resource ids and the listener to one of three DialogExecutor
 * calls. Every other method here is an alias of one of those three.
 */
package com.talveren.salessystem.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

/**
 * Confirm dialogs whose texts are string resources. Each one is a DialogExecutor dialog with a
 * cancel and a confirm button; the listener runs on confirm.
 */
public class ConfirmDialogUtils {

    /**
     * The message-only dialog goes through showResMessageDialog. showConfirm and showTipDialog
     * both end here.
     */
    public static void showConfirmDialog(Activity activity, @StringRes int message, View.OnClickListener listener) {
        DialogExecutor.showResMessageDialog(activity, message, listener);
    }

    /**
     * The title-and-message dialog goes through showMessageResDialog. showDeleteConfirm reuses it.
     */
    public static void showConfirmDialog(Activity activity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        DialogExecutor.showMessageResDialog(activity, title, message, listener);
    }

    /**
     * Same dialog as the message-only showConfirmDialog.
     */
    public static void showConfirm(Activity activity, @StringRes int message, View.OnClickListener listener) {
        showConfirmDialog(activity, message, listener);
    }

    public static void showDeleteConfirm(Activity activity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        showConfirmDialog(activity, title, message, listener);
    }

    /**
     * Uses showMessageResTitledDialog, a different DialogExecutor call from the titled
     * showConfirmDialog. showTitledConfirmDialog reuses it.
     */
    public static void showTitleDialog(Activity activity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        DialogExecutor.showMessageResTitledDialog(activity, title, message, listener);
    }

    public static void showTitledConfirmDialog(Activity activity, @StringRes int title, @StringRes int message, View.OnClickListener listener) {
        showTitleDialog(activity, title, message, listener);
    }

    /**
     * Shows the same message-only dialog as showConfirmDialog(activity, message, listener).
     */
    public static void showTipDialog(Activity activity, @StringRes int message, View.OnClickListener listener) {
        showConfirmDialog(activity, message, listener);
    }
}
