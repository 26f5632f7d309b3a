/*
 * Binds the views of the adapter_install_outstock_wait_work layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root to bind. bind looks
 * up sixteen children by id in a fixed order and fails on the first missing one. The constructor
 * only stores what bind hands it, and getRoot returns the top ConstraintLayout for the caller to
 * display.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ExpandableLinearLayout;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Eighteen final fields are set once in the constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class AdapterInstallOutstockWaitWorkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clUserInfo;

    /**
     * bind passes the root view itself for this field, so when built through bind it is the same
     * object as rootLayout, not a separate child.
     */
    @NonNull
    public final ConstraintLayout itemDetailLayout;

    @NonNull
    public final FrameLayout hotAreaScanLayout;

    @NonNull
    public final ImageView copyImage;

    @NonNull
    public final LottieAnimationView lavIcon;

    @NonNull
    public final LinearLayout llAddressView;

    @NonNull
    public final ExpandableLinearLayout llProductView;

    @NonNull
    public final LinearLayout llUserView;

    @NonNull
    public final CustomTextView scanView;

    @NonNull
    public final TextViewDrawable sourceNumView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView userAddressView;

    @NonNull
    public final TextViewDrawable userNameView;

    @NonNull
    public final TextViewDrawable userPhoneView;

    @NonNull
    public final TextView userTimeView;

    @NonNull
    public final TextView warehouseView;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the given references with no checks; code that calls this directly instead of bind
     * must make sure the views are non-null and belong to one tree.
     */
    public AdapterInstallOutstockWaitWorkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUserInfo,
            @NonNull ConstraintLayout constraintItemDetail,
            @NonNull FrameLayout flHotAreaScan,
            @NonNull ImageView ivCopy,
            @NonNull LottieAnimationView lav,
            @NonNull LinearLayout llAddress,
            @NonNull ExpandableLinearLayout llProduct,
            @NonNull LinearLayout llUser,
            @NonNull CustomTextView tvScan,
            @NonNull TextViewDrawable tvSourceNum,
            @NonNull TextView tvStatus,
            @NonNull TextView tvUserAddress,
            @NonNull TextViewDrawable tvUserName,
            @NonNull TextViewDrawable tvUserPhone,
            @NonNull TextView tvUserTime,
            @NonNull TextView tvWarehouse,
            @NonNull View viewDivider) {
        this.rootLayout = rootView;
        this.clUserInfo = clUserInfo;
        this.itemDetailLayout = constraintItemDetail;
        this.hotAreaScanLayout = flHotAreaScan;
        this.copyImage = ivCopy;
        this.lavIcon = lav;
        this.llAddressView = llAddress;
        this.llProductView = llProduct;
        this.llUserView = llUser;
        this.scanView = tvScan;
        this.sourceNumView = tvSourceNum;
        this.statusView = tvStatus;
        this.userAddressView = tvUserAddress;
        this.userNameView = tvUserName;
        this.userPhoneView = tvUserPhone;
        this.userTimeView = tvUserTime;
        this.warehouseView = tvWarehouse;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterInstallOutstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterInstallOutstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving attachment to the step below; attachToParent true therefore requires a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.adapter_install_outstock_wait_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs in every case, so a layout missing a required child fails here even when the view
        // was already added to parent.
        return bind(root);
    }

    @NonNull
    public static AdapterInstallOutstockWaitWorkBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out it still holds the id that was
        // not found; if tv_scan is absent, the seven earlier lookups succeed and id equals
        // R.id.tv_scan at the break.
        int id;
        missingId: {
            id = R.id.cl_user_info;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            // No lookup is done for this view; the cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout constraintItemDetail = (ConstraintLayout) rootView;

            id = R.id.fl_hot_area_scan;
            FrameLayout flHotAreaScan = ViewBindings.findChildViewById(rootView, id);
            if (flHotAreaScan == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.lav;
            LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
            if (lav == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_product;
            ExpandableLinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
            if (llProduct == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            CustomTextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_source_num;
            TextViewDrawable tvSourceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextViewDrawable tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextViewDrawable tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_user_time;
            TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTime == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all sixteen child lookups succeeded; the root is cast again for
            // rootLayout.
            return new AdapterInstallOutstockWaitWorkBinding((ConstraintLayout) rootView, clUserInfo, constraintItemDetail,
                    flHotAreaScan, ivCopy, lav, llAddress, llProduct, llUser, tvScan, tvSourceNum, tvStatus,
                    tvUserAddress, tvUserName, tvUserPhone, tvUserTime, tvWarehouse, viewDivider);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the id
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
