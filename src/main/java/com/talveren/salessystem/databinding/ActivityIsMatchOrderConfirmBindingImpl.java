/*
 * Concrete binding for activity_is_match_order_confirm that also drives two child bindings for
 * included layouts. Construction maps 12 slots, passes the views and both child bindings to the
 * parent, and links the children as contained bindings. Local field 0 is the bottom bar and 1 is
 * the empty view. A change reported by either sets that child's own dirty bit, while invalidateAll
 * sets a third bit. Invalidation, pending checks, the lifecycle owner and binding passes all
 * cascade from this object to both children.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityIsMatchOrderConfirmBindingImpl extends ActivityIsMatchOrderConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots. setIncludes(1, ...) says the view in slot 1 hosts
        // layout_is_order_match_empty, whose binding lands in slot 3; slot 2 hosts the bottom bar,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_is_order_match_empty"},
            new int[] {3},
            new int[] {R.layout.layout_is_order_match_empty});
        sIncludes.setIncludes(2, 
            new String[] {"layout_is_match_order_bottom_bar"},
            new int[] {4},
            new int[] {R.layout.layout_is_match_order_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.sp, 6);
        sViewsWithIds.put(R.id.tv_un_match, 7);
        sViewsWithIds.put(R.id.tv_un_match_count, 8);
        sViewsWithIds.put(R.id.tv_no_match_create_order_tips, 9);
        sViewsWithIds.put(R.id.tv_select_order_tips, 10);
        sViewsWithIds.put(R.id.rv_match_list, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityIsMatchOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityIsMatchOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) bindings[4]
            , (com.talveren.salessystem.databinding.LayoutIsOrderMatchEmptyBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Space) bindings[6]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[8]
            );
        // Makes this binding the container of each child, so a rebind that a child requests is
        // carried out through this binding's pass.
        setContainedBinding(this.bottomBarBinding);
        setContainedBinding(this.emptyViewBinding);
        // The two host frames are not in the id table, so mapping found them by their tags;
        // clearing those tags leaves nothing stale on the views.
        this.contentFrame.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two child bits (0x1 bottom bar, 0x2 empty view), so a full
                // invalidation stays distinct from a single child change. Both children are then
                // invalidated as well, so their views rebind too.
                mDirtyFlags = 0x4L;
        }
        emptyViewBinding.invalidateAll();
        bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving both children the same owner ties any lifecycle-aware observation in the included
        // layouts to this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
        bottomBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBarChanged((com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) object, fieldId);
            case 1 :
                return onEmptyViewChanged((com.talveren.salessystem.databinding.LayoutIsOrderMatchEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomBarChanged(com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding BottomBar, int fieldId) {
        // Only fieldId 0 marks the bottom bar dirty: with flags at 0, this sets them to 0x1 and
        // returns true, which makes the library request a rebind. Any other id returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyViewChanged(com.talveren.salessystem.databinding.LayoutIsOrderMatchEmptyBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Same pattern for the empty view, using bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, then runs the children's pending passes inside
            // this one, empty view before bottom bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(bottomBarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
