/*
 * Concrete ViewHolder that only wraps the given item view and adds no fields or behavior.
 */
package com.evralio.library_base.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
