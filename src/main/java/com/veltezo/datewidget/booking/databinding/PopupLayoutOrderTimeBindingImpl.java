/*
 * Concrete binding for the order-time popup: it finds the layout's widgets by id and hands them to
 * the abstract parent. It keeps a dirty flag, but there are no expressions to evaluate, so a
 * rebind only clears that flag.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.R;

public class PopupLayoutOrderTimeBindingImpl extends PopupLayoutOrderTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each widget id to its slot in the bindings array that mapBindings fills; slot 0 is
        // kept for the root LinearLayout, which is why five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tl_menu, 3);
        sViewsWithIds.put(R.id.vp_container, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopupLayoutOrderTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers must match sViewsWithIds: slot 3 is the tab layout, 2 the close text, 1 the
     * title and 4 the view pager.
     */
    public PopupLayoutOrderTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evralio.library_base.widget.BaseCustomTextView) bindings[1]
            , (com.veltezo.datewidget.booking.widget.NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared and setRootTag is called so the root view refers to this
        // binding; invalidateAll then marks it dirty so that a first rebind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since the layout binds no variables.
                mDirtyFlags = 0x1L;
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
        // No variables are held: any id is accepted, true is returned and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
