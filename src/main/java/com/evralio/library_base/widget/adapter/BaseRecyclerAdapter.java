/*
 * Base list adapter that keeps items of type T in a list and leaves view binding to subclasses
 * through onBindItem. Each bind also attaches click and long-click listeners that report the bound
 * position to optional callbacks.
 */
package com.evralio.library_base.widget.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Starts empty. setData may replace it with any list, including null, which getItemCount
     * treats as zero items.
     */
    public ArrayList<T> data = new ArrayList<>();

    /**
     * Appends to the list that getData returns. Neither this method nor setData calls a notify
     * method, so the RecyclerView sees the change only when the caller notifies it.
     */
    public void addData(ArrayList<T> t) {
        getData().addAll(t);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public ArrayList<T> getData() {
        return data == null ? new ArrayList<T>() : data;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        onBindItem(holder, position);
        // The listener captures the position passed to this bind, so a click reports where the
        // item was when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        onBindItem(holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position);

}
