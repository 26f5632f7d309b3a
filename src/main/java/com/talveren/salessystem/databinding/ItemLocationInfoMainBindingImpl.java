/*
 * Fills the name and address TextViews of a ConstraintLayout row from a LocationInfo. setLocation
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits under the lock and, if bit 0x1 or 0x2 is present, reads getName and getAddress
 * and writes them, using null for both when no location is set. Changes inside the LocationInfo
 * object are not observed, so callers must call setLocation again to refresh.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemLocationInfoMainBindingImpl extends ItemLocationInfoMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_location has no binding expression but is given slot 3 by id, so mapBindings still
        // captures it for the locationView field.
        sViewsWithIds.put(R.id.view_location, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationInfoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 nameText, 2 addressText, 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLocationInfoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by binding tag are cleared here; slot 3 was found by id, so its tag is
        // left alone.
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 maps to setLocation; other ids return false.
        if (5 == variableId) {
            setLocation((com.talveren.salessystem.bean.LocationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.talveren.salessystem.bean.LocationInfo Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a concurrent setLocation
            // from being lost, because its bit triggers another pass.
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.LocationInfo location = mLocation;
        java.lang.String locationName = null;
        java.lang.String locationAddress = null;

        // Example: after setLocation the flags hold 0x1, or 0x3 if the construction bit is still
        // pending; either ANDed with 0x3 is nonzero, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.address
                    locationAddress = location.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, locationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, locationName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
