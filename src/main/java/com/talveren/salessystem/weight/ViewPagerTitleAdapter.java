/*
 * Serves a fixed array of prebuilt views as pager pages, using each view as its own page key, with
 * the title at the same index for a tab strip. The pager adds and removes pages as it scrolls, but
 * the array keeps every view for reuse.
 */
package com.talveren.salessystem.weight;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over fixed views, one page per view, with the given page titles (for a tab strip).
 */
public class ViewPagerTitleAdapter extends PagerAdapter {

    /**
     * Must be at least as long as views, because the page count comes from views and getPageTitle
     * indexes this array with the same position.
     */
    public final String[] titles;
    public final View[] views;

    public ViewPagerTitleAdapter(@NonNull String[] titles, @NonNull View[] views) {
        this.titles = titles;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views[position];
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so a view that is still attached is not added again.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
