/*
 * Splits a list of work functions into ViewPager pages of up to eight, each a WorkPageHolder
 * wrapping an inflated page_work layout. setWorkFuncs builds all holders in advance, sizes the
 * pager and reattaches this adapter. instantiateItem then only adds a prebuilt holder's root view.
 * Taps inside a page come back through onSelected and are passed to WorkPageListener.
 * findViewByType searches every page for a view by key.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;

import java.util.ArrayList;
import java.util.List;

import app.workorder.WorkPageHolder;

public class WorkPageAdapter extends PagerAdapter implements WorkPageHolder.WorkPageCallback {

    public List<WorkPageHolder> pageHolders = new ArrayList<>();

    public List<WorkFunc> workFuncs;

    public LayoutInflater inflater;

    public WorkPageListener listener;

    /**
     * Returned by getCount and recomputed by setWorkFuncs together with pageHolders.
     */
    public int pageCount = 0;//总页数

    public ViewPager viewPager;

    public WorkPageAdapter(ViewPager viewPager, WorkPageListener listener) {
        inflater = LayoutInflater.from(viewPager.getContext());
        this.listener = listener;
        this.viewPager = viewPager;
    }

    @Override
    public void onSelected(WorkFunc item) {
        if (listener != null) {
            listener.onFuncClick(item);
        }
    }

    /**
     * Returns the first matching view across pages in page order, or null if no page has the key.
     */
    public View findViewByType(String type) {
        for (WorkPageHolder holder : pageHolders) {
            View view = holder.findViewByKey(type);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public void setWorkFuncs(List<WorkFunc> enableButtons) {
        // Shortcut: if the new list has the same size and every element is the same object (==) in
        // the same position, the existing holders are only refreshed and nothing is rebuilt. Two
        // empty lists skip this shortcut because the loop never runs.
        if (enableButtons != null &&  this.workFuncs != null && this.workFuncs.size() == enableButtons.size()) {
            int index=0;
            for (; index < this.workFuncs.size() && this.workFuncs.get(index) == enableButtons.get(index); index++){
                if(index==this.workFuncs.size()-1){//遍历全部未能找出不同的，没必要重新创建view
                    for (WorkPageHolder pageHolder : pageHolders) {
                        pageHolder.refresh();
                    }
                    return;
                }
            }
        }
        this.workFuncs = enableButtons;
        // A null list clears all pages and reattaches the adapter. An empty non-null list falls
        // through: ceil(0 / 8) gives 0 pages and the pager is set to 70dp.
        if (enableButtons == null || enableButtons.isEmpty()) {
            pageCount = 0;
            if (enableButtons == null) {
                pageHolders.clear();
                viewPager.setAdapter(this);
                notifyDataSetChanged();
                return;
            }
        }

        // Rounds up, so 9 functions give 2 pages.
        pageCount = (int) Math.ceil(enableButtons.size() / 8f);
        pageHolders.clear();
        for (int i = 0; i < pageCount; i++) {
            //设置填充页内容
            View inflate = inflater.inflate(R.layout.page_work, viewPager, false);
            List<WorkFunc> pageFuncs = new ArrayList<>();
            // Page i takes indexes i*8 through i*8+7, and the last page may be shorter. Example: 9
            // functions put 0–7 on page 0 and 8 alone on page 1.
            for (int j = i * 8; j < (i + 1) * 8; j++) {
                if (j < enableButtons.size()) {
                    pageFuncs.add(enableButtons.get(j));
                }
            }
            WorkPageHolder holder = new WorkPageHolder(inflate, pageFuncs);
            holder.setListener(this);
            pageHolders.add(holder);
        }

        // More than four functions set the pager to 140dp; four or fewer set it to 70dp.
        if (enableButtons.size() > 4) {
            final ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(140);
            viewPager.setLayoutParams(layoutParams);
        } else {
            final ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(70);
            viewPager.setLayoutParams(layoutParams);
        }

        // Reattaching the adapter makes the ViewPager discard its current pages and instantiate
        // new ones. notifyDataSetChanged alone would not do this, because getItemPosition reports
        // POSITION_UNCHANGED.
        viewPager.setAdapter(this);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the holder returned by instantiateItem. Only its view is removed; the
        // holder stays in pageHolders so it can be attached again.
        WorkPageHolder holder = (WorkPageHolder) object;
        container.removeView(holder.rootView);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        WorkPageHolder holder = (WorkPageHolder) object;
        return view == holder.rootView;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Holders are built ahead of time, so this attaches the stored root view and refreshes it.
        // The position stays within pageHolders because getCount equals pageCount.
        WorkPageHolder holder = pageHolders.get(position);
        container.addView(holder.rootView);
        holder.refresh();
        return holder;
    }


    public interface WorkPageListener {
        void onFuncClick(WorkFunc item);
    }
}
