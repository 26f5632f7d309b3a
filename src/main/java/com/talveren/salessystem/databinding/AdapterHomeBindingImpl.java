/*
 * Concrete binding for adapter_home. It maps the inflated view tree into an 18-slot array, casts
 * each slot into the typed fields of AdapterHomeBinding, and drives the three included product
 * bindings. The layout has no variables or expressions of its own, so invalidation, pending
 * checks, lifecycle owner and execution are forwarded to llProduct0, llProduct1 and llProduct2.
 * mDirtyFlags is guarded by synchronized(this): bits 0x1, 0x2 and 0x4 mark the three includes, and
 * 0x8 marks a full invalidation.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.BR;
import com.talveren.salessystem.R;

public class AdapterHomeBindingImpl extends AdapterHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the slot count: 0 and 1 for the FrameLayout and LinearLayout, 2 to 4 for the
        // includes, and 5 to 17 for views with ids. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three includes sit inside the view at slot 1 and fill slots 2, 3 and 4 in that
        // order, which is why bindings[2] becomes llProduct0.
        sIncludes.setIncludes(1,
            new String[] {"itam_work_sales_order_product", "itam_work_sales_order_product", "itam_work_sales_order_product"},
            new int[] {2, 3, 4},
            new int[] {R.layout.itam_work_sales_order_product,
                R.layout.itam_work_sales_order_product,
                R.layout.itam_work_sales_order_product});
        // Maps each view id to its slot; for example, R.id.tvNew lands in bindings[5] and becomes
        // the tvNew field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNew, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvCodeDes, 9);
        sViewsWithIds.put(R.id.tvCode, 10);
        sViewsWithIds.put(R.id.tvCreateTimeDes, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.rvItemList, 13);
        sViewsWithIds.put(R.id.view_confirm, 14);
        sViewsWithIds.put(R.id.view_cancle_order, 15);
        sViewsWithIds.put(R.id.tv_cancle_order, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public AdapterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AdapterHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per included binding, matching the cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[2]
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[3]
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[8]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as a child of this binding, so that a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.llProduct0);
        setContainedBinding(this.llProduct1);
        setContainedBinding(this.llProduct2);
        // Attaches this binding to the root view, so that DataBindingUtil.getBinding on that view
        // can return it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier include bits are dropped; the
                // include invalidateAll calls below cover those bindings.
                mDirtyFlags = 0x8L;
        }
        llProduct0.invalidateAll();
        llProduct1.invalidateAll();
        llProduct2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first. The includes are then asked in
            // order, and the first with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProduct0.hasPendingBindings()) {
            return true;
        }
        if (llProduct1.hasPendingBindings()) {
            return true;
        }
        if (llProduct2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 to 2 are handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onProductItem0Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
            case 1 :
                return onProductItem1Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
            case 2 :
                return onProductItem2Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProductItem0Changed(ItamWorkSalesOrderProductBinding LlProduct2, int fieldId) {
        // Only BR._all, meaning every field changed, sets the dirty bit. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductItem1Changed(ItamWorkSalesOrderProductBinding LlProduct1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductItem2Changed(ItamWorkSalesOrderProductBinding LlProduct0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llProduct0.setLifecycleOwner(lifecycleOwner);
        this.llProduct1.setLifecycleOwner(lifecycleOwner);
        this.llProduct2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during execution
            // sets fresh bits for the next pass. The bits are never inspected here, so all three
            // includes execute on every call.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(llProduct0);
        executeBindingsOn(llProduct1);
        executeBindingsOn(llProduct2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
