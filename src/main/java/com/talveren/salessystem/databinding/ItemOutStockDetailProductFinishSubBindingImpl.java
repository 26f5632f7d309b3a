/*
 * Fills the barcode sub-row from a BaseProduct: the name and actual number go into two texts, and
 * the code head layout is shown only when the bean's barcode list has entries. setBean, or
 * setVariable with id 3, stores the bean and raises a dirty bit, and requestRebind schedules
 * executeBindings. That pass snapshots and clears the bits under the instance lock before reading
 * the bean. The views located by id (code head text, switch, message, icon and Flexbox) are
 * exposed to callers but never written here.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

import java.util.List;

public class ItemOutStockDetailProductFinishSubBindingImpl extends ItemOutStockDetailProductFinishSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 8 are found by resource id, and together with the bound views they fill the
        // 9 slots that mapBindings is asked for.
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_code_head, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_switch, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_code_msg, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_code_msg, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tl_code, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 1 shows showName and index 2 shows actualNum; index 0 is the root.
     */
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;

    // dirty flags: 0x1 the data variable changed, 0x2 everything was invalidated
    private long mDirtyFlags = -1L;

    public ItemOutStockDetailProductFinishSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOutStockDetailProductFinishSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (FlexboxLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared once mapBindings has used them. setRootTag then ties the root to this
        // binding, and invalidateAll queues the first full pass.
        this.llCodeHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only id 3 is accepted; any other id returns false and leaves the bean unchanged.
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
        // The bean is stored before the bit is raised under the lock, so the pass that sees the
        // bit also reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setBean from being lost;
            // its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanBarcodesEmpty = false;
        List<String> beanBarcodes = null;
        BaseProduct bean = mBean;
        String actualNumInt = null;
        int beanBarcodesEmptyAndroidxDatabindingViewDataBindingGoneVISIBLE = 0;
        String showNameInt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanBarcodes null, and the empty test below counts that as
                // empty.
                if (bean != null) {
                    // read bean.actualNum
                    actualNumInt = bean.getActualNum();
                    // read bean.barcodes
                    beanBarcodes = bean.getBarcodes();
                    // read bean.showName
                    showNameInt = bean.getShowName();
                }


                // read ObjectUtils.isEmpty(bean.barcodes)
                beanBarcodesEmpty = ObjectUtils.isEmpty(beanBarcodes);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBarcodesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The sense is reversed compared with the other rows: true here means hide.
                // ObjectUtils.isEmpty counts null as empty, so a null bean, a null list or an
                // empty list gives GONE, and a list with one barcode gives VISIBLE.
                beanBarcodesEmptyAndroidxDatabindingViewDataBindingGoneVISIBLE = ((beanBarcodesEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCodeHead.setVisibility(beanBarcodesEmptyAndroidxDatabindingViewDataBindingGoneVISIBLE);
            // Null strings from a null bean are passed through unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, showNameInt);
            TextViewBindingAdapter.setText(this.mboundView2, actualNumInt);
        }
    }
}
