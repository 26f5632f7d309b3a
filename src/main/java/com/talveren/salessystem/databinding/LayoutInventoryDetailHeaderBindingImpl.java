/*
 * Copies eight string properties of a ListingDetailsApi.Bean into the header's TextViews. setBean,
 * or setVariable with id 5, stores the bean, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes the flags and clears them under the object's lock. If bit 0x1 or 0x2 was
 * set, it reads the bean's getters and passes each result to TextViewBindingAdapter.setText.
 * invalidateAll sets bit 0x2, so the first pass runs even before any bean is supplied; a null bean
 * gives all eight views null text.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutInventoryDetailHeaderBindingImpl extends LayoutInventoryDetailHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutInventoryDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings fills has 9 slots: slot 0 for the root LinearLayout and slots 1 to
        // 8 for the TextViews. sViewsWithIds is null, so no slot is filled by looking up a view
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutInventoryDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: code is slot 4, createTime 5, relation
        // 3, remark 8, storeName 1, type 2, updateTime 6 and userNid 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
        this.rootLayout.setTag(null);
        this.code.setTag(null);
        this.createTime.setTag(null);
        this.relation.setTag(null);
        this.remark.setTag(null);
        this.storeName.setTag(null);
        this.type.setTag(null);
        this.updateTime.setTag(null);
        this.userNid.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes all views even if setBean
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is dropped; 0x2 on its own
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setBean
            // or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; any other id changes nothing and returns false, which tells the
        // caller that this layout has no such variable.
        if (5 == variableId) {
            // The cast throws ClassCastException if variable is not a Bean; null passes and clears
            // the bean.
            setBean((com.talveren.salessystem.bean.api.ListingDetailsApi.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talveren.salessystem.bean.api.ListingDetailsApi.Bean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. The lock pairs with the one in executeBindings, so a
            // flag set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 5, the same id setVariable accepts, and then schedules the view
        // update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setBean that arrives mid-pass
            // then sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all eight getters read the same bean even if
        // setBean runs during the pass.
        com.talveren.salessystem.bean.api.ListingDetailsApi.Bean bean = this.bean;
        java.lang.String beanCreator = null;
        java.lang.String beanEndTime = null;
        java.lang.String beanRemark = null;
        java.lang.String beanInventoryRange = null;
        java.lang.String beanInventoryType = null;
        java.lang.String beanListingNo = null;
        java.lang.String beanWarehouseName = null;
        java.lang.String beanCreateTime = null;

        // 0x3 matches either bit. On a fresh binding given a bean, the flags are 0x2|0x1 = 0x3;
        // after a later setBean alone they are 0x1; both cases pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, and the eight views below are set to
                // null text.
                if (bean != null) {
                    // read bean.creator
                    beanCreator = bean.getCreator();
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.inventoryRange
                    beanInventoryRange = bean.getInventoryRange();
                    // read bean.inventoryType
                    beanInventoryType = bean.getInventoryType();
                    // read bean.listingNo
                    beanListingNo = bean.getListingNo();
                    // read bean.warehouseName
                    beanWarehouseName = bean.getWarehouseName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is paired by getter, not by view name: code shows listingNo, storeName
            // shows warehouseName, relation shows inventoryRange, type shows inventoryType,
            // updateTime shows endTime and userNid shows creator.
            TextViewBindingAdapter.setText(this.code, beanListingNo);
            TextViewBindingAdapter.setText(this.createTime, beanCreateTime);
            TextViewBindingAdapter.setText(this.relation, beanInventoryRange);
            TextViewBindingAdapter.setText(this.remark, beanRemark);
            TextViewBindingAdapter.setText(this.storeName, beanWarehouseName);
            TextViewBindingAdapter.setText(this.type, beanInventoryType);
            TextViewBindingAdapter.setText(this.updateTime, beanEndTime);
            TextViewBindingAdapter.setText(this.userNid, beanCreator);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
