/*
 * Concrete binding for the authentication information layout: a RelativeLayout root plus
 * thirty-three id-tagged views, with no bound variables or expressions. The static table gives
 * each id a slot, and mapBindings gathers the views into a 34-entry array. The second constructor
 * passes those slots to the parent constructor in its alphabetical field order. invalidateAll sets
 * the dirty flag and executeBindings clears it without evaluating anything, so a rebind only
 * resets it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityAuthenticationInformationBindingImpl extends ActivityAuthenticationInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 33 in the order the ids are put here, with slot 0 kept for the root.
        // Each id needs a distinct slot below the count given to mapBindings, or views overwrite
        // each other in the array.
        sViewsWithIds.put(R.id.tv_label_sales_store_infomation, 1);
        sViewsWithIds.put(R.id.tv_sales_store_infomation, 2);
        sViewsWithIds.put(R.id.tv_label_sales_store_type, 3);
        sViewsWithIds.put(R.id.tv_sales_store_type, 4);
        sViewsWithIds.put(R.id.cl_store_type_code, 5);
        sViewsWithIds.put(R.id.tv_label_sales_store_no, 6);
        sViewsWithIds.put(R.id.tv_sales_store_no, 7);
        sViewsWithIds.put(R.id.tv_label_contacts, 8);
        sViewsWithIds.put(R.id.tv_contacts, 9);
        sViewsWithIds.put(R.id.tv_label_location_code, 10);
        sViewsWithIds.put(R.id.tv_location_code, 11);
        sViewsWithIds.put(R.id.tv_label_sales_store_type_code, 12);
        sViewsWithIds.put(R.id.tv_sales_store_type_code, 13);
        sViewsWithIds.put(R.id.tv_label_work_phone, 14);
        sViewsWithIds.put(R.id.tv_work_phone, 15);
        sViewsWithIds.put(R.id.tv_label_email_code, 16);
        sViewsWithIds.put(R.id.tv_email_code, 17);
        sViewsWithIds.put(R.id.tv_label_operation_center, 18);
        sViewsWithIds.put(R.id.tv_operation_center, 19);
        sViewsWithIds.put(R.id.tv_label_office, 20);
        sViewsWithIds.put(R.id.tv_office, 21);
        sViewsWithIds.put(R.id.tv_label_dealer, 22);
        sViewsWithIds.put(R.id.tv_dealer, 23);
        sViewsWithIds.put(R.id.tv_label_sales_store_id, 24);
        sViewsWithIds.put(R.id.tv_sales_store_id, 25);
        sViewsWithIds.put(R.id.tv_label_sales_store_location, 26);
        sViewsWithIds.put(R.id.tv_sales_store_location, 27);
        sViewsWithIds.put(R.id.tv_label_is_sales_central_air_conditioning, 28);
        sViewsWithIds.put(R.id.tv_is_sales_central_air_conditioning, 29);
        sViewsWithIds.put(R.id.tv_label_store_show_sore, 30);
        sViewsWithIds.put(R.id.tv_store_show_sore, 31);
        sViewsWithIds.put(R.id.tv_label_sales_store_code, 32);
        // Last entry, slot 33. It must stay below the 34 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_sales_store_code, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAuthenticationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the 33 ids above. Adding an id without
        // raising this leaves its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, tvContacts
        // is the second argument and comes from slot 9, and tvDealer is the third and comes from
        // slot 23, the slot of tv_dealer. A slot swapped here puts one text view in another's
        // field with no error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[9]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[23]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[17]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[29]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[8]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[22]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[16]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[28]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[10]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[20]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[18]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[32]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[24]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[1]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[26]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[6]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[3]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[12]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[30]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[14]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[11]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[21]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[19]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[33]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[25]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[2]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[27]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[7]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[4]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[13]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[31]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[15]
            );
        // Slot 0 always holds the root view. The cast needs the layout root to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried for mapping, so no marker is left on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings also hold. The flag is
            // nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
