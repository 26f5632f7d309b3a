/*
 * Forwards the listing bean from the activity_inventory_detail binding into the binding of an
 * included header layout. mapBindings walks the root view and fills a five-slot array: slots 0 and
 * 1 hold the two tagged LinearLayouts, slot 2 holds the header binding included under slot 1, and
 * slots 3 and 4 hold the timer layout and the list, found by id. setListingDetails sets bit 0x1
 * and requests a rebind. executeBindings then clears the flags under the lock and pushes the bean
 * to the header. Invalidation, the pending-bindings check and lifecycle-owner changes are also
 * passed on to the header binding.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityInventoryDetailBindingImpl extends ActivityInventoryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, with the header include in slot 2 inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_inventory_detail_header"},
            new int[] {2},
            new int[] {R.layout.layout_inventory_detail_header});
        // Views that have ids but no expressions go to fixed slots 3 and 4, which the constructor
        // casts read back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tll_timer, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final LayoutInventoryDetailHeaderBinding mboundView2;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header binding gets the same owner, so its observers follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityInventoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4, which are used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityInventoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is tracked here and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evralio.library_base.widget.TimeOutLinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on these views by mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LayoutInventoryDetailHeaderBinding) bindings[2];
        // Marks this binding as the container of the header binding, so a rebind the header
        // requests is routed through this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings passes the bean, still null at this point, to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x2 alone is enough:
                // executeBindings tests mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and the header is asked only when they
            // are clear, so pending work in either layer reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and notifyPropertyChanged below reuses it; any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setListingDetails((com.talveren.salessystem.bean.api.ListingDetailsApi.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListingDetails(@Nullable com.talveren.salessystem.bean.api.ListingDetailsApi.Bean Data) {
        // The field is written before the lock and the dirty bit after it, so a rebind that is
        // already scheduled picks up the new value.
        this.mListingDetails = Data;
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
            // Flags are copied and reset together under the lock, so a setter running during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.api.ListingDetailsApi.Bean listingDetails = mListingDetails;
        // Mask 0x3 re-sends the bean on either a new bean (0x1) or a full invalidation (0x2). For
        // example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so setBean runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setBean(listingDetails);
        }
        // Runs whatever the flags are, so the header applies its own pending changes in the same
        // pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flags: 0x1 = bound bean changed, 0x2 = full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
