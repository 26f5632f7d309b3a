/*
 * Concrete binding for fragment_work_old1 with no variables or expressions. The static table maps
 * twenty-two view ids to slots 1 through 22, mapBindings fills a 23-slot array with the root in
 * slot 0, and the constructor casts each slot to the type the base constructor expects. After
 * construction only dirty-flag bookkeeping remains: invalidateAll marks a rebind as pending and
 * requests one, and executeBindings just clears the flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class FragmentWorkOld1BindingImpl extends FragmentWorkOld1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the array indexes read in the constructor below; for example,
        // tv_username goes to slot 2, which the constructor passes as usernameText.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_usertype, 3);
        sViewsWithIds.put(R.id.tv_login_out, 4);
        sViewsWithIds.put(R.id.srl_home, 5);
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.tv_shopowner, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_order_title, 9);
        sViewsWithIds.put(R.id.cv_order, 10);
        sViewsWithIds.put(R.id.rl_to_goods_lib, 11);
        sViewsWithIds.put(R.id.rl_intell_bill, 12);
        sViewsWithIds.put(R.id.tv_stock_title, 13);
        sViewsWithIds.put(R.id.cv_stock, 14);
        sViewsWithIds.put(R.id.rl_quick_scan, 15);
        sViewsWithIds.put(R.id.rl_instock, 16);
        sViewsWithIds.put(R.id.rl_outstock, 17);
        sViewsWithIds.put(R.id.rl_inventory, 18);
        sViewsWithIds.put(R.id.tv_order_num, 19);
        sViewsWithIds.put(R.id.rv_order, 20);
        sViewsWithIds.put(R.id.tv_agreement, 21);
        sViewsWithIds.put(R.id.tv_privacy, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentWorkOld1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one slot for the root plus the twenty-two ids in sViewsWithIds, so a new
        // id needs both a new slot in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOld1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, so a slot whose view has a different class
        // fails here with ClassCastException; for example, cv_order sits in slot 10 and must be a
        // CardView to become orderCard.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The base class has no field for the root, so the LinearLayout in slot 0 is kept here,
        // and the cast requires the layout's root to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so it starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so any variableId is accepted and nothing is stored.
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
            // Nothing is bound, so clearing the flag is all a rebind does; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
