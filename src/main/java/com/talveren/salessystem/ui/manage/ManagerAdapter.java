/*
 * Supplies the grid cells for the manage screen from a list of WorkFunc, inflating item_work_func
 * for each cell and letting ManagerViewHolder fill it. The list is held by reference, so a caller
 * that reorders it must notify the adapter itself.
 */
package com.talveren.salessystem.ui.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;

import java.util.ArrayList;
import java.util.List;

public class ManagerAdapter extends RecyclerView.Adapter<ManagerViewHolder> {

    private LayoutInflater inflater;
    private List<WorkFunc> workFuncs = new ArrayList<>();

    public List<WorkFunc> getWorkFuncs() {
        return workFuncs;
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerViewHolder holder, int position) {
        holder.bind(workFuncs.get(position));
    }

    @NonNull
    @Override
    public ManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later cell.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.item_work_func, parent, false);

        return new ManagerViewHolder(itemView);
    }

    public void setWorkFuncs(List<WorkFunc> enableButtons) {
        // Stores the caller's list, not a copy; null is allowed and gives zero items.
        workFuncs = enableButtons;
    }

    @Override
    public int getItemCount() {
        return workFuncs == null ? 0 : workFuncs.size();
    }
}
