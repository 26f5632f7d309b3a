/*
 * Holds typed references to the root and 19 child views of the `window_collect_balance` layout.
 * `inflate` builds the view tree without attaching it, adds it to the parent when asked, and then
 * hands the root to `bind`. `bind` looks up every child by id and only builds the holder once all
 * of them are found. If one is missing, it throws a `NullPointerException` naming that id's
 * resource. The constructor only stores what it is given, and `getRoot` returns the stored root.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.EditWithBubbleBig;
import com.evralio.library_base.widget.GreeButton;

public final class WindowCollectBalanceBinding implements ViewBinding {

    /**
     * `bind` casts the view it receives to `ConstraintLayout`, so a layout whose root is another
     * type fails there with a `ClassCastException`.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Through `bind`, each child field is non-null, because construction happens only after every
     * lookup has succeeded.
     */
    @NonNull
    public final GreeButton btnConfirm;
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final EditWithBubbleBig ewbBargain;
    @NonNull
    public final FrameLayout flBillingPart;
    @NonNull
    public final ImageView ivDetail;
    @NonNull
    public final ImageView ivDetailTag;
    @NonNull
    public final LinearLayout llBargain;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final CustomTextView tvInfo;
    @NonNull
    public final TextView tvPaidMoney;
    @NonNull
    public final TextView tvRemaining;
    @NonNull
    public final TextView tvResidue;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip4;
    @NonNull
    public final TextView tvTip5;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final View viewDetail;

    /**
     * Stores the references without checking them, so a caller using this constructor directly
     * must supply non-null views itself.
     */
    public WindowCollectBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull GreeButton btnConfirm, @NonNull ConstraintLayout clDetail,
            @NonNull EditWithBubbleBig ewbBargain, @NonNull FrameLayout flBillingPart,
            @NonNull ImageView ivDetail, @NonNull ImageView ivDetailTag,
            @NonNull LinearLayout llBargain, @NonNull TextView tvBalance, @NonNull TextView tvClose,
            @NonNull TextView tvDetail, @NonNull CustomTextView tvInfo, @NonNull TextView tvPaidMoney,
            @NonNull TextView tvRemaining, @NonNull TextView tvResidue, @NonNull TextView tvTip,
            @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTotalMoney,
            @NonNull View viewDetail) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clDetail = clDetail;
        this.ewbBargain = ewbBargain;
        this.flBillingPart = flBillingPart;
        this.ivDetail = ivDetail;
        this.ivDetailTag = ivDetailTag;
        this.llBargain = llBargain;
        this.tvBalance = tvBalance;
        this.tvClose = tvClose;
        this.tvDetail = tvDetail;
        this.tvInfo = tvInfo;
        this.tvPaidMoney = tvPaidMoney;
        this.tvRemaining = tvRemaining;
        this.tvResidue = tvResidue;
        this.tvTip = tvTip;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
        this.tvTotalMoney = tvTotalMoney;
        this.viewDetail = viewDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowCollectBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not resolved
        // against a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowCollectBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below. Passing
        // `parent` still lets the root get layout parameters suited to that container. When
        // `attachToParent` is true, `parent` must be non-null.
        View root = inflater.inflate(R.layout.window_collect_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static WindowCollectBalanceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // A `break` skips the `return` and lands on the throw below, with `id` still holding the
        // id that failed. For example, if `cl_detail` is absent, `id` equals `R.id.cl_detail` when
        // the block exits.
        missingId: {
            id = R.id.btn_confirm;
            // The lookup searches the descendants of `rootView`. A view with this id but a
            // different type fails with a `ClassCastException` at the assignment, rather than
            // being treated as missing.
            GreeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_detail;
            ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.ewb_bargain;
            EditWithBubbleBig ewbBargain = ViewBindings.findChildViewById(rootView, id);
            if (ewbBargain == null) {
                break missingId;
            }

            id = R.id.fl_billing_part;
            FrameLayout flBillingPart = ViewBindings.findChildViewById(rootView, id);
            if (flBillingPart == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_detail_tag;
            ImageView ivDetailTag = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailTag == null) {
                break missingId;
            }

            id = R.id.ll_bargain;
            LinearLayout llBargain = ViewBindings.findChildViewById(rootView, id);
            if (llBargain == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_info;
            CustomTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_paid_money;
            TextView tvPaidMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidMoney == null) {
                break missingId;
            }

            id = R.id.tv_remaining;
            TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            id = R.id.tv_residue;
            TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
            if (tvResidue == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip4;
            TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip4 == null) {
                break missingId;
            }

            id = R.id.tv_tip5;
            TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip5 == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.view_detail;
            // Typed as plain `View`, so any kind of view carrying this id is accepted.
            View viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            // The root cast happens only after all 19 children are found, so a wrongly typed root
            // is reported only when every child exists.
            return new WindowCollectBalanceBinding((ConstraintLayout) rootView, btnConfirm,
                    clDetail, ewbBargain, flBillingPart, ivDetail, ivDetailTag, llBargain, tvBalance,
                    tvClose, tvDetail, tvInfo, tvPaidMoney, tvRemaining, tvResidue, tvTip, tvTip4,
                    tvTip5, tvTotalMoney, viewDetail);
        }
        // Turns the numeric id into its resource name, in the form `package:type/entry`, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a `NullPointerException`, so it propagates past callers that catch only other
        // exception types.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
