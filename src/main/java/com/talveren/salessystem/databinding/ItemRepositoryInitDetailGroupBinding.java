/*
 * Binds the item_repository_init_detail_group layout: it finds ten required children by id and
 * keeps them, with the root, in final fields for the lifetime of the binding. Control runs from
 * either inflate overload through bind into the constructor, and bind is also callable directly on
 * an existing view tree from this layout. bind checks ids one after another and throws on the
 * first one absent, naming it, so no binding is returned with a missing view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemRepositoryInitDetailGroupBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; set from the view passed to bind after a cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with id ctv_count; the remaining fields likewise take the view whose id
     * matches their constructor parameter name, not the field name.
     */
    @NonNull
    public final CustomTextView countView;

    @NonNull
    public final DashLine dashLine;

    @NonNull
    public final ImageView codeIcon;

    @NonNull
    public final ImageView groupMoreIcon;

    /**
     * List under id rv_code_head, typed as the plain RecyclerView.
     */
    @NonNull
    public final RecyclerView codeHeadRecyclerView;

    @NonNull
    public final TextView codeDetailView;

    @NonNull
    public final TextView groupMoreView;

    @NonNull
    public final CustomTextView groupNameView;

    @NonNull
    public final TextViewDrawable numKView;

    /**
     * Child with id v_expand_hot, kept as a bare View.
     */
    @NonNull
    public final View expandHotView;

    public ItemRepositoryInitDetailGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView ctvCount, @NonNull DashLine dl,
            @NonNull ImageView ivCode, @NonNull ImageView ivGroupMore,
            @NonNull RecyclerView rvCodeHead, @NonNull TextView tvCodeDetail,
            @NonNull TextView tvGroupMore, @NonNull CustomTextView tvGroupName,
            @NonNull TextViewDrawable tvNumK, @NonNull View vExpandHot) {
        this.rootView = rootView;
        this.countView = ctvCount;
        this.dashLine = dl;
        this.codeIcon = ivCode;
        this.groupMoreIcon = ivGroupMore;
        this.codeHeadRecyclerView = rvCodeHead;
        this.codeDetailView = tvCodeDetail;
        this.groupMoreView = tvGroupMore;
        this.groupNameView = tvGroupName;
        this.numKView = tvNumK;
        this.expandHotView = vExpandHot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a root without a parent, so it has no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ItemRepositoryInitDetailGroupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the item root rather than the parent; the
     * parent, if given, still supplies layout parameters. Attaching is then done manually, and
     * that step needs parent to be non-null.
     */
    @NonNull
    public static ItemRepositoryInitDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository_init_detail_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order that decides which id is reported when several are absent.
     */
    @NonNull
    public static ItemRepositoryInitDetailGroupBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // id is updated before every search, so a break leaves the failing id in it; if ctv_count,
        // dl and iv_code are present but iv_group_more is not, the message names iv_group_more and
        // the six later ids go unchecked.
        missingId: {
            id = R.id.ctv_count;

            CustomTextView ctvCount = ViewBindings.findChildViewById(rootView, id);
            if (ctvCount == null) {
                break missingId;
            }

            id = R.id.dl;

            DashLine dl = ViewBindings.findChildViewById(rootView, id);
            if (dl == null) {
                break missingId;
            }

            id = R.id.iv_code;

            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_group_more;

            ImageView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupMore == null) {
                break missingId;
            }

            id = R.id.rv_code_head;

            RecyclerView rvCodeHead = ViewBindings.findChildViewById(rootView, id);
            if (rvCodeHead == null) {
                break missingId;
            }

            id = R.id.tv_code_detail;

            TextView tvCodeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeDetail == null) {
                break missingId;
            }

            id = R.id.tv_group_more;

            TextView tvGroupMore = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMore == null) {
                break missingId;
            }

            id = R.id.tv_group_name;

            CustomTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_num_k;

            TextViewDrawable tvNumK = ViewBindings.findChildViewById(rootView, id);
            if (tvNumK == null) {
                break missingId;
            }

            id = R.id.v_expand_hot;

            View vExpandHot = ViewBindings.findChildViewById(rootView, id);
            if (vExpandHot == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException rather
            // than the missing-view exception.
            return new ItemRepositoryInitDetailGroupBinding((ConstraintLayout) rootView, ctvCount,
                    dl, ivCode, ivGroupMore, rvCodeHead, tvCodeDetail, tvGroupMore, tvGroupName,
                    tvNumK, vExpandHot);
        }
        // Only reachable by a break from the block above; the resource name, in package:type/entry
        // form, makes the error identify the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
