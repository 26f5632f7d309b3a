/*
 * Binds the adapter_instock_wait_work layout, whose root is a LinearLayout, to five TextView
 * fields. inflate always ends by passing the root to bind. bind looks up each child by id in a
 * fixed order, throwing with the first id it cannot find, and otherwise hands all of them to the
 * constructor, which only stores them.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Fields are final and set once by the constructor, so each binding stays tied to one inflated
 * row.
 */
public final class AdapterInstockWaitWorkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cgView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView tbView;

    @NonNull
    public final TextView thView;

    /**
     * No checks are done here; bind is the path that makes sure all five views exist.
     */
    public AdapterInstockWaitWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCg,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTb,
            @NonNull TextView tvTh) {
        this.rootLayout = rootView;
        this.cgView = tvCg;
        this.countView = tvCount;
        this.nameView = tvName;
        this.tbView = tvTb;
        this.thView = tvTh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterInstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterInstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps parent only as the source of layout params; attachToParent true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.adapter_instock_wait_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child is reported in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static AdapterInstockWaitWorkBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the missing one in id; if tv_tb is
        // absent, tv_cg, tv_count and tv_name succeed and id equals R.id.tv_tb.
        missingId: {
            id = R.id.tv_cg;
            TextView tvCg = ViewBindings.findChildViewById(rootView, id);
            if (tvCg == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tb;
            TextView tvTb = ViewBindings.findChildViewById(rootView, id);
            if (tvTb == null) {
                break missingId;
            }

            id = R.id.tv_th;
            TextView tvTh = ViewBindings.findChildViewById(rootView, id);
            if (tvTh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AdapterInstockWaitWorkBinding((LinearLayout) rootView, tvCg, tvCount, tvName,
                    tvTb, tvTh);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
