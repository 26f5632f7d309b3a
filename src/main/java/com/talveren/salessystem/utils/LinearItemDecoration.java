/*
 * getItemOffsets reserves space below each row that hasGap allows, plus bottomOffset below the
 * adapter's last row. onDraw paints a rectangle into the gap part of that space when a divider
 * color was given. Both methods use the same hasGap rule, so a painted line appears only where
 * space was reserved. Setters take effect at the list's next layout and draw.
 */
package com.talveren.salessystem.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap (and optionally a divider line of the gap's height) between the rows of a vertical list.
 * By default the last row gets the gap too; setShowLastDivider(false) leaves it out.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    /**
     * Null means a blank gap only, and onDraw then returns at once.
     */
    private final Paint paint;
    private boolean showLastDivider = true;
    private int bottomOffset = 0;

    /**
     * dividerColor is a boxed Integer so that null can mean "no line". A line's thickness is the
     * same space value as the gap.
     */
    public LinearItemDecoration(int space, Integer dividerColor) {
        this.space = space;
        if (dividerColor != null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(dividerColor);
        } else {
            paint = null;
        }
    }

    /** A blank gap of space px after every row. */
    public static LinearItemDecoration ofSpace(int space) {
        return new LinearItemDecoration(space, null);
    }

    /** A divider line of height px in color after every row. */
    public static LinearItemDecoration ofDivider(int height, int color) {
        return new LinearItemDecoration(height, color);
    }

    /**
     * Alias of ofSpace.
     */
    public static LinearItemDecoration withSpacing(int space) {
        return ofSpace(space);
    }

    /** A gap after every row; showLast: whether the last row gets it too. */
    public static LinearItemDecoration ofSpacing(int space, boolean showLast) {
        LinearItemDecoration d = ofSpace(space);
        d.setShowLastDivider(showLast);
        return d;
    }

    /**
     * Overloads are chosen by the second argument's type. create(8, false) gives a blank gap that
     * skips the last row, and create(8, color) gives a divider after every row.
     */
    public static LinearItemDecoration create(int space, boolean showLast) {
        return ofSpacing(space, showLast);
    }

    public static LinearItemDecoration create(int space, int color) {
        return ofDivider(space, color);
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /** Extra space below the last row, e.g. so a bar laid over the list's bottom hides nothing. */
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * True only for the row at position itemCount - 1. A row with NO_POSITION, such as one being
     * removed, or a list with no adapter never counts as last.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
    }

    /**
     * A row with NO_POSITION gets no gap. With showLastDivider false and 5 items, positions 0 to 3
     * get a gap and position 4 does not.
     */
    private boolean hasGap(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge is offset. With space 8 and bottomOffset 40, ordinary rows get 8.
        // The last row gets 48 when showLastDivider is true and 40 when it is false.
        outRect.set(0, 0, 0, (hasGap(view, parent) ? space : 0) + (isLast(view, parent) ? bottomOffset : 0));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        // Only attached children, meaning the rows currently laid out, are drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasGap(child, parent)) {
                continue;
            }
            // The rectangle starts at the child's bottom edge, is space tall and stays inside the
            // parent's horizontal padding. The bottomOffset part below the last row stays
            // unpainted.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + space, paint);
        }
    }
}
