/*
 * Pager adapter for the work order screen; it only passes the fragment manager to the project's
 * FragmentPagerAdapter base and adds no behaviour.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import androidx.fragment.app.FragmentManager;

import com.talveren.salessystem.weight.FragmentPagerAdapter;

public class WorkOrderFragmentAdapter extends FragmentPagerAdapter {

    public WorkOrderFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

}
