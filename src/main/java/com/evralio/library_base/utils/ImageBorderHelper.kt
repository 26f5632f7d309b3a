/*
 * Returns a new bitmap that frames the original in a white border of borderSize pixels on every
 * side.
 */
package com.evralio.library_base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class ImageBorderHelper {
    companion object {
        @JvmStatic
        fun addBorder(originalBitmap: Bitmap, borderSize: Int): Bitmap {
            // Both sides get the border: a 100x80 bitmap with borderSize 5 gives 110x90, and the
            // original is drawn at (5,5) over the white fill.
            val width: Int = originalBitmap.width + borderSize * 2
            val height: Int = originalBitmap.height + borderSize * 2
            val output = Bitmap.createBitmap(width, height, originalBitmap.config)
            val canvas = Canvas(output)
            val paint = Paint()
            paint.color = Color.WHITE // 边框颜色
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            canvas.drawBitmap(originalBitmap, borderSize.toFloat(), borderSize.toFloat(), null)
            return output
        }
    }
}
