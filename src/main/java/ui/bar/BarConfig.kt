/*
 * Keeps the settings for a bar: a background and a foreground layer plus visible and enabled
 * flags. The two layers are created once per instance and never reassigned, so every setter and
 * copy writes into those same objects. copyFrom, equals and hashCode all work on the same four
 * pieces of state.
 */
package ui.bar

import java.util.Objects

class BarConfig {
    val background: BarBackground

    val foreground: BarBackground

    var visible = false

    var enabled = false

    /**
     * Each instance gets its own fresh layers, so two configs never share a layer unless the
     * caller does so through the BarBackground objects themselves.
     */
    constructor() {
        background = BarBackground.newInstance()
        foreground = BarBackground.newInstance()
    }

    val backgroundColor: Int
        get() = background.getColor()

    val backgroundAlpha: Int
        get() = background.getAlpha()

    val backgroundPadding: Int
        get() = background.getPadding()

    val foregroundColor: Int
        get() = foreground.getColor()

    val foregroundAlpha: Int
        get() = foreground.getAlpha()

    val foregroundPadding: Int
        get() = this.foreground.getPadding()

    /**
     * Copies the given layer's values into the owned background instead of storing the reference,
     * so later changes to the argument do not reach this config.
     */
    fun setBackground(background: BarBackground) {
        this.background.copyFrom(background)
    }

    fun setBackgroundColor(backgroundColor: Int) {
        background.setColor(backgroundColor)
    }

    fun setBackgroundAlpha(backgroundAlpha: Int) {
        background.setAlpha(backgroundAlpha)
    }

    fun setBackgroundPadding(backgroundPadding: Int) {
        background.setPadding(backgroundPadding)
    }

    fun setForeground(foreground: BarBackground) {
        this.foreground.copyFrom(foreground)
    }

    fun setForegroundColor(foregroundColor: Int) {
        foreground.setColor(foregroundColor)
    }

    fun setForegroundAlpha(foregroundAlpha: Int) {
        foreground.setAlpha(foregroundAlpha)
    }

    fun setForegroundPadding(foregroundPadding: Int) {
        foreground.setPadding(foregroundPadding)
    }

    /**
     * Only the visible flag and the background are reset, while the foreground and enabled stay as
     * they are; it returns this so calls can be chained.
     */
    fun hide(): BarConfig {
        visible = false
        background.clear()
        return this
    }

    fun copyFrom(config: BarConfig) {
        // This check uses equals, not identity, so a config with equal state also returns early,
        // and nothing needs copying in that case.
        if (config == this) {
            return
        }
        visible = config.visible
        background.copyFrom(config.background)
        foreground.copyFrom(config.foreground)
        enabled = config.enabled
    }

    /**
     * Two configs are equal when both flags match and both layers compare equal under
     * BarBackground's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BarConfig) {
            return false
        }
        if (this === other) return true
        return enabled == other.enabled &&
                background == other.background &&
                foreground == other.foreground &&
                visible == other.visible
    }

    override fun hashCode(): Int {
        // Hashes the same four values that equals compares, so equal configs give equal hashes.
        return Objects.hash(enabled, visible, background, foreground)
    }

    companion object {
        /**
         * Unlike the plain constructor, this applies the layer defaults and starts the bar visible
         * but disabled.
         */
        fun createDefault(): BarConfig {
            val config = BarConfig()
            config.background.setDefaults()
            config.foreground.setDefaults()
            config.visible = true
            config.enabled = false
            return config
        }
    }
}
