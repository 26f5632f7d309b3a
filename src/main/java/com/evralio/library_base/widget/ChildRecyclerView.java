/*
 * A RecyclerView whose constructors all chain to the three-argument one, which turns nested
 * scrolling off.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView nested in a list row: it does not scroll on its own, so the outer list scrolls
 * and the rows keep their full height.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set in the constructor, so it already holds whether the view is inflated from XML or
        // built in code.
        setNestedScrollingEnabled(false);
    }
}
