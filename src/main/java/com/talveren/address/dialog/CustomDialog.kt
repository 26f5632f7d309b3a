/*
 * Assembles the whole dialog in its constructor from the values a Builder collected. It builds a
 * white vertical root holding an optional title and a container that takes the remaining height,
 * and the factory's view goes into that container. It then places a transparent window by the
 * builder's gravity and sizes it from the display metrics. The Builder only stores values, and
 * after construction only the distribution flag is read from it. Each build() call makes a new
 * dialog and runs the content factory again.
 */
package com.talveren.address.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A dialog with a title row and one content view, placed at the bottom (or centre) of the screen
 * and sized by the builder: its height is screenHeightRatio of the screen height, its width the
 * full screen width or 90% of it.
 */
class CustomDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    /**
     * The view built by the builder's content view factory.
     */
    var contentView: View? = null
        private set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(builder.cancelable)
        // One flag governs both the back key and taps outside the window.
        setCanceledOnTouchOutside(builder.cancelable)
        // Listeners are registered only when set, so a null builder value leaves the dialog's own
        // setting untouched.
        builder.onCancelListener?.let { setOnCancelListener(it) }
        builder.onDismissListener?.let { setOnDismissListener(it) }

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val background = GradientDrawable()
        background.setColor(Color.WHITE)
        if (builder.bottomWithRoundCorner) {
            val r = dp(12f)
            // GradientDrawable takes x/y radius pairs clockwise from the top-left, so only the two
            // top corners round; at density 3, r is 36 px.
            background.cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        }
        root.background = background

        if (!builder.title.isNullOrEmpty()) {
            val titleView = TextView(context)
            titleView.text = builder.title
            titleView.gravity = Gravity.CENTER
            titleView.setTextColor(Color.parseColor("#FF222222"))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val pad = dp(14f).toInt()
            titleView.setPadding(pad, pad, pad, pad)
            root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        val container = FrameLayout(context)
        // Height 0 with weight 1 makes the container fill whatever height the title row leaves.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        builder.contentViewFactory?.let { factory ->
            val view = factory.create(this, container)
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            contentView = view
        }
        setContentView(root)

        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(builder.gravity)
            val metrics = context.resources.displayMetrics
            val params = window.attributes
            // On a 1080 px wide display the width is 1080, or 972 when fullScreenWidth is false.
            params.width = if (builder.fullScreenWidth) metrics.widthPixels else (metrics.widthPixels * 0.9f).toInt()
            // The ratio is applied as given, so 0.8 on a 2400 px tall display gives 1920 px.
            params.height = (metrics.heightPixels * builder.screenHeightRatio).toInt()
            window.attributes = params
        }
    }

    val isForDistribution: Boolean
        get() = builder.forDistribution

    /**
     * Converts density-independent pixels to pixels for this context's display.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    /**
     * Makes the dialog's content view; parent is the container the view is placed in.
     */
    fun interface ContentViewFactory {
        fun create(dialog: CustomDialog, parent: ViewGroup): View
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var contentViewFactory: ContentViewFactory? = null
        /**
         * Defaults are full width, 80% of the screen height, square corners, bottom gravity and
         * cancelable.
         */
        internal var fullScreenWidth = true
        internal var forDistribution = false
        internal var screenHeightRatio = 0.8f
        internal var bottomWithRoundCorner = false
        internal var gravity = Gravity.BOTTOM
        internal var cancelable = true
        internal var onCancelListener: DialogInterface.OnCancelListener? = null
        internal var onDismissListener: DialogInterface.OnDismissListener? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContentView(factory: ContentViewFactory): Builder {
            this.contentViewFactory = factory
            return this
        }

        fun setFullScreenWidth(fullScreenWidth: Boolean): Builder {
            this.fullScreenWidth = fullScreenWidth
            return this
        }

        fun setForDistribution(forDistribution: Boolean): Builder {
            this.forDistribution = forDistribution
            return this
        }

        fun setScreenHeightRatio(screenHeightRatio: Float): Builder {
            this.screenHeightRatio = screenHeightRatio
            return this
        }

        fun setBottomWithRoundCorner(bottomWithRoundCorner: Boolean): Builder {
            this.bottomWithRoundCorner = bottomWithRoundCorner
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            this.onCancelListener = listener
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = listener
            return this
        }

        fun build(): CustomDialog = CustomDialog(context, this)
    }
}
