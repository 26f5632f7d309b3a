// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a fork; not served): only what this app calls; plain, the camera gives no frames.
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** The scan frame drawn over the camera preview: a dimmed surround, a clear square with corner marks. */
public class EnhancedViewfinderViewReal extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int cornerColor = 0xFF1E90FF;

    public EnhancedViewfinderViewReal(Context context) {
        this(context, null);
    }

    public EnhancedViewfinderViewReal(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(cornerColor);
    }

    public void setCornerColor(int color) {
        cornerColor = color;
        cornerPaint.setColor(color);
        invalidate();
    }

    /** The clear square, in this view's coordinates. */
    public Rect getFramingRect() {
        return new Rect(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = (int) (Math.min(w, h) * 0.7f);
        int left = (w - size) / 2, top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        float d = getResources().getDisplayMetrics().density;
        int len = (int) (16 * d), th = (int) (3 * d);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + th, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + th, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + th, cornerPaint);
        canvas.drawRect(frame.right - th, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - th, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + th, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - th, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - th, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
    }
}
