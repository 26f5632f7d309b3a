/*
 * Fills the pending row from a BaseProduct: category, name, ready number and the partially-ready
 * text, with the sub-product layout and the divider shown together only for grouped products.
 * setBean, or setVariable with id 3, stores the bean and raises a dirty bit under the instance
 * lock. requestRebind then leads to executeBindings, which snapshots and clears the bits before
 * reading the bean once. invalidateAll, called at the end of construction, sets the bit that
 * guarantees the first pass.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

public class ItemOutStockDetailProductWaitBindingImpl extends ItemOutStockDetailProductWaitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view in the 7-slot array is located through its binding tag, and
        // the constructor clears all seven tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 3 shows readyNum and index 4 shows the partially-ready string; index 0 is the root.
     */
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;

    // dirty flags: 0x1 the data variable changed, 0x2 everything was invalidated
    private long mDirtyFlags = -1L;

    public ItemOutStockDetailProductWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which are all used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOutStockDetailProductWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (View) bindings[5]
            );
        // Tags are cleared after mapBindings has used them to fill the array.
        this.subProductLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.groupCategoryText.setTag(null);
        this.groupNameText.setTag(null);
        this.dividerLine.setTag(null);
        setRootTag(root);
        // Queues the first full pass. With no bean set, that pass writes null to every text and
        // sets the sub-product layout and the divider to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setBean((BaseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable BaseProduct Bean) {
        // The bean is stored before the locked flag update, so the pass that sees the bit reads
        // this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to the parent), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setBean during the pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsGroupedProductBoolean = false;
        int beanIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE = 0;
        String readyNumInt = null;
        BaseProduct bean = mBean;
        String showCategoryBean = null;
        String groupProductPartiallyReadyNumStr = null;
        String showNameBean = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all strings stay null and the grouped flag stays false.
                if (bean != null) {
                    // read bean.showCategory
                    showCategoryBean = bean.getShowCategory();
                    // read bean.showName
                    showNameBean = bean.getShowName();
                    // read bean.readyNum
                    readyNumInt = bean.getReadyNum();
                    // read bean.isGroupedProductBoolean
                    beanIsGroupedProductBoolean = bean.getIsGroupedProductBoolean();
                    // read bean.getGroupProductPartiallyReadyNumStr()
                    groupProductPartiallyReadyNumStr = bean.getGroupProductPartiallyReadyNumStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsGroupedProductBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: a grouped bean gives VISIBLE for both the sub-product layout and the
                // divider; any other bean gives GONE for both.
                beanIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE = ((beanIsGroupedProductBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.subProductLayout.setVisibility(beanIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, readyNumInt);
            // Unlike the finished row, the second number here is the bean's partially-ready
            // string, not actualNum.
            TextViewBindingAdapter.setText(this.mboundView4, groupProductPartiallyReadyNumStr);
            TextViewBindingAdapter.setText(this.groupCategoryText, showCategoryBean);
            TextViewBindingAdapter.setText(this.groupNameText, showNameBean);
            // Reuses the sub-product visibility so the divider appears and disappears with that
            // layout.
            this.dividerLine.setVisibility(beanIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE);
        }
    }
}
