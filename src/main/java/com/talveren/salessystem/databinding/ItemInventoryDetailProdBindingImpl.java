/*
 * Fills an inventory detail product row from three inputs: an item whose five strings go to text
 * views, and two Integer visibilities for the group detail layout and the single header layout.
 * Each setter stores its value, sets its own dirty bit (group 0x1, single 0x2, item 0x4) and
 * requests a rebind. invalidateAll sets bit 0x8, which stands for all of them. executeBindings
 * clears the bits under the lock and applies only the groups whose mask meets a set bit, so
 * changing one visibility leaves the texts untouched.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inventory.detail.InventoryDetailProductInfo;

public class ItemInventoryDetailProdBindingImpl extends ItemInventoryDetailProdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expression are gathered into slots 8 to 17, so the base
        // class can hold references to them; slots 0 to 7 come from tagged views.
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_group_num1_typeName, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_group_num2, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_switch_group, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_expand_group, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_expand_group, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_child_group, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_switch_single, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_switch_single, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_switch_single, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.fl_code_single, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemInventoryDetailProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indexes 0 to 17, and 17 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemInventoryDetailProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base class expects; for example slot 5 becomes
        // llCodeDetailGroup and slot 6 becomes llCodeHeadSingle, the two layouts whose visibility
        // is bound.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Only the views that take bound values carried binding tags, and these tags are cleared
        // once mapBindings has read them.
        this.llCodeDetailGroup.setTag(null);
        this.llCodeHeadSingle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvProfitLoss.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still matches the 0xc, 0x9 and 0xa masks, so the next pass re-applies
                // every text and both visibilities.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 17 and 5 select group visibility, single visibility and the item; a cast throws
        // ClassCastException if a value of another type is passed, and unknown ids return false.
        if (6 == variableId) {
            setGroupViewVisibility((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setSingleViewVisibility((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setInventoryItem((InventoryDetailProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryItem(@Nullable InventoryDetailProductInfo Data) {
        this.mInventoryItem = Data;
        synchronized(this) {
            // Bit 0x4 reaches only the text block, so the visibilities are not recomputed when the
            // item changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setGroupViewVisibility(@Nullable java.lang.Integer GroupViewVisibility) {
        this.mGroupViewVisibility = GroupViewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSingleViewVisibility(@Nullable java.lang.Integer SingleViewVisibility) {
        this.mSingleViewVisibility = SingleViewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Reading and resetting under the lock means a setter that runs during this pass sets
            // bits for another pass rather than having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer groupViewVisibility = mGroupViewVisibility;
        int groupViewVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer SingleViewVisibility = mSingleViewVisibility;
        int SingleViewVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String productName = null;
        java.lang.String productProdName = null;
        java.lang.String productProdCode = null;
        java.lang.String productTypeName = null;
        java.lang.String productActivityType = null;
        InventoryDetailProductInfo InventoryItem = mInventoryItem;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves all five strings null, so all five text views are set to null
                // text.
                if (InventoryItem != null) {
                    // read InventoryItem.getProfitLoss()
                    productName = InventoryItem.getProfitLoss();
                    // read InventoryItem.getProdName()
                    productProdName = InventoryItem.getProdName();
                    // read InventoryItem.getProdCode()
                    productProdCode = InventoryItem.getProdCode();
                    // read InventoryItem.getGroupName()
                    productTypeName = InventoryItem.getGroupName();
                    // read InventoryItem.getActivityType()
                    productActivityType = InventoryItem.getActivityType();
                }
        }
        // Mask 0x9 is the group bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // a null visibility unboxes to 0
                groupViewVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(groupViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // As with the group value, null gives 0, which setVisibility treats as
                // View.VISIBLE.
                SingleViewVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(SingleViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.llCodeDetailGroup.setVisibility((int) (groupViewVisibilityViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after only setSingleViewVisibility(View.GONE) the flags are 0x2; 0x2 & 0xa
            // is nonzero but 0x2 & 0x9 and 0x2 & 0xc are zero, so only llCodeHeadSingle changes,
            // to GONE (8).
            this.llCodeHeadSingle.setVisibility((int) (SingleViewVisibilityViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Activity type goes to slot 2, product code to slot 3, product name to slot 7, group
            // name to tvGroupName and profit/loss to tvProfitLoss.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productActivityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProdCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, productTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitLoss, productName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewVisibility
        flag 1 (0x2L): SingleViewVisibility
        flag 2 (0x4L): InventoryItem
        flag 3 (0x8L): null
    flag mapping end*/
}
