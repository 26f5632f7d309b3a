/*
 * Concrete binding for the store show message layout. Its constructor calls mapBindings once over
 * the inflated tree with a 23-slot array: slot 0 is the root RelativeLayout, and slots 1 to 22
 * hold the text views listed in sViewsWithIds. It then hands those views to the parent constructor
 * in that class's parameter order. Because the layout binds no variables or observables, the
 * binding cycle is a single dirty bit under this object's lock. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without changing
 * any view.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityStoreShowMessageBindingImpl extends ActivityStoreShowMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in pairs, an odd slot for each label and the next even slot for its value. For
        // example, tv_label_building_area is 1 and tv_building_area is 2, through to
        // tv_label_cost_nature at 21 and tv_cost_nature at 22.
        sViewsWithIds = new SparseIntArray();
        // Twenty-two ids plus the root in slot 0 give the array size of 23 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_label_building_area, 1);
        sViewsWithIds.put(R.id.tv_building_area, 2);
        sViewsWithIds.put(R.id.tv_label_show_area, 3);
        sViewsWithIds.put(R.id.tv_show_area, 4);
        sViewsWithIds.put(R.id.tv_label_office_area, 5);
        sViewsWithIds.put(R.id.tv_office_area, 6);
        sViewsWithIds.put(R.id.tv_label_commercial_show_area, 7);
        sViewsWithIds.put(R.id.tv_commercial_show_area, 8);
        sViewsWithIds.put(R.id.tv_label_decoration_num, 9);
        sViewsWithIds.put(R.id.tv_decoration_num, 10);
        sViewsWithIds.put(R.id.tv_label_si_version, 11);
        sViewsWithIds.put(R.id.tv_si_version, 12);
        sViewsWithIds.put(R.id.tv_label_first_decoration_time, 13);
        sViewsWithIds.put(R.id.tv_first_decoration_time, 14);
        sViewsWithIds.put(R.id.tv_label_now_decoration_time, 15);
        sViewsWithIds.put(R.id.tv_now_decoration_time, 16);
        sViewsWithIds.put(R.id.tv_label_market_leve, 17);
        sViewsWithIds.put(R.id.tv_market_leve, 18);
        sViewsWithIds.put(R.id.tv_label_store_size, 19);
        sViewsWithIds.put(R.id.tv_store_size, 20);
        sViewsWithIds.put(R.id.tv_label_cost_nature, 21);
        sViewsWithIds.put(R.id.tv_cost_nature, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityStoreShowMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 must equal the highest slot in sViewsWithIds plus one, or the cast
        // below for slot 22 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityStoreShowMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. buildingArea takes
        // slot 2, commercialShowArea 8 and costNature 22, then the label views take their odd
        // slots, and storeSize ends on 20. Since every cast is to MediumTextView, a wrong slot
        // still compiles but shows data in the wrong view.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.MediumTextView) bindings[2]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[8]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[22]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[10]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[14]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[1]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[7]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[21]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[9]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[13]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[17]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[15]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[5]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[3]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[11]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[19]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[18]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[16]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[6]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[12]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[20]
            );
        // Slot 0 is always the root layout found by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it schedules runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1, replacing the all-ones field initializer. requestRebind
                // is issued after leaving the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. Before the constructor's invalidateAll,
            // that value is the all-ones initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the binding step does. Text in the twenty-two views is set
        // elsewhere, not by this method.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
