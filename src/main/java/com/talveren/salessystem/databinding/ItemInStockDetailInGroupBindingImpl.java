/*
 * Binds one adapter.ProductInfo to a row of views that are looked up once at construction and held
 * in fields here and in the base binding. setItem stores the object, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock. If either bit was set, it copies the category, name, should-in
 * count and in-count-before strings into four text views. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemInStockDetailInGroupBindingImpl extends ItemInStockDetailInGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are stored in fixed slots 5–7 of the bindings
        // array. Slots 0–4 hold the root and the views the layout tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_num1_typeName, 5);
        sViewsWithIds.put(R.id.ll_group_num2, 6);
        sViewsWithIds.put(R.id.ll_child, 7);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvGroupNum2;
    @NonNull
    public final android.widget.TextView tvGroupNum2TypeName;

    public ItemInStockDetailInGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array to slots 0–7, so it must be greater than the highest slot
        // used here or in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemInStockDetailInGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: child layout, group-num2
        // layout, the slot 2 and slot 1 text views, then the slot 5 type-name view. A wrong slot
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Only the tag-found views (slots 0–4) have their tags cleared, which leaves View.setTag
        // free for other code; views found by id keep their tags.
        this.llRoot.setTag(null);
        this.tvGroupNum2 = (android.widget.TextView) bindings[3];
        this.tvGroupNum2.setTag(null);
        this.tvGroupNum2TypeName = (android.widget.TextView) bindings[4];
        this.tvGroupNum2TypeName.setTag(null);
        this.tvGroupCategory.setTag(null);
        this.tvGroupName.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Forces the first bind: the all-ones initial flag value is replaced with 0x2, which
        // passes the 0x3 test in executeBindings even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm because 0x2 alone
                // triggers the same full rebind.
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (5 == variableId) {
            setItem((adapter.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ProductInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the flag is set here; the views are updated later in executeBindings.
            // notifyPropertyChanged tells registered property callbacks that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class got a local field count of 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing inside the lock means a setItem that arrives during a bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupCategory = null;
        java.lang.String itemGroupName = null;
        java.lang.String itemShouldInCount = null;
        java.lang.String itemInCountBefore = null;
        adapter.ProductInfo item = mItem;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the values
        // are read. If nothing changed since the last pass the value is 0, both blocks are skipped
        // and the views are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the text views are emptied rather
                // than keeping the previous row's text.
                if (item != null) {
                    // read item.categoryAlt
                    itemGroupCategory = item.getCategory();
                    // read item.shouldInCountAlt
                    itemShouldInCount = item.getShouldInCount();
                    // read item.inCountBeforeAlt
                    itemInCountBefore = item.getInCountBefore();
                    // read item.nameAlt
                    itemGroupName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvGroupNum2 receives the should-in count, and tvGroupNum2TypeName receives the
            // in-count-before value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum2, itemShouldInCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum2TypeName, itemInCountBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCategory, itemGroupCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, itemGroupName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
