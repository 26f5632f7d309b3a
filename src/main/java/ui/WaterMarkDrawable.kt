/*
 * Draws every label, stacked 50 px apart, in repeated bands down a canvas rotated by degrees, as a
 * watermark. Bands start startOffset px below the top and advance by lineSpacing plus 80 px until
 * they pass the bottom of the bounds. init turns both spacings from dp into px first. Alpha and
 * color filter calls are ignored.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.IntRange
import com.evralio.library_base.utils.DeviceHelper
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * 画布水印
 */
class WaterMarkDrawable(
    private val context: Context,
    private val labels: MutableList<String>,
    private val degrees: Int,
    private val textSize: Int
) : Drawable() {
    private val paint: Paint = Paint()

    //两行文字之间的间隔(dp)
    private var lineSpacing = 180

    //第一行文字距离顶部的高度(dp)
    private var startOffset = 250

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.UNKNOWN


    override fun draw(canvas: Canvas) {
        //drawable的宽高
        val width = bounds.right
        // Right and bottom edges serve as width and height, which match the size only when the
        // bounds start at 0,0.
        val height = bounds.bottom
        //清除画布
        canvas.drawColor(Color.TRANSPARENT)
        //画水印线
        paint.color = Color.parseColor("#000000")
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = spToPx(context, textSize.toFloat()).toFloat()
        //把画布按照degrees旋转
        canvas.save()
        canvas.rotate(degrees.toFloat())
        //绘制一行的文字长度
        val labelLength = paint.measureText(labels[0])
        //绘制的起始高度
        var startHeightTemp = startOffset
        val halfWidth = width.toFloat() / 2

        while (startHeightTemp <= height) {
            //旋转后
            val tangent1 = atan(startHeightTemp * 1.0f / halfWidth * 1.0f).toDouble()
            val distance =
                sqrt((startHeightTemp * startHeightTemp + halfWidth * halfWidth).toDouble()) * cos(
                    ((tangent1 * 180 / Math.PI).toFloat() - abs(degrees.toFloat())) * Math.PI / 180
                )
            //以宽度中线为轴镜像得到x轴坐标
            val x = halfWidth - (distance - halfWidth)
            for ((index, text) in labels.withIndex()) {
                //绘制文字
                canvas.drawText(text, x.toFloat(), (startHeightTemp + index * 50).toFloat(), paint)
            }
            startHeightTemp += lineSpacing + 80
        }
        //回到之前的save状态
        canvas.restore()
    }

    companion object {
        // 可以把sp转为px
        fun spToPx(context: Context, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            // Adding 0.5 rounds positive values to the nearest whole number: 14 sp at scale 2.75
            // is 38.5 + 0.5, giving 39 px.
            return (spValue * fontScale + 0.5f).toInt()
        }
    }


    init {
        lineSpacing = DeviceHelper.dp2px(context, 180f)
        startOffset = DeviceHelper.dp2px(context, 250f)
    }


}
