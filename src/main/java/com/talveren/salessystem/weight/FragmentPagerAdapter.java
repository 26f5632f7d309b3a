/*
 * Backs the androidx FragmentPagerAdapter with a list owned by the adapter. Callers fill and
 * change that list through getFragments(), then call notifyDataSetChanged(). Positions and count
 * are read straight from the list.
 */
package com.talveren.salessystem.weight;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager adapter over a list of fragments that callers fill through getFragments() (then
 * notifyDataSetChanged()). Only the current fragment is resumed.
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentPagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour, fragments other than the current page are held at STARTED and do
        // not reach RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must lie inside the list; this relies on the pager asking only for
        // positions below getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
