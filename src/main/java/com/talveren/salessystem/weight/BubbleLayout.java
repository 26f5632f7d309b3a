/*
 * Draws a filled rounded rectangle with a downward triangle below it, behind its children. All
 * sizes are fixed in dp and converted to pixels at construction. Bottom padding reserves the
 * arrow's height so that children stay inside the box. onDraw rebuilds one Path from the current
 * width and height on every frame, so size changes need no extra handling.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame drawn as a speech bubble: a rounded box with a small arrow under its start, pointing at the
 * field the tip belongs to. The children sit inside the box.
 */
public class BubbleLayout extends FrameLayout {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF box = new RectF();
    public float radius;
    public float arrowHeight;
    public float arrowWidth;
    public float arrowOffset;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The sizes are in dp scaled by density. At density 2 the radius is 8px, the arrow 12px
        // high and 24px wide, and its offset 32px.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        arrowHeight = 6 * density;
        arrowWidth = 12 * density;
        arrowOffset = 16 * density;
        paint.setColor(Color.parseColor("#CC333333"));
        paint.setStyle(Paint.Style.FILL);
        // Without this flag a ViewGroup skips onDraw, and the bubble would never be painted.
        setWillNotDraw(false);
        // The added bottom padding equals the arrow height, so children are laid out above the
        // arrow and inside the box.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowHeight);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box stops arrowHeight above the bottom edge, and the arrow fills that strip.
        float bottom = getHeight() - arrowHeight;
        box.set(0, 0, getWidth(), bottom);
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // The arrow starts at arrowOffset but never past width minus arrowWidth, nor below 0. For
        // example, at 40px wide with a 32px offset and a 24px arrow, the start is 16 and the arrow
        // ends at the right edge.
        float start = Math.min(arrowOffset, Math.max(0, getWidth() - arrowWidth));
        path.moveTo(start, bottom);
        path.lineTo(start + arrowWidth / 2, getHeight());
        path.lineTo(start + arrowWidth, bottom);
        path.close();
        canvas.drawPath(path, paint);
        // The path is painted first, so the children drawn afterwards sit on top of the bubble.
        super.onDraw(canvas);
    }
}
