/*
 * Gives a ViewPager a fixed list of fragments and their tab titles, matched by index.
 */
package com.talveren.salessystem.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments with their tab titles (title i belongs to fragment i).
 */
public class AdapterBaseViewpager extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public AdapterBaseViewpager(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behaviour, only the page on screen is moved to the resumed state; the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When there are fewer titles than fragments, the extra pages get a null title instead of
        // an index error.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
