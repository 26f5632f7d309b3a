/*
 * Fakes heavier text by drawing a TextView's glyphs with fill plus stroke, taking the stroke width
 * from one of three dimen resources; the public methods differ only in the resource they pass.
 */
package ui

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import com.evralio.library_base.R
import kotlin.jvm.JvmStatic

class FontWeights {
    companion object {
        @JvmStatic
        fun applyNormalWeight(textView: TextView) {
            applyWeight(textView, R.dimen.base_font_weight_normal)
        }

        @JvmStatic
        fun applyMediumWeight(textView: TextView) {
            applyWeight(textView, R.dimen.base_font_weight_medium)
        }

        @JvmStatic
        fun applySemiboldWeight(textView: TextView) {
            applyWeight(textView, R.dimen.base_font_weight_semibold)
        }

        // 通过描边宽度模拟字重
        private fun applyWeight(view: TextView, weightRes: Int) {
            val value = TypedValue()
            view.paint.style = Paint.Style.FILL_AND_STROKE
            // Reads the resource's float with references resolved and uses it as the stroke width
            // in pixels.
            view.context.resources.getValue(weightRes, value, true)
            view.paint.strokeWidth = value.float
        }
    }
}
