/*
 * Lets the user long-press a tile and drag it in any direction to reorder the adapter's list. The
 * adapter's notifyItemMoved then animates the move. Swiping is turned off. ItemTouchHelper calls
 * onMove once for each tile the dragged one passes over, so each call changes the list by one
 * step.
 */
package com.talveren.salessystem.ui.manage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.bean.WorkFunc;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the work-tile grid: a long press picks a tile up, and dragging it over
 * another moves it there in the adapter's list (which ManagerActivity saves). Swiping is off.
 */
public class DragHolder extends ItemTouchHelper.Callback {

    private final ManagerAdapter adapter;

    public DragHolder(ManagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Allows dragging in all four directions, since tiles sit in a grid. A swipe flag of 0
        // means onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<WorkFunc> list = adapter.getWorkFuncs();
        // A position of -1 (a holder no longer bound) or one past the list's end makes the move
        // refuse, and the list stays unchanged.
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Moving step by step keeps every tile between the two positions in order.
        if (from < to) {
            // For example, moving from 1 to 3 swaps (1,2) and then (2,3). The dragged tile lands
            // at 3, and the tiles that were at 2 and 3 shift down to 1 and 2.
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // The list is changed before the adapter is notified, so the rebound views read the new
        // order.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
