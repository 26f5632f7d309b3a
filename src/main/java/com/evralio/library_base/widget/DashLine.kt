/*
 * A view that draws one dashed line through its centre, horizontally when mOrientation is 0 and
 * vertically otherwise. The constructor reads stroke width, colour, dash lengths, orientation and
 * cap from attributes, configures mPaint, and builds the dash effect once. onDraw then reuses that
 * paint on every draw, so later changes to mDashGap or mDashWidth only show after applyDashEffect
 * runs again.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evralio.library_base.R

/**
 * Dash line.
 */
class DashLine : View {
    var mPaint = Paint()
    var mDashGap = 12f
    var mDashWidth = 6f
    private var strokeWidth = 3f
    var mOrientation = 0
    var mStrokeCap = 0

    /**
     * DashPathEffect reads the array as alternating drawn and skipped lengths with a phase of 0;
     * this must be called again after either dash field changes.
     */
    fun applyDashEffect() {
        mPaint.pathEffect = DashPathEffect(floatArrayOf(mDashGap, mDashWidth), 0f)
    }
    fun clearDashEffect() {
        mPaint.pathEffect = null
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Black is the default colour when the attribute is absent.
        val defaultColor = ContextCompat.getColor(context!!, android.R.color.black)
        var strokeColor = defaultColor
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashLine, 0, 0)
        try {
            // getDimension returns pixels, and each default is the field's current value, so the
            // defaults above are raw pixels.
            strokeWidth = a.getDimension(R.styleable.DashLine_dashline_stroke_width, strokeWidth)
            strokeColor = a.getColor(R.styleable.DashLine_dashline_color, strokeColor)
            mDashWidth = a.getDimension(R.styleable.DashLine_dashline_dashWidth, mDashWidth)
            mDashGap = a.getDimension(R.styleable.DashLine_dashline_dashGap, mDashGap)
            mOrientation = a.getInt(R.styleable.DashLine_dashline_orientation, 0)
            mStrokeCap = a.getInt(R.styleable.DashLine_dashline_strokeCap, 0)
        } finally {
            a.recycle()
        }
        mPaint.isAntiAlias = true
        mPaint.color = strokeColor
        mPaint.style = Paint.Style.STROKE
        // Cap codes: 1 is round, 2 is square, and any other value, including the default 0, is
        // butt.
        when (mStrokeCap) {
            1 -> mPaint.strokeCap = Paint.Cap.ROUND
            2 -> mPaint.strokeCap = Paint.Cap.SQUARE
            else -> mPaint.strokeCap = Paint.Cap.BUTT
        }
        mPaint.strokeWidth = strokeWidth
        applyDashEffect()
        // The view is rendered in a software layer, with mPaint as the layer paint.
        setLayerType(LAYER_TYPE_SOFTWARE, mPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, in a 200 by 10 view a horizontal line runs from (0, 5) to (200, 5).
        if (mOrientation == 0) {
            val halfH = height * 0.5f
            canvas.drawLine(0f, halfH, width.toFloat(), halfH, mPaint)
        } else {
            val halfW = width * 0.5f
            canvas.drawLine(halfW, 0f, halfW, height.toFloat(), mPaint)
        }
    }

    fun setColor(color: Int) {
        mPaint.color  = color
    }
}
