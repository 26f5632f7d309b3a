/*
 * Item decoration that insets every item by the same space on all four sides, so adjacent items
 * end up with twice that space between them.
 */
package com.evralio.library_base.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为每个条目的四周设置相同的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;


    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
