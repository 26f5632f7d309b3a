/*
 * Binds the viewholder_tag_text layout, whose root is itself the only view: the binding just wraps
 * that TextView, and inflate creates it, optionally adds it to a parent, and hands it to bind.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveren.salessystem.R;

import java.util.Objects;

public final class ViewholderTagTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewholderTagTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewholderTagTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTagTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added manually, so a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.viewholder_tag_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderTagTextBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView; any root that is not a TextView fails
        // at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ViewholderTagTextBinding((TextView) rootView);
    }
}
