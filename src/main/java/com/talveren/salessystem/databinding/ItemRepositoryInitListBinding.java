/*
 * Binds the item_repository_init_list layout, keeping the root and eight children found by id in
 * final fields. inflate builds the view tree and passes its root to bind; bind casts the root,
 * looks up each child in a fixed order and builds the binding through the constructor. Unlike the
 * other bindings here, the root view itself fills two fields, so rootView and reposListItemLayout
 * are the same object. Any missing child makes bind throw with the id's name instead of returning.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemRepositoryInitListBinding implements ViewBinding {
    /**
     * The root returned by getRoot; it is the same instance as reposListItemLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the cast root here, so changes through this field and
     * through rootView act on one view.
     */
    @NonNull
    public final ConstraintLayout reposListItemLayout;

    /**
     * Child with id iv_more.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     * Child with id tv_product_count_k; each later field holds the child whose id matches its
     * constructor parameter, so this field and the next form a pair of views for one product
     * value.
     */
    @NonNull
    public final TextViewDrawable productCountKView;

    @NonNull
    public final TextViewDrawable productCountVView;

    @NonNull
    public final TextViewDrawable productHandleTimeKView;

    @NonNull
    public final TextViewDrawable productHandleTimeVView;

    @NonNull
    public final TextViewDrawable productHandlerKView;

    @NonNull
    public final TextViewDrawable productHandlerVView;

    @NonNull
    public final TextViewDrawable productNameView;

    /**
     * Positional order must match the call at the end of bind, and eight parameters share the
     * TextViewDrawable type, so a misordered argument would compile and bind the wrong view
     * without any error.
     */
    public ItemRepositoryInitListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReposListItem, @NonNull ImageView ivMore,
            @NonNull TextViewDrawable tvProductCountK, @NonNull TextViewDrawable tvProductCountV,
            @NonNull TextViewDrawable tvProductHandleTimeK,
            @NonNull TextViewDrawable tvProductHandleTimeV,
            @NonNull TextViewDrawable tvProductHandlerK,
            @NonNull TextViewDrawable tvProductHandlerV, @NonNull TextViewDrawable tvProductName) {
        this.rootView = rootView;
        this.reposListItemLayout = clReposListItem;
        this.moreIcon = ivMore;
        this.productCountKView = tvProductCountK;
        this.productCountVView = tvProductCountV;
        this.productHandleTimeKView = tvProductHandleTimeK;
        this.productHandleTimeVView = tvProductHandleTimeV;
        this.productHandlerKView = tvProductHandlerK;
        this.productHandlerVView = tvProductHandlerV;
        this.productNameView = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until
     * added to one.
     */
    @NonNull
    public static ItemRepositoryInitListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned view is always the item root that bind
     * expects; the parent only supplies layout parameters. Adding happens afterwards, and only
     * when attachToParent is true, in which case parent has to be non-null.
     */
    @NonNull
    public static ItemRepositoryInitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository_init_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable directly on any view tree built from this layout, not only through inflate.
     */
    @NonNull
    public static ItemRepositoryInitListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // here and no id is ever checked.
        missingId: {
            ConstraintLayout clReposListItem = (ConstraintLayout) rootView;

            // id is set before each search so a break leaves it naming the failed lookup; for
            // example, if iv_more is found but tv_product_count_k is not, the message names
            // tv_product_count_k and the six ids after it are never tried.
            id = R.id.iv_more;

            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_product_count_k;

            TextViewDrawable tvProductCountK = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCountK == null) {
                break missingId;
            }

            id = R.id.tv_product_count_v;

            TextViewDrawable tvProductCountV = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCountV == null) {
                break missingId;
            }

            id = R.id.tv_product_handle_time_k;

            TextViewDrawable tvProductHandleTimeK = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHandleTimeK == null) {
                break missingId;
            }

            id = R.id.tv_product_handle_time_v;

            TextViewDrawable tvProductHandleTimeV = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHandleTimeV == null) {
                break missingId;
            }

            id = R.id.tv_product_handler_k;

            TextViewDrawable tvProductHandlerK = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHandlerK == null) {
                break missingId;
            }

            id = R.id.tv_product_handler_v;

            TextViewDrawable tvProductHandlerV = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHandlerV == null) {
                break missingId;
            }

            id = R.id.tv_product_name;

            TextViewDrawable tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter; both casts yield the same
            // object, which is why two fields hold one view.
            return new ItemRepositoryInitListBinding((ConstraintLayout) rootView, clReposListItem,
                    ivMore, tvProductCountK, tvProductCountV, tvProductHandleTimeK,
                    tvProductHandleTimeV, tvProductHandlerK, tvProductHandlerV, tvProductName);
        }
        // Only reached through a break; getResourceName gives the package:type/entry form of the
        // failing id, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
