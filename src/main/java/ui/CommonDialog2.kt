/*
 * Builds one shared dialog with a title, content and two buttons, whose setters each change a view
 * in the binding and return the dialog so calls chain. obtain hands out the companion's single
 * instance, creating it only when none exists or its owner activity is finishing or destroyed.
 * dismiss clears that instance, so the next obtain builds a new dialog. Showing goes through
 * showCentered, which sizes the window before show, or showDelayed, which posts the same call
 * after 800 ms on handler. Both buttons dismiss first and then run their listener.
 */
package ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.evralio.library_base.R
import com.evralio.library_base.databinding.DialogCommon2Binding
import com.evralio.library_base.utils.AppManager

/**
 * 公用对话框，适用于标题 & 确定 & 取消
 */
class CommonDialog2 : Dialog {
    private val binding: DialogCommon2Binding
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * The no-argument Handler uses the looper of the thread that creates the dialog, so the
     * delayed show runs on that thread.
     */
    private val handler = Handler()
    private val showRunnable = Runnable {
        showCentered();
    }

    /**
     * A null context fails at the !! with a NullPointerException before anything is inflated.
     */
    private constructor(context: Context?) : super(context!!) {
        binding = DialogCommon2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        bindClicks()
        // obtain reads the owner to drop a dialog whose activity has finished.
        (context as? Activity)?.let { setOwnerActivity(it) }
    }

    /**
     * 标题字号
     */
    fun setTitleSize(size: Int): CommonDialog2 {
        binding.tvTitle.textSize = size.toFloat()
        return this
    }

    /**
     * 图标
     */
    fun setIcon(drawableRes: Int): CommonDialog2 {
        binding.ivTitle.setImageResource(drawableRes)
        return this
    }

    /**
     * 延迟800ms
     */
    fun showDelayed(): CommonDialog2 {
        handler.postDelayed(showRunnable, 800)
        return this
    }
    /**
     * 居中对话框
     */
    fun showCentered(): CommonDialog2 {
        val window = this.window!!
        window.setWindowAnimations(R.style.style_center_dialog)
        window.setBackgroundDrawableResource(R.color.transparent)
        val lp = window.attributes
        // Width is 75% of the display width of AppManager's current activity, not this dialog's
        // own context; a 1080 px display gives 810 px.
        lp.width = (AppManager.getInstance().currentActivity().windowManager.defaultDisplay.width * 0.75).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        show()
        return this
    }

    /**
     * 显示底部按钮组
     */
    fun setFooterVisible(isShow: Boolean): CommonDialog2 {
        // Only false has an effect, hiding the cancel button and divider; true leaves both as they
        // are.
        if (!isShow) {
            binding.tvCancle.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
        return this
    }

    override fun onDetachedFromWindow() {
        // Dropping all posted messages keeps a pending showDelayed from calling show after the
        // window is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the shared instance makes the next obtain build a fresh dialog instead of
        // returning this dismissed one.
        instance = null
    }

    /**
     * 内容文本控件
     */
    fun getContentView(): TextView {
        return binding.tvContent
    }

    /**
     * 点击外部可以取消
     */
    fun setCanBackOnTouchOutside(isCanBack: Boolean): CommonDialog2 {
        setCanceledOnTouchOutside(isCanBack)
        return this
    }

    /**
     * 点击外部可以取消
     */
    fun setCancelOnTouchOutside(cancel: Boolean): CommonDialog2 {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 内容文本
     */
    fun setContent(content: String?): CommonDialog2 {
        binding.tvContent.text = content
        return this
    }

    fun setTitle(title: String?): CommonDialog2 {
        binding.tvTitle.text = title
        return this
    }

    fun setTopVisible(isShow: Boolean): CommonDialog2 {
        if (isShow) {
            binding.flTitle.visibility = View.VISIBLE
        } else {
            binding.flTitle.visibility = View.GONE
        }
        return this
    }

    /**
     * True swaps the title text for the icon; false changes nothing, so an icon shown earlier
     * stays visible.
     */
    fun setIconVisible(isShow: Boolean): CommonDialog2 {
        if (isShow) {
            binding.ivTitle.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        }
        return this
    }

    fun setLeftText(left: String?): CommonDialog2 {
        binding.tvCancle.text = left
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException on strings it cannot read, such as one
     * missing the leading '#'.
     */
    fun setLeftColor(color: String): CommonDialog2 {
        binding.tvCancle.setTextColor(Color.parseColor(color))
        return this
    }

    fun setCancelListener(cancleListener: () -> Unit): CommonDialog2 {
        this.cancelListener = cancleListener
        return this
    }

    fun setRightText(right: String?): CommonDialog2 {
        binding.tvConfirm.text = right
        return this
    }

    fun setRightColor(color: String): CommonDialog2 {
        binding.tvConfirm.setTextColor(Color.parseColor(color))
        return this
    }

    fun setConfirmListener(confirmListener: () -> Unit): CommonDialog2 {
        this.confirmListener = confirmListener
        return this
    }

    private fun bindClicks() {
        binding.tvConfirm.setOnClickListener {
            // dismiss runs before the listener, so a listener that calls obtain gets a new dialog
            // rather than this one.
            dismiss()
            confirmListener?.invoke()
        }
        binding.tvCancle.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
    }

    fun setContentVisible(isShow: Boolean): CommonDialog2 {
        if (isShow) {
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        return this
    }

    /**
     * 仅取消 不显示
     */
    fun hideLeftButton(): CommonDialog2 {
        binding.tvCancle.visibility = View.GONE
        return this
    }

    /**
     * 仅显示确定并设置按钮文本
     */
    fun setRightOnlyText(text: String?): CommonDialog2 {
        // Only the cancel button is hidden; the divider vLine keeps its visibility, unlike with
        // setFooterVisible(false).
        binding.tvCancle.visibility = View.GONE
        binding.tvConfirm.text = text
        return this
    }

    companion object {
        @Volatile
        private var instance: CommonDialog2? = null

        /**
         * The context is used only when no dialog exists or the earlier dialog's activity has
         * finished, so later calls otherwise get the earlier dialog with whatever text, listeners
         * and layout were already set on it.
         */
        fun obtain(context: Context?): CommonDialog2 {
            val owner = instance?.ownerActivity
            // A dialog tied to a finishing or destroyed activity is dropped here, so a new one is
            // built with the given context.
            if (owner != null && (owner.isFinishing || owner.isDestroyed)) {
                instance = null
            }
            if (instance == null) {
                // Double-checked locking on the class, with instance marked @Volatile, lets only
                // one thread build the dialog when several call obtain at once.
                synchronized(CommonDialog2::class.java) {
                    if (instance == null) {
                        instance = CommonDialog2(context)
                    }
                }
            }
            return instance!!
        }
    }
}
