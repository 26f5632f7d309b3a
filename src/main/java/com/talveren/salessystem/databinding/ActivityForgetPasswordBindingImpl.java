/*
 * Concrete binding for the forget-password layout. A static table assigns each of 33 ID'd views a
 * slot, mapBindings fills a 34-slot array from the inflated root, and the constructor casts the
 * slots and passes them to the parent in its parameter order. The only variable is the activity,
 * accepted through setVariable and stored by setActivity. No expression reads it, so
 * executeBindings just clears the dirty flags, and construction ends with invalidateAll, leaving a
 * rebind pending.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root ConstraintLayout, so the IDs take slots 1 to 33 and
        // mapBindings is asked for 34. Adding a view needs a new slot here, a larger count and a
        // matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.lay_progress, 2);
        sViewsWithIds.put(R.id.lay_progress1, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.lay_progress2, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.lay_progress3, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.tv_progress_1, 9);
        sViewsWithIds.put(R.id.tv_progress_2, 10);
        sViewsWithIds.put(R.id.tv_progress_3, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_mobile_info, 14);
        sViewsWithIds.put(R.id.lay_account, 15);
        sViewsWithIds.put(R.id.et_account, 16);
        sViewsWithIds.put(R.id.iv_account, 17);
        sViewsWithIds.put(R.id.iv_eye1, 18);
        sViewsWithIds.put(R.id.tv_account_tips, 19);
        sViewsWithIds.put(R.id.lay_account_phone, 20);
        sViewsWithIds.put(R.id.et_account_phone, 21);
        sViewsWithIds.put(R.id.iv_account_phone, 22);
        sViewsWithIds.put(R.id.iv_eye1_account_phone, 23);
        sViewsWithIds.put(R.id.tv_account_phone_tips, 24);
        sViewsWithIds.put(R.id.lay_password, 25);
        sViewsWithIds.put(R.id.et_password, 26);
        sViewsWithIds.put(R.id.time_count, 27);
        sViewsWithIds.put(R.id.iv_password, 28);
        sViewsWithIds.put(R.id.iv_eye2, 29);
        sViewsWithIds.put(R.id.tv_password_tips, 30);
        sViewsWithIds.put(R.id.tv_password_info, 31);
        sViewsWithIds.put(R.id.b_next, 32);
        sViewsWithIds.put(R.id.btn_next, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's parameter order, not slot order. b_next (slot 32) feeds
        // barrierNext first, btn_next (33) feeds btnNext, and tv_1, tv_2 and tv_3 (slots 4, 6, 8)
        // feed stepText1 to stepText3. Many TextViews share a type, so a swapped index would bind
        // the wrong view without any cast failure.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.Button) bindings[33]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[16]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[21]
            , (com.talveren.salessystem.weight.ClearEditText) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.TimeCountView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, cast to ConstraintLayout; if the layout's root is another type,
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted and routed to setActivity; any other id returns false, so
        // callers know the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.talveren.salessystem.ui.activity.ForgetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.salessystem.ui.activity.ForgetPasswordActivity Activity) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so views are
        // not updated when the activity changes.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields were registered, so no field change can require a rebind.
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
