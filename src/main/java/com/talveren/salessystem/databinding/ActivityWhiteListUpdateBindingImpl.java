/*
 * Concrete binding for the white list update layout. mapBindings walks the root and fills three
 * slots: the root LinearLayout and two text views found by their binding tags, since there are no
 * include or id tables. setWhiteListData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and copies updateTime() and version()
 * into the two text views, writing null to both when no data is set.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWhiteListUpdateBindingImpl extends ActivityWhiteListUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no views reached only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView updateTimeText;
    @NonNull
    public final android.widget.TextView versionText;

    public ActivityWhiteListUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: root, update time and version.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWhiteListUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[1];
        this.updateTimeText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[2];
        // Clearing the binding tags leaves the views with no binding tag once they are mapped.
        this.versionText.setTag(null);
        setRootTag(root);
        // The first pass is forced, so both text views are written even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment discards a pending 0x1 bit, which 0x2 makes redundant under
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted. Other ids leave the data untouched and return false.
        if (5 == variableId) {
            setWhiteListData((com.evralio.library_base.bean.WhiteListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhiteListData(@Nullable com.evralio.library_base.bean.WhiteListData WhiteListData) {
        this.mWhiteListData = WhiteListData;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evralio.library_base.bean.WhiteListData whiteListData = mWhiteListData;
        java.lang.String whiteListDataUpdateTime = null;
        java.lang.String whiteListDataVersion = null;

        // For example, with dirtyFlags 0x1 and a null whiteListData, both strings stay null and
        // both text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (whiteListData != null) {
                    // read whiteListData.updateTime()
                    whiteListDataUpdateTime = whiteListData.updateTime();
                    // read whiteListData.version()
                    whiteListDataVersion = whiteListData.version();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, whiteListDataUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, whiteListDataVersion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whiteListData
        flag 1 (0x2L): null
    flag mapping end*/
}
