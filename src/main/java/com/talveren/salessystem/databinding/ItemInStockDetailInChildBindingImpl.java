/*
 * Fills the in-stock child row from a ChildProductInfo, writing the name, the count and the
 * barcode head as text and showing or hiding the code header. The constructor looks up the views
 * once through mapBindings, passes them to the parent's final fields, and marks everything dirty.
 * setItem stores the item, sets a dirty bit and schedules a pass. executeBindings, run later by
 * the binding framework, reads and clears the bits under synchronized(this) and writes the views
 * when flag 0 or flag 1 is set. mItem and mDirtyFlags are the only state shared between these
 * calls.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemInStockDetailInChildBindingImpl extends ItemInStockDetailInChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot, here slots 5 to 9. Slots 0 to
     * 4 hold the root and the views with expressions, and the constructor clears their tags after
     * lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sub_product_num_typeName, 5);
        sViewsWithIds.put(R.id.ll_code_switch, 6);
        sViewsWithIds.put(R.id.tv_code_msg, 7);
        sViewsWithIds.put(R.id.iv_code_msg, 8);
        sViewsWithIds.put(R.id.tl_code, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemInStockDetailInChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slots 0 through 9. A smaller count would leave the highest mapped
        // ids out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemInStockDetailInChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is tracked, which is why onFieldChange
        // has nothing to handle. Each cast assumes its slot holds the view type found at that
        // layout position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the bound views. setRootTag then links root to this binding,
        // so a later bind on the same view returns this instance.
        this.llCodeHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 alone passes the 0x3 test in executeBindings, so
                // every view is refreshed even if no item is ever set. It also replaces the
                // all-ones start value, which Java assigns before the constructor body reaches
                // this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending until executeBindings clears it, flags 2 and 3
            // included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id changes nothing and returns false, so generic
        // variable-setting code can tell this layout has no such variable.
        if (5 == variableId) {
            setItem((adapter.ChildProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChildProductInfo Data) {
        this.mItem = Data;
        synchronized(this) {
            // OR keeps flag 1 if an earlier invalidateAll has not yet been served, so a pending
            // full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding. requestRebind then schedules
        // executeBindings instead of running it now, so several setItem calls close together end
        // in one update with the last item.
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
        // Reading and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.ChildProductInfo item = mItem;
        java.lang.String itemInCountBeforeAlt = null;
        int itemHasCodeListViewVISIBLEViewGONE = 0;
        java.lang.String itemBarcodeHeadAlt = null;
        java.lang.String itemNameAlt = null;
        boolean itemHasCodeList = false;

        // 0x3 matches flag 0 (item set) or flag 1 (full invalidate). For example, dirtyFlags 0x1
        // after setItem gives 0x1 & 0x3 = 1, so the views refresh, while a value of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and itemHasCodeList stays false, so the
                // texts receive null and the code header ends up GONE.
                if (item != null) {
                    // read item.inCountBeforeAlt
                    itemInCountBeforeAlt = item.getInCountBefore();
                    // read item.barcodeHeadAlt
                    itemBarcodeHeadAlt = item.getBarcodeHead();
                    // read item.hasCodeList
                    itemHasCodeList = item.hasCodeList();
                    // read item.nameAlt
                    itemNameAlt = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCodeList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.hasCodeList ? View.VISIBLE : View.GONE
                itemHasCodeListViewVISIBLEViewGONE = ((itemHasCodeList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The header shows only when hasCodeList() is true, giving View.VISIBLE; false gives
            // View.GONE, so the header takes no space in the row. All four writes share one mask,
            // so they always come from the same item.
            this.llCodeHead.setVisibility(itemHasCodeListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBarcodeHeadAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, itemNameAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductNum, itemInCountBeforeAlt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasCodeList()
        flag 3 (0x8L): item.hasCodeList()
    flag mapping end*/
}
