/*
 * Holds three mutable values of one bar layer behind a private constructor, so new instances come
 * from newInstance. copyFrom copies all three values. equals and hashCode use the same three
 * values, so two distinct layers with equal colour, alpha and padding compare equal. A new
 * instance starts in the clear() state, and setDefaults differs from it only in alpha 255.
 */
package ui.bar

import android.graphics.Color
import java.util.Objects

/**
 * Colour, alpha and padding of one bar layer (background or foreground) of a BarConfig.
 */
class BarBackground private constructor() {
    private var color = Color.TRANSPARENT
    private var alpha = 0
    private var padding = 0

    fun getColor(): Int = color
    fun setColor(color: Int) { this.color = color }
    fun getAlpha(): Int = alpha
    fun setAlpha(alpha: Int) { this.alpha = alpha }
    fun getPadding(): Int = padding
    fun setPadding(padding: Int) { this.padding = padding }

    fun copyFrom(other: BarBackground) {
        color = other.color
        alpha = other.alpha
        padding = other.padding
    }

    /** Fully transparent, no padding. */
    fun clear() {
        color = Color.TRANSPARENT
        alpha = 0
        padding = 0
    }

    /** Transparent colour drawn opaque-capable (alpha 255), no padding. */
    fun setDefaults() {
        color = Color.TRANSPARENT
        alpha = 255
        padding = 0
    }

    override fun equals(other: Any?): Boolean =
        other is BarBackground && color == other.color && alpha == other.alpha && padding == other.padding

    override fun hashCode(): Int = Objects.hash(color, alpha, padding)

    companion object {
        @JvmStatic
        fun newInstance(): BarBackground = BarBackground()
    }
}
