/*
 * Spaces and draws dividers between RecyclerView rows. getItemOffsets reserves a gap under each
 * row: 1dp normally, none when the row or the next one has view type 22, and bottomSpace dp under
 * the last row, which also gets a bottom-rounded white background. onDraw then fills each reserved
 * gap with a full-width white strip and an inset divider, skipping the last row and rows followed
 * by type 22. Colors, paints, the margin and the divider height are resolved once in the
 * constructor.
 */
package com.talveren.salessystem.ui.instock.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;

public class MyInStockPartDecoration extends RecyclerView.ItemDecoration {
    /**
     * Given in dp and converted to pixels on each getItemOffsets call, unlike leftRightMarginPx,
     * which is converted once.
     */
    public float bottomSpace;
    public Paint backgroundPaint;
    public int backgroundColor;
    public Paint dividerPaint;
    public int dividerColor;
    public int leftRightMarginPx;
    /**
     * 1dp in pixels, equal to the 1dp bottom offset, so the drawn strip exactly fills the reserved
     * gap.
     */
    public int dividerHeight;

    public MyInStockPartDecoration(float bottomSpace, float leftRightMarginDp) {
        this.bottomSpace = bottomSpace;
        this.leftRightMarginPx = SizeUtils.dp2px(leftRightMarginDp);
        // 分割线高度
        this.dividerHeight = SizeUtils.dp2px(1f);

        // 初始化背景画笔（基线颜色白色）
        backgroundColor = ResourcesCompat.getColor(BaseApplication.getInstance2().getResources(),
                R.color.white, null);
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        // 初始化分割线画笔
        dividerColor = ResourcesCompat.getColor(BaseApplication.getInstance2().getResources(),
                R.color.color_e8, null);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(dividerColor);
    }

    public final void drawDivider(Canvas c, float x1, float y1, float x2, float y2, Paint paint) {
        c.drawRect(x1, y1, x2, y2, paint);
    }

    /**
     * Worked example at density 3 with a 16dp margin: a child spanning x 0 to 1080 with bottom 200
     * gets a white rect from 0 to 1080 and from 200 to 203, then a divider from 48 to 1032 over
     * the same rows, so white shows only at the two ends.
     */
    public final void drawVertical(View parentView, Canvas c) {
        // 1. 绘制白色背景（覆盖当前item底部到下一item顶部的区域）
        drawDivider(c,
                parentView.getLeft(), parentView.getBottom(),
                parentView.getRight(), parentView.getBottom() + dividerHeight,
                backgroundPaint);

        // 2. 绘制两端内缩的分割线
        drawDivider(c,
                (parentView.getLeft() + leftRightMarginPx), parentView.getBottom(),
                (parentView.getRight() - leftRightMarginPx), parentView.getBottom() + dividerHeight,
                dividerPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }

        // The last row is recognised by its adapter position compared with the item count, not by
        // which child happens to be laid out last.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // 最后一个item：底部留白并使用底部圆角背景
            outRect.bottom = SizeUtils.dp2px(bottomSpace);
            view.setBackground(ResourcesCompat.getDrawable(parent.getContext().getResources(),
                    R.drawable.shape_bg_bottom_round_white_8, null));
        } else {
            // 1. 获取当前item的位置和类型
            int currentPos = parent.getChildAdapterPosition(view);
            int currentItemType = parent.getAdapter().getItemViewType(currentPos);

            // 2. 获取下一个item的位置
            int nextPos = currentPos + 1;
            if (nextPos >= parent.getAdapter().getItemCount()) {
                return; // 超出范围直接返回
            }

            // 3. 判断底部间距：当前或下一个item为类型22时不留间距
            if (currentItemType == 22) {
                outRect.bottom = 0; // 当前是类型22，去掉间距
            } else if (parent.getAdapter().getItemViewType(nextPos) == 22) {
                outRect.bottom = 0; // 下一个item是类型22，去掉间距
            } else {
                outRect.bottom = SizeUtils.dp2px(1f); // 其他情况保留间距
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();

        if (parent.getAdapter() != null) {
            // Iterates only the attached children, so dividers are drawn just for the rows
            // currently laid out.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);

                // 跳过最后一个item和下一个为类型22的item
                if (pos == parent.getAdapter().getItemCount() - 1) {
                    continue;
                }
                int nextType = parent.getAdapter().getItemViewType(pos + 1);
                // Skipping rows followed by type 22 matches the zero offset that getItemOffsets
                // gives them.
                if (nextType == 22) {
                    continue;
                }

                // ItemDecoration.onDraw runs before the children draw, so the strip sits beneath
                // the items, in the gap left below this child.
                drawVertical(child, c);
            }
        }
    }

}
