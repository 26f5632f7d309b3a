/*
 * Adds fixed spacing around each RecyclerView item from a map keyed by the four side constants. On
 * each getItemOffsets call it first records a left value that depends on the LayoutManager, then
 * copies every side present in the map into outRect.
 */
package com.evralio.library_base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The constructor stores the caller's map reference, so later changes the caller makes to that
     * map affect later offset calls.
     */
    public HashMap<String, Integer> spaceValues;

    public static final String topKey = "top_decoration";
    public static final String bottomKey = "bottom_decoration";
    public static final String leftKey = "left_decoration";
    public static final String rightKey = "right_decoration";
    public int currentLeft; // 按 LayoutManager 计算的左间距：Grid 取全局左间距，Linear 首项为 0，其余取全局左间距

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        currentLeft = 0;
        this.spaceValues = mSpaceValueMap;
    }

    public final void applyOffsets(Rect outRect) {
        // A missing key leaves that side of outRect unchanged; a null map would throw a
        // NullPointerException here.
        if (spaceValues.get(topKey) != null) {
            outRect.top = spaceValues.get(topKey);
        }
        if (spaceValues.get(leftKey) != null) {
            outRect.left = spaceValues.get(leftKey);
        }
        if (spaceValues.get(rightKey) != null) {
            outRect.right = spaceValues.get(rightKey);
        }
        if (spaceValues.get(bottomKey) != null) {
            outRect.bottom = spaceValues.get(bottomKey);
        }
    }

    private int leftSpace() {
        Integer left = spaceValues.get(leftKey);
        // With no left entry this gives 0; with an entry of 16 it gives 16.
        return left != null ? left : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid must be tested first because GridLayoutManager extends LinearLayoutManager;
        // swapping the order would send grids through the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            // A missing left value counts as 0.
            currentLeft = leftSpace();
        } else if (layoutManager instanceof LinearLayoutManager){
            // Layout position 0 is the first item, which gets no left value in a linear list.
            if (parent.getChildLayoutPosition(view) == 0) {
                currentLeft = 0;
            } else {
                currentLeft = leftSpace();
            }
        }
        // For any other LayoutManager, currentLeft keeps the value from the previous call.
        applyOffsets(outRect);
    }
}
