/*
 * Looks up the stock init index once, then posts a GuidePageInitRunnable on the fragment's vPage
 * view to run 500 ms later on the main thread, carrying this task's type and fragment.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import com.talveren.salessystem.databinding.FragmentWorkBinding;

public class GuidePageInitTask implements Runnable {
    public final int type;
    public final WorkFragment fragment;

    public GuidePageInitTask(final WorkFragment fragment, final int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        int initIndex = WorkFragment.invokeFindStockInitIndex(fragment);
        ((FragmentWorkBinding) WorkFragment.bindingOfSalesPanel(fragment)).vPage.postDelayed(
                new GuidePageInitRunnable(this, initIndex),
                500L
        );
    }
}
