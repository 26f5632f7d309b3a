/*
 * Binds the item_repository_list layout, keeping the root and eleven required children, found by
 * id, in final fields. Either inflate overload builds the view tree and passes its root to bind,
 * which checks each id in a fixed order and constructs the binding only when all are present. The
 * first id that cannot be found stops bind and is named in the thrown exception. Because every
 * field is final, a binding always refers to the single view tree it was created from.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemRepositoryListBinding implements ViewBinding {
    /**
     * Same instance that getRoot returns; bind sets it by casting the view it receives.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with id line, not one named after this field.
     */
    @NonNull
    public final View dividerView;

    /**
     * Child with id ll_store_name; like the other fields, it takes the view whose id matches its
     * constructor parameter.
     */
    @NonNull
    public final LinearLayout storeNameLayout;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextViewDrawable editView;

    @NonNull
    public final MediumTextView nameView;

    @NonNull
    public final MediumTextView reposNameView;

    @NonNull
    public final MediumTextView reposNoView;

    @NonNull
    public final TextView reposStatusView;

    @NonNull
    public final TextView reposTypeView;

    /**
     * Child with id tv_tel.
     */
    @NonNull
    public final MediumTextView telView;

    /**
     * Child with id view_location, kept as a plain View.
     */
    @NonNull
    public final View locationView;

    /**
     * Parameters are positional and several share a type, such as the four MediumTextView and the
     * three TextView ones, so the order here must stay aligned with the call in bind or views end
     * up in the wrong fields without any error.
     */
    public ItemRepositoryListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull LinearLayout llStoreName, @NonNull TextView tvAddress,
            @NonNull TextViewDrawable tvEdit, @NonNull MediumTextView tvName,
            @NonNull MediumTextView tvReposName, @NonNull MediumTextView tvReposNo,
            @NonNull TextView tvReposStatus, @NonNull TextView tvReposType,
            @NonNull MediumTextView tvTel, @NonNull View viewLocation) {
        this.rootView = rootView;
        this.dividerView = line;
        this.storeNameLayout = llStoreName;
        this.addressView = tvAddress;
        this.editView = tvEdit;
        this.nameView = tvName;
        this.reposNameView = tvReposName;
        this.reposNoView = tvReposNo;
        this.reposStatusView = tvReposStatus;
        this.reposTypeView = tvReposType;
        this.telView = tvTel;
        this.locationView = viewLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters until it is added to
     * one.
     */
    @NonNull
    public static ItemRepositoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the item root rather than the parent, and bind
     * gets the view it expects; a non-null parent still supplies layout parameters. Attaching is
     * done by hand afterwards, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemRepositoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing view tree from this layout; lookup order decides which id is reported
     * when several are absent.
     */
    @NonNull
    public static ItemRepositoryListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each search is preceded by setting id, so a break leaves the failing id in it; if line
        // and ll_store_name are found but tv_address is not, the message names tv_address and the
        // eight later ids are never checked.
        missingId: {
            id = R.id.line;

            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_store_name;

            LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
            if (llStoreName == null) {
                break missingId;
            }

            id = R.id.tv_address;

            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_edit;

            TextViewDrawable tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;

            MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_repos_name;

            MediumTextView tvReposName = ViewBindings.findChildViewById(rootView, id);
            if (tvReposName == null) {
                break missingId;
            }

            id = R.id.tv_repos_no;

            MediumTextView tvReposNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReposNo == null) {
                break missingId;
            }

            id = R.id.tv_repos_status;

            TextView tvReposStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvReposStatus == null) {
                break missingId;
            }

            id = R.id.tv_repos_type;

            TextView tvReposType = ViewBindings.findChildViewById(rootView, id);
            if (tvReposType == null) {
                break missingId;
            }

            id = R.id.tv_tel;

            MediumTextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.view_location;

            View viewLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new ItemRepositoryListBinding((ConstraintLayout) rootView, line, llStoreName,
                    tvAddress, tvEdit, tvName, tvReposName, tvReposNo, tvReposStatus, tvReposType,
                    tvTel, viewLocation);
        }
        // Reached only by a break; getResourceName converts the numeric id into its
        // package:type/entry name so the error message identifies which required view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
