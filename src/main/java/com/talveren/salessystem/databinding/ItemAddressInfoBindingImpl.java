/*
 * Concrete binding that shows a LocInfoEntity in the address item. setLocInfo stores the entity,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, then reads the entity once. It pushes the entity's
 * check state and two address strings into the views. Either bit triggers the same full update.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.salessystem.R;
import com.evralio.library_base.bean.LocInfoEntity;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RRelativeLayout;


public class ItemAddressInfoBindingImpl extends ItemAddressInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id, in slot 4; slots 0 to 3 carry binding expressions and
        // are found through their binding tags instead.
        sViewsWithIds.put(R.id.view, 4);
    }

    public ItemAddressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root RRelativeLayout at 0, the two TextViews at 1 and 2, the
        // checkbox at 3, the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RCheckBox) bindings[3]
            , (RRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Clears the binding tags used to locate these four views; the root's tag is then reused
        // by setRootTag.
        this.checkBox.setTag(null);
        this.addressLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings updates every view even before
        // any entity is set.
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
        // Returns false for ids other than the locInfo variable so callers can tell the id was not
        // handled.
        boolean variableSet = true;
        // 13 is the id of the locInfo variable
        if (13 == variableId) {
            setLocInfo((LocInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocInfo(@Nullable LocInfoEntity LocInfo) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mLocInfo = LocInfo;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a setter call cannot cancel a full refresh already
            // requested.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 13, the same id setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setLocInfo arriving during the
        // update sets a fresh bit and causes another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocInfoEntity locInfo = mLocInfo;
        String locInfoDistanceAddress = null;
        String locInfoMainAddress = null;
        boolean locInfoIsCheck = false;

        // The mask 0x3 covers both the locInfo bit and the full-refresh bit. After construction
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the views are written. With a null entity they
        // get an unchecked box, an unselected layout and null texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (locInfo != null) {
                    // read locInfo.distanceAddress
                    locInfoDistanceAddress = locInfo.getDistanceAddress();
                    // read locInfo.mainAddress
                    locInfoMainAddress = locInfo.getMainAddress();
                    // read locInfo.isCheck
                    locInfoIsCheck = locInfo.isCheck();
                }
        }
        // The same selection state drives both the checkbox and the container's selected state, so
        // the two always match.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, locInfoIsCheck);
            this.addressLayout.setSelected(locInfoIsCheck);
            TextViewBindingAdapter.setText(this.messageView, locInfoDistanceAddress);
            TextViewBindingAdapter.setText(this.titleView, locInfoMainAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
