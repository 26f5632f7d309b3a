/*
 * Concrete binding for the fragment_mine screen that resolves 46 views from the inflated hierarchy
 * into the superclass fields and writes the three bindable strings into tvUserName, tvUserType and
 * tvVersion. Each setter stores its value, ORs one bit into mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later snapshots and clears the mask and updates only the text
 * views whose own bit, or the invalidate-all bit, is set. The screen has no observable fields, so
 * onFieldChange never reports a change.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Maps layout ids to slots 4 to 45 of the bindings array; slots 0 to 3 hold the root
        // refresh layout and the three bound text views, which mapBindings finds by tag instead of
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_back_bg, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_head, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_user_info, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_message, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_unread_num, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_more_message, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_message, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider1, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_check_update, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_more_version, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_check_update, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider2, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_register_agreement, 17);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_register_agreement, 18);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider3, 19);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_privacy_agreement, 20);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_privacy_agreement, 21);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider4, 22);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_check_offline_stock, 23);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_check_offline_stock, 24);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider5, 25);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_store_info, 26);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_more_store, 27);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_store_name, 28);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_store_info, 29);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider6, 30);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_repos_info, 31);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_more_repos, 32);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_repos_name, 33);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_repos_info, 34);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider7, 35);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_feedback, 36);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider8, 37);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_modify_password, 38);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider10, 39);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_after_sales, 40);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider9, 41);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_log, 42);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider11, 43);
        sViewsWithIds.put(com.talveren.salessystem.R.id.cl_logout, 44);
        sViewsWithIds.put(com.talveren.salessystem.R.id.view_divider12, 45);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 slots cover indices 0 through 45, the highest index registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed, and the arguments follow the
        // superclass constructor's order, not slot order: R.id.cl_after_sales was put at slot 40,
        // so bindings[40] comes first and becomes clAfterSales.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[24]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[21]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            );
        // Clears the tags on the four views that mapBindings located by tag: slots 0 to 3.
        this.refreshLayout.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserType.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, which still makes the first executeBindings
        // set all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the invalidate-all bit 0x8, which
                // every text mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, and there is no included binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 22 userName, 23 userType, 24 version
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside the three branches leave variableSet false so the caller learns this binding
        // has no such variable, and a non-String value makes the cast throw.
        if (22 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setVersion((java.lang.String) variable);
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
    public void setUserName(@Nullable String UserName) {
        // The field is assigned before the bit is set and the rebind requested, so the scheduled
        // pass reads the new value.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String Version) {
        // Bit 0x2 marks version, and listeners receive id 24, so bit order and variable id order
        // differ.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable String UserType) {
        // Bit 0x4 marks userType, and listeners receive id 23.
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no id can match, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a value changed in between is written now
        // and again on the next pass.
        java.lang.String userName = mUserName;
        java.lang.String version = mVersion;
        java.lang.String userType = mUserType;

        // each text is set when its own flag or the invalidate-all flag (0x8L) is dirty
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setVersion alone the mask is 0x2; 0x9 & 0x2 and 0xc & 0x2 are 0 while
            // 0xa & 0x2 is 0x2, so only tvVersion is written, whereas after invalidateAll (0x8)
            // all three tests pass.
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc combines the userType bit 0x4 with the invalidate-all bit 0x8.
            TextViewBindingAdapter.setText(this.tvUserType, userType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa combines the version bit 0x2 with the invalidate-all bit 0x8.
            TextViewBindingAdapter.setText(this.tvVersion, version);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): version
        flag 2 (0x4L): userType
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
