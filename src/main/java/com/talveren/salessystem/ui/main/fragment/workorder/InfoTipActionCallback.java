/*
 * Shows the warning-explanation dialog over the WorkFragment's activity with the listener's tip
 * text, left-aligned, and a single acknowledge button that has no click handler.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import android.view.Gravity;

import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;

public class InfoTipActionCallback implements ActionGuard.ActionCallback {
    public final InfoTipClickListener listener;

    public InfoTipActionCallback(final InfoTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        DialogExecutor.showTitledGravityDialog(listener.fragment.activity,"预警说明", listener.infoTip, Gravity.LEFT,"我知道了",null);
    }
}
