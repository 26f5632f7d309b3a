/*
 * Serves page titles from a string array by position, and lets one title be replaced with a
 * refresh or the whole array be swapped.
 */
package com.talveren.salessystem.weight;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class FragmentPagerTitleAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public Context context;

    public FragmentPagerTitleAdapter(FragmentManager fragmentManager, @NonNull String[] titles, Context context) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must lie within titles, or the array access throws.
        return titles[position];
    }

    public void updateTitle(String title, int position) {
        // Writes into the array object held, which is the same array the caller passed in.
        this.titles[position] = title;
        notifyDataSetChanged();
    }

    public void setTitles(String [] titles){
     // Unlike updateTitle, no notifyDataSetChanged follows this swap.
     this.titles = titles;
    }
}
