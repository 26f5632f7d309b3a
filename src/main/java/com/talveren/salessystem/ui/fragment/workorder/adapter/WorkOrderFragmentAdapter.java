/*
 * Pager adapter that only passes its fragment manager to the app's own FragmentPagerAdapter base
 * and adds nothing.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter;

import androidx.fragment.app.FragmentManager;

import com.talveren.salessystem.weight.FragmentPagerAdapter;

public class WorkOrderFragmentAdapter extends FragmentPagerAdapter {


    public WorkOrderFragmentAdapter(FragmentManager fm) {
        super(fm);

    }
}
