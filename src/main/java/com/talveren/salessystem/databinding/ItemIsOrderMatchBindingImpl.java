/*
 * Fills the item_is_order_match views from an OrderProductMatchBean and writes the goods checkbox
 * back into the bean. setProduct and invalidateAll record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, copies the
 * bean's strings and check state into the views, and on a full invalidation also installs the
 * checkbox listener. That listener runs the reverse path, copying the checkbox state into the
 * bean's check property, so bean and box follow each other in both directions.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public class ItemIsOrderMatchBindingImpl extends ItemIsOrderMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that only need an id their slots 7 to 12 in the bindings array. Slots 0
        // to 6 hold the root and the views bound to product, which mapBindings finds by layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_receiver, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
        sViewsWithIds.put(R.id.tv_address_title, 10);
        sViewsWithIds.put(R.id.ll_goods, 11);
        sViewsWithIds.put(R.id.ll_productList, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewDrawable receiverView;
    @NonNull
    public final TextView mobileView;
    @NonNull
    public final TextView reserveTimeView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final CustomTextView showCodeView;
    // Inverse Binding Event Handlers
    public InverseBindingListener goodsCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checked state of goodsCheckBox changes, once executeBindings has installed
        // this listener.
        @Override
        public void onChange() {
            // Inverse of product.check
            boolean productCheck = goodsCheckBox.isChecked();
            // product
            OrderProductMatchBean product = mProduct;
            // product != null
            boolean productNotNull = false;



            // With no product set, a toggle only changes the checkbox; no bean is updated.
            productNotNull = (product) != (null);
            if (productNotNull) {


                product.setCheck(((productCheck) ? (true) : (false)));
            }
        }
    };


    /**
     * Bit 0x1 marks a new product and bit 0x2 a full invalidation. The starting value -1 has every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemIsOrderMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for each index used below, from 0 for the root up to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemIsOrderMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RCheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry binding markers.
        this.goodsCheckBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverView = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
        this.receiverView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[2];
        this.mobileView.setTag(null);
        this.reserveTimeView = (android.widget.TextView) bindings[3];
        this.reserveTimeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.showCodeView = (com.talveren.salessystem.weight.CustomTextView) bindings[6];
        this.showCodeView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show defaults and the checkbox listener
        // is installed even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Product values are still
                // rebound, because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, and it goes to setProduct. Any other id returns false so
        // the caller knows nothing was applied; a value of another type fails the cast.
        if (5 == variableId) {
            setProduct((com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 5 before scheduling the view update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setProduct arriving during this
        // pass sets fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productShowCode = null;
        boolean productCheck = false;
        java.lang.String productMobile = null;
        java.lang.String productReceiver = null;
        java.lang.String productAddress = null;
        java.lang.String productReserveTime = null;
        com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the locals keep null strings and false, so the text views
                // are cleared and the box is unchecked.
                if (product != null) {
                    // read product.showCode
                    productShowCode = product.getShowCode();
                    // read product.check
                    productCheck = product.isCheck();
                    // read product.mobile
                    productMobile = product.getMobile();
                    // read product.receiver
                    productReceiver = product.getReceiver();
                    // read product.address
                    productAddress = product.getAddress();
                    // read product.reserveTime
                    productReserveTime = product.getReserveTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: on a fresh binding, setProduct leaves the flags at 0x3, so this block
            // writes all six views and the 0x2 block installs the listener. A later setProduct
            // alone gives 0x1, which rewrites the views but leaves the listener as it is.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.goodsCheckBox, productCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverView, productReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, productMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveTimeView, productReserveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, productAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showCodeView, productShowCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation. It sets no plain OnCheckedChangeListener and hooks
            // goodsCheckBoxCheckedAttrChanged as the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.goodsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, goodsCheckBoxCheckedAttrChanged);
        }
    }
}
