/*
 * Concrete binding for view_immerse_title_bar that locates its eight named views and binds no
 * data. A static table maps each view id to a slot. mapBindings fills a nine-slot array with the
 * root at 0 and the named views at 1 to 8, and the constructor hands slots 1 to 8 to the
 * superclass fields. invalidateAll then sets one dirty bit and requests a rebind, which
 * executeBindings only clears.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public class ViewImmerseTitleBarBindingImpl extends ViewImmerseTitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here must agree with the casts in the three-argument constructor; if
     * title_bar_left_default_img moved to slot 4, the ImageView cast would receive a TextView and
     * throw ClassCastException.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.title_bar_left, 2);
        viewIds.put(R.id.title_bar_left_default_img, 3);
        viewIds.put(R.id.title_bar_left_default, 4);
        viewIds.put(R.id.title_bar_center, 5);
        viewIds.put(R.id.title_bar_center_default, 6);
        viewIds.put(R.id.title_bar_right, 7);
        viewIds.put(R.id.title_bar_right_default, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewImmerseTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    public ViewImmerseTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
        );
        // The root sits at slot 0 and is kept apart from titleBar, which is slot 1.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
