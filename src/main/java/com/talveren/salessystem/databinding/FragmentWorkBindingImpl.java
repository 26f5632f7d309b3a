/*
 * Concrete binding for the work screen. It maps 29 views plus the root into a 30-slot array and
 * updates one view, tvSellSum, from the sellSum variable. setVariable routes numeric variable ids
 * to the three setters. setSellSum stores the value, marks bit 0x2 and schedules a rebind.
 * invalidateAll marks bit 0x8. executeBindings takes and clears the flags under the lock, then
 * sets tvSellSum's text when either of those two bits is set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids use slots 2 to 29, and slot 0 is the root. Slot 1 is absent because tvSellSum, which
        // carries a bound expression, is found through its binding tag instead of its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_head_name, 5);
        sViewsWithIds.put(R.id.tv_job_name, 6);
        sViewsWithIds.put(R.id.fl_sale_code, 7);
        sViewsWithIds.put(R.id.rl_small_bell, 8);
        sViewsWithIds.put(R.id.iv_samll_bell, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.fl_scan_login, 11);
        sViewsWithIds.put(R.id.ll_top_tips, 12);
        sViewsWithIds.put(R.id.tv_message_tips, 13);
        sViewsWithIds.put(R.id.tv_close_no_store_tips, 14);
        sViewsWithIds.put(R.id.iv_right_tips, 15);
        sViewsWithIds.put(R.id.srl_home, 16);
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.tv_shop_name, 18);
        sViewsWithIds.put(R.id.tv_title_sell_sum, 19);
        sViewsWithIds.put(R.id.iv_show_real_sell_sum, 20);
        sViewsWithIds.put(R.id.fl_sell_num, 21);
        sViewsWithIds.put(R.id.tv_title_yuan, 22);
        sViewsWithIds.put(R.id.tv_title_stock_end, 23);
        sViewsWithIds.put(R.id.mv_banner, 24);
        sViewsWithIds.put(R.id.btn_sort, 25);
        sViewsWithIds.put(R.id.v_page, 26);
        sViewsWithIds.put(R.id.tl_func, 27);
        sViewsWithIds.put(R.id.tl_order, 28);
        sViewsWithIds.put(R.id.vp_order, 29);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root, tvSellSum in slot 1, and the 28 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, bindings[1] is
        // passed as tvSellSum and bindings[17] as appBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.talveren.salessystem.weight.MarqueeView) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[14]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[10]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[13]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[23]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvSellSum carried a binding tag so that mapBindings could find it; once it is found, the
        // tag is cleared.
        this.tvSellSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which the 0xa mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 goes to setUserName, 16 to setSellSum and 23 to setUserType. Any other id
        // returns false, telling the caller it was not handled. A value of the wrong type fails
        // the String cast.
        if (22 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setSellSum((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setUserType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellSum(@Nullable java.lang.String Sellsum) {
        // Stores the value first, so the rebind that follows reads the new sum.
        this.mSellSum = Sellsum;
        synchronized(this) {
            // Bit 0x2 marks the sell sum as changed for executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property callbacks using the same id (16) that setVariable maps to
        // the sell sum.
        notifyPropertyChanged(16);
        // Schedules executeBindings. For example, setSellSum("120") sets flags to 0x2; then 0x2 &
        // 0xa is nonzero, so tvSellSum gets "120".
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String userName) {
        this.mUserName = userName;
    }
    @Override
    public void setUserType(@Nullable java.lang.String userType) {
        this.mUserType = userType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and clearing them under one lock means a setter that runs during the
        // pass sets a fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after taking the flags, so the pass uses a value at least as new as the flags that
        // triggered it.
        java.lang.String sellSum = mSellSum;
        // sell sum changed (0x2) or full rebind requested (0x8)
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, after invalidateAll the flags are 0x8 and 0x8 & 0xa = 0x8, so the text
            // is set even if sellSum was never assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellSum, sellSum);
        }
    }
}
