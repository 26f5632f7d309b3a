/*
 * Routes a click on an info tip through the WorkFragment's ActionGuard, handing itself to
 * InfoTipActionCallback so the dialog can read both the fragment and the tip text.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import android.view.View;

public class InfoTipClickListener implements View.OnClickListener {
    public final WorkFragment fragment;
    public final String infoTip;

    public InfoTipClickListener(final WorkFragment fragment, final String infoTip) {
        this.fragment = fragment;
        this.infoTip = infoTip;
    }

    @Override
    public void onClick(View view) {
        WorkFragment.getActionGuard(this.fragment).execute(new InfoTipActionCallback(this));
    }
}
