/*
 * Binds one product entity to a row whose root layout and three text views come by index from
 * mapBindings, filling the texts with the product name, its barcode count and its barcode list.
 * Setters and invalidateAll only mark bits in mDirtyFlags under the instance lock and request a
 * rebind, and executeBindings later takes and clears those bits and writes the views. Bit 0x1
 * marks a new product and bit 0x2 a full refresh, and either one causes the same write of all
 * three views.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evralio.library_base.bean.StockProductsEntity;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

import com.evralio.library_base.widget.adapter.BindingAdapters;
import com.evralio.library_base.BR;

public class ItemUnmatchProductBindingImpl extends ItemUnmatchProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemUnmatchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout and 1 to 3 are the text views; viewIds is null,
        // so no child is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ItemUnmatchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RLinearLayout) bindings[0]
        );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the stockProduct id is accepted; any other id changes nothing and returns false.
        if (BR.stockProduct == variableId) {
            setStockProduct((StockProductsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStockProduct(@Nullable StockProductsEntity Item) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // product.
        this.stockProduct = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stockProductName = null;
        StockProductsEntity stockProduct = this.stockProduct;
        int stockProductBarcodeListSize = 0;
        List<String> stockProductBarcodeList = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null product leaves the name and list null and the count 0, so the views still
                // get written, with null, 0 and null.
                if (stockProduct != null) {
                    // read stockProduct.name
                    stockProductName = stockProduct.getName();
                    // read stockProduct.barcodeList
                    stockProductBarcodeList = stockProduct.getBarcodeList();
                }
                if (stockProductBarcodeList != null) {
                    // read stockProduct.barcodeList.size()
                    stockProductBarcodeListSize = stockProductBarcodeList.size();
                }
        }
        // 0x3 covers both the product bit and the refresh bit; after setStockProduct alone the
        // flags are 0x1, 0x1 & 0x3 = 1, and all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stockProductName);
            BindingAdapters.setCountText(this.mboundView2, stockProductBarcodeListSize);
            BindingAdapters.setListText(this.mboundView3, stockProductBarcodeList);
        }
    }
}
