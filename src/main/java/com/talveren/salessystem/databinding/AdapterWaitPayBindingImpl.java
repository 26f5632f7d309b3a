/*
 * Concrete binding for adapter_wait_pay: it maps the inflated tree into an array of 19 slots,
 * casts each slot into the abstract parent's fields, and keeps three included product bindings in
 * step with itself. The layout declares no variables, so its own executeBindings writes nothing;
 * it only clears mDirtyFlags and then runs the three nested bindings. mDirtyFlags is the shared
 * state here. invalidateAll, the three on...Changed callbacks and executeBindings write it under
 * the object's lock, and hasPendingBindings reports true while any bit is set here or in a nested
 * binding.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class AdapterWaitPayBindingImpl extends AdapterWaitPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array: slots 0 and 1 hold the two root containers, 2 to
        // 4 the includes, and 5 to 18 the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Three copies of itam_work_sales_order_product are included inside the view at slot 1.
        // Their bindings land in slots 2, 3 and 4, which the constructor casts to firstProduct,
        // secondProduct and thirdProduct in that order.
        sIncludes.setIncludes(1, 
            new String[] {"itam_work_sales_order_product", "itam_work_sales_order_product", "itam_work_sales_order_product"},
            new int[] {2, 3, 4},
            new int[] {R.layout.itam_work_sales_order_product,
                R.layout.itam_work_sales_order_product,
                R.layout.itam_work_sales_order_product});
        // Maps each view id to its slot in the bindings array, and the constructor's casts depend
        // on these exact indices. For example, R.id.rvItemList is put at 16, and bindings[16]
        // becomes itemList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.tvNew, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.tvCodeDes, 10);
        sViewsWithIds.put(R.id.tvCode, 11);
        sViewsWithIds.put(R.id.tvTimeDes, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvAddressDes, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.rvItemList, 16);
        sViewsWithIds.put(R.id.tv_receive, 17);
        sViewsWithIds.put(R.id.view_receive, 18);
    }
    // views
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final FrameLayout frameRoot;

    public AdapterWaitPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-element array using sIncludes and
        // sViewsWithIds; the array constructor below then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AdapterWaitPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each included product binding, which
        // matches localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[2]
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[3]
            , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.firstProduct);
        setContainedBinding(this.secondProduct);
        setContainedBinding(this.thirdProduct);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The tag was needed only to find this view during mapping, so it is cleared once the view
        // is held.
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Records this binding on root so that it can be looked up later from the view.
        setRootTag(root);
        // The binding starts out pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this layout's own flag. Assigning it discards any earlier child bits, and
                // the calls below invalidate each nested binding directly.
                mDirtyFlags = 0x8L;
        }
        firstProduct.invalidateAll();
        secondProduct.invalidateAll();
        thirdProduct.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame become a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock. The nested bindings are then asked in order,
        // and the first one that is pending ends the search.
        if (firstProduct.hasPendingBindings()) {
            return true;
        }
        if (secondProduct.hasPendingBindings()) {
            return true;
        }
        if (thirdProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // No variables are declared in this layout.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs in reverse of the field order: 0 is thirdProduct, 1 is secondProduct
        // and 2 is firstProduct, matching bits 0x1, 0x2 and 0x4 in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onThirdProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
            case 1 :
                return onSecondProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
            case 2 :
                return onFirstProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding FirstProduct, int fieldId) {
        // Only fieldId 0 sets the include's bit and returns true. Any other id returns false, so
        // no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding SecondProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding ThirdProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed down, so each include observes with the owner this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        firstProduct.setLifecycleOwner(lifecycleOwner);
        secondProduct.setLifecycleOwner(lifecycleOwner);
        thirdProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the nested passes means a bit set while those passes run
            // survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings immediately, in first, second,
        // third order.
        executeBindingsOn(firstProduct);
        executeBindingsOn(secondProduct);
        executeBindingsOn(thirdProduct);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdProduct
        flag 1 (0x2L): secondProduct
        flag 2 (0x4L): firstProduct
        flag 3 (0x8L): null
    flag mapping end*/
}
