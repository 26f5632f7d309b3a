/*
 * Shows work function entries (icon, title and a badge count) in a RecyclerView and forwards taps
 * to a WorkItemListener. setItems swaps the whole list and redraws every row. Each view holder
 * remembers the WorkFunc it last bound, so a click reports that entry.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.weight.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class WorkItemAdapter extends RecyclerView.Adapter<WorkItemAdapter.WorkItemViewHolder> {
    /**
     * The list reference is replaced wholesale by setItems, which may also set it to null.
     */
    public List<WorkFunc> items = new ArrayList<>();

    public LayoutInflater inflater;

    public WorkItemListener listener;


    public WorkItemListener getListener() {
        return listener;
    }

    @NonNull
    @Override
    public WorkItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if(inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_work_func1, parent, false);
        return new WorkItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Keeps the caller's list reference and redraws all rows. A null list makes getItemCount
     * return 0.
     */
    public void setItems(List<WorkFunc> enableButtons) {
        this.items = enableButtons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setListener(WorkItemListener listener) {
        this.listener = listener;
    }


    public class WorkItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView title;
        public CustomTextView count;

        /**
         * Set on each bind; onClick reports this value, so it always matches the row's current
         * content.
         */
        public WorkFunc func;

        public WorkItemViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            count = view.findViewById(R.id.tv_count);
            view.setOnClickListener(this);
        }

        public void bind(WorkFunc func) {
            this.func = func;
            icon.setBackgroundResource(func.getIcon());
            title.setText(func.getTitle());
            // The badge is visible only for counts above zero. Above 999 it reads "999+", so 1200
            // shows "999+" and 42 shows "42". Zero or less makes it INVISIBLE, which keeps its
            // space in the layout.
            if (func.getCount() > 0) {
                count.setVisibility(View.VISIBLE);
                if(func.getCount() > 999){
                    count.setText("999+");
                }else {
                    count.setText(func.getCount() + "");
                }
            } else {
                count.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so setting it after rows are bound still takes
            // effect. While it is null, taps do nothing.
            if (listener != null) {
                listener.onFuncClick(func);
            }
        }
    }


    public interface WorkItemListener {
        void onFuncClick(WorkFunc func);
    }
}
