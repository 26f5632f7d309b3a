/*
 * Concrete binding for the stock-init scan layout. A static table maps view ids to slots in an
 * 11-element array, which mapBindings fills from the root. The private constructor then passes
 * those slots to the parent's fields in the parent's parameter order. The layout declares no
 * variables or expressions, so the dirty-flag state only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.widget.TitleBar;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

public class ActivityStockInitScanBindingImpl extends ActivityStockInitScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Keys are view ids and values are slot indices 1 to 10; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297398, 1);
        sViewsWithIds.put(2131297102, 2);
        sViewsWithIds.put(2131297549, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rl_scan, 4);
        sViewsWithIds.put(2131297880, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.viewfinderView, 6);
        sViewsWithIds.put(2131297614, 7);
        sViewsWithIds.put(2131296759, 8);
        sViewsWithIds.put(com.maning.mlkitscanner.R.id.tv_confirm, 9);
        sViewsWithIds.put(2131297569, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockInitScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots means the root plus the ten ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStockInitScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each cast reads the slot given in the table, for example
        // bindings[8] becomes lightIcon and bindings[1] becomes titleBar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (PreviewView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (EnhancedViewfinderViewReal) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need their own flags.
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
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags only makes hasPendingBindings false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
