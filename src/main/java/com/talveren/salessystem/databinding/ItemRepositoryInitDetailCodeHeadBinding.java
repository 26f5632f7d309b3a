/*
 * Holds direct references to the views of the item_repository_init_detail_code_head layout, so
 * callers reach them without repeated id lookups. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind finds each of the eleven required children by id, in a
 * fixed order, and passes them with the root to the constructor. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from. bind throws at the first
 * id it cannot find, so it never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ChildRecyclerView;
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemRepositoryInitDetailCodeHeadBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot; bind obtains it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names differ from the layout ids: this field holds the child with id ctv_child_count,
     * and each later field holds the child whose id matches the constructor parameter assigned to
     * it.
     */
    @NonNull
    public final CustomTextView childCountView;

    @NonNull
    public final DashLine dashLine;

    @NonNull
    public final ImageView codeHeadIcon;

    @NonNull
    public final ImageView childMoreIcon;

    /**
     * Nested list found under id rv_code_child.
     */
    @NonNull
    public final ChildRecyclerView childRecyclerView;

    @NonNull
    public final CustomTextView childNameView;

    @NonNull
    public final TextViewDrawable childNumKView;

    @NonNull
    public final TextView codeHeadView;

    @NonNull
    public final TextView codeHeadValueView;

    @NonNull
    public final TextView childMoreView;

    /**
     * Found under id v_expand_hot and typed as plain View, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View expandHotView;

    /**
     * Arguments are positional, so their order must match the call at the end of bind; swapping
     * two parameters of the same type, such as the two ImageView ones, would still compile but
     * bind the wrong views.
     */
    public ItemRepositoryInitDetailCodeHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView ctvChildCount, @NonNull DashLine dl,
            @NonNull ImageView ivCodeHead, @NonNull ImageView ivHeadChildMore,
            @NonNull ChildRecyclerView rvCodeChild, @NonNull CustomTextView tvChildName,
            @NonNull TextViewDrawable tvChildNumK, @NonNull TextView tvCodeHead,
            @NonNull TextView tvCodeHeadValue, @NonNull TextView tvHeadChildMore,
            @NonNull View vExpandHot) {
        this.rootView = rootView;
        this.childCountView = ctvChildCount;
        this.dashLine = dl;
        this.codeHeadIcon = ivCodeHead;
        this.childMoreIcon = ivHeadChildMore;
        this.childRecyclerView = rvCodeChild;
        this.childNameView = tvChildName;
        this.childNumKView = tvChildNumK;
        this.codeHeadView = tvCodeHead;
        this.codeHeadValueView = tvCodeHeadValue;
        this.childMoreView = tvHeadChildMore;
        this.expandHotView = vExpandHot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until
     * something adds it to one.
     */
    @NonNull
    public static ItemRepositoryInitDetailCodeHeadBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false here. The parent is still used to build layout parameters for
     * the root, and adding the root afterwards keeps bind working on the item layout itself,
     * because an attaching inflate would return the parent instead. When attachToParent is true,
     * parent has to be non-null for addView.
     */
    @NonNull
    public static ItemRepositoryInitDetailCodeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository_init_detail_code_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one produced by inflate.
     */
    @NonNull
    public static ItemRepositoryInitDetailCodeHeadBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id holding
        // the one that failed; for example, if ctv_child_count is found but dl is not, the message
        // names dl and the nine later ids are never checked.
        missingId: {
            id = R.id.ctv_child_count;

            CustomTextView ctvChildCount = ViewBindings.findChildViewById(rootView, id);
            if (ctvChildCount == null) {
                break missingId;
            }

            id = R.id.dl;

            DashLine dl = ViewBindings.findChildViewById(rootView, id);
            if (dl == null) {
                break missingId;
            }

            id = R.id.iv_code_head;

            ImageView ivCodeHead = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeHead == null) {
                break missingId;
            }

            id = R.id.iv_head_child_more;

            ImageView ivHeadChildMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadChildMore == null) {
                break missingId;
            }

            id = R.id.rv_code_child;

            ChildRecyclerView rvCodeChild = ViewBindings.findChildViewById(rootView, id);
            if (rvCodeChild == null) {
                break missingId;
            }

            id = R.id.tv_child_name;

            CustomTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tv_child_num_k;

            TextViewDrawable tvChildNumK = ViewBindings.findChildViewById(rootView, id);
            if (tvChildNumK == null) {
                break missingId;
            }

            id = R.id.tv_code_head;

            TextView tvCodeHead = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeHead == null) {
                break missingId;
            }

            id = R.id.tv_code_head_value;

            TextView tvCodeHeadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeHeadValue == null) {
                break missingId;
            }

            id = R.id.tv_head_child_more;

            TextView tvHeadChildMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadChildMore == null) {
                break missingId;
            }

            id = R.id.v_expand_hot;

            View vExpandHot = ViewBindings.findChildViewById(rootView, id);
            if (vExpandHot == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the exception below.
            return new ItemRepositoryInitDetailCodeHeadBinding((ConstraintLayout) rootView, ctvChildCount,
                    dl, ivCodeHead, ivHeadChildMore, rvCodeChild, tvChildName, tvChildNumK,
                    tvCodeHead, tvCodeHeadValue, tvHeadChildMore, vExpandHot);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
