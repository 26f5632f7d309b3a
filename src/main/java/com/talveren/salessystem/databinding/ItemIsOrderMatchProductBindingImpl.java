/*
 * Keeps the item_is_order_match_product views in step with an InventoryReceiptDetailMatchVO,
 * including a two-way checkbox. setProduct and invalidateAll mark bits in mDirtyFlags and request
 * a rebind. executeBindings then takes the bits under lock, reads the name, count, gift flag and
 * check state, and applies them, installing the checkbox listener only on a full invalidation. The
 * listener copies the user's toggles back into the bean's check property.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO;

public class ItemIsOrderMatchProductBindingImpl extends ItemIsOrderMatchProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is listed by id alone; all five views sit in bindings slots 0 to 4, found
        // through their layout tags.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.check
            boolean productCheck = checkBox.isChecked();
            // product
            InventoryReceiptDetailMatchVO product = mProduct;
            // product != null
            boolean productNotNull = false;



            // With no product set, a toggle only changes the checkbox and writes to no bean.
            productNotNull = (product) != (null);
            if (productNotNull) {


                product.setCheck(((productCheck) ? (true) : (false)));
            }
        }
    };


    /**
     * Bit 0x1 marks a new product and bit 0x2 a full invalidation. The starting value -1 is
     * replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemIsOrderMatchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indices 0 to 4. Slot 0 is the root, which the constructor also uses as
        // contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIsOrderMatchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        this.countView.setTag(null);
        this.giftView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the gift label starts GONE and the checkbox listener is in
        // place before any product arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 goes to setProduct; any other id returns false and sets nothing.
        if (5 == variableId) {
            setProduct((com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags in one locked step means changes made during this
            // pass trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String productShowCount = null;
        int giftVisibility = 0;
        boolean productCheck = false;
        java.lang.String productName = null;
        com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO product = mProduct;
        boolean productGiftBool = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, giftBool stays false, so the gift view is hidden, the texts
                // are cleared and the box is unchecked.
                if (product != null) {
                    // read product.showCount
                    productShowCount = product.getShowCount();
                    // read product.giftBool
                    productGiftBool = product.isGiftBool();
                    // read product.check
                    productCheck = product.isCheck();
                    // read product.name
                    productName = product.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productGiftBool) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.giftBool ? View.VISIBLE : View.GONE
                giftVisibility = ((productGiftBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, productCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, productShowCount);
            // Worked case: giftBool true gives VISIBLE, while false or no product gives GONE,
            // which also frees the space the label took in the layout.
            this.giftView.setVisibility(giftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation. It hooks the inverse listener and sets no plain
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedAttrChanged);
        }
    }
}
