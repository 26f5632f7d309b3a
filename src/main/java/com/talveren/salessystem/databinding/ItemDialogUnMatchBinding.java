/*
 * Holds direct references to the five child views of the unmatched-item row and to its
 * ConstraintLayout root, using plain view binding with no data-binding variables. inflate builds
 * the view tree and then bind looks up each child by id. A binding is returned only once every
 * required view is found.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemDialogUnMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomTextView ctvCount;

    @NonNull
    public final TextViewDrawable tvCode;

    @NonNull
    public final TextViewDrawable tvCodeName;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final TextViewDrawable tvNumK;

    public ItemDialogUnMatchBinding(@NonNull ConstraintLayout root, @NonNull CustomTextView ctvCount,
            @NonNull TextViewDrawable tvCode, @NonNull TextViewDrawable tvCodeName,
            @NonNull CustomTextView tvName, @NonNull TextViewDrawable tvNumK) {
        this.root = root;
        this.ctvCount = ctvCount;
        this.tvCode = tvCode;
        this.tvCodeName = tvCodeName;
        this.tvName = tvName;
        this.tvNumK = tvNumK;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDialogUnMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogUnMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches by hand. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_dialog_un_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogUnMatchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id pointing at the first view that was missing. Later ids are never checked.
        missingId: {
            id = R.id.ctv_count;
            CustomTextView ctvCount = ViewBindings.findChildViewById(rootView, id);
            if (ctvCount == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextViewDrawable tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_code_name;
            TextViewDrawable tvCodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num_k;
            TextViewDrawable tvNumK = ViewBindings.findChildViewById(rootView, id);
            if (tvNumK == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so binding a tree whose root is another
            // type throws ClassCastException.
            return new ItemDialogUnMatchBinding((ConstraintLayout) rootView, ctvCount, tvCode,
                    tvCodeName, tvName, tvNumK);
        }
        // Turns the numeric id into its resource name so the exception names the absent view. For
        // example, if the first lookup failed, the message ends with the name for ctv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
