/*
 * A shared confirm/cancel dialog built from DialogCommonBinding: callers get it from getOrCreate,
 * chain setters that each return the same dialog, then call showCenter. Both buttons go through
 * dismiss, which clears the shared instance before the stored listener runs, so a listener can ask
 * getOrCreate for a fresh dialog. The owner activity recorded at construction lets getOrCreate
 * drop an instance whose activity is finishing or destroyed. Posts queued on mHandler are removed
 * when the window detaches.
 */
package ui

import com.evralio.library_base.utils.AppManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.evralio.library_base.R
import com.evralio.library_base.databinding.DialogCommonBinding

/**
 * 通用弹框
 */
class CommonDialog(context: Context?) : Dialog(context!!) {
    /**
     * One shared dialog at a time; later getOrCreate calls reuse the first context until dismiss
     * clears the instance or that context's activity finishes.
     */
    companion object {
        /**
         * Volatile so the unlocked reads in getOrCreate see an instance that another thread
         * finished publishing.
         */
        @Volatile
        private var instance: CommonDialog? = null

        /**
         * 获取弹框实例
         * @param c 上下文
         */
        fun getOrCreate(c: Context?): CommonDialog {
            // ownerActivity is set only when the constructing context was an Activity; otherwise
            // owner is null and a stale instance is never dropped here.
            val owner = instance?.ownerActivity
            if (owner != null && (owner.isFinishing || owner.isDestroyed)) {
                instance = null
            }
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from building two dialogs.
            if (instance == null) {
                synchronized(CommonDialog::class.java) {
                    if (instance == null) {
                        // A null c throws NullPointerException from the constructor's context!!.
                        instance = CommonDialog(c)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Inflated once per dialog; every setter below writes into these views, so setters work before
     * or after show.
     */
    private val binding: DialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)

    //处理延迟显示
    private val mHandler = Handler()

    // 延时显示
    protected val disMissDialogRunnable = Runnable { runDismissDelayed() }

    // 确定按钮事件
    private var confirmListener: (() -> Unit)? = null

    // 取消按钮事件
    private var cancelListener: (() -> Unit)? = null

    /**
     * Runs after the property initializers above, so binding already exists when the content view
     * and click listeners are attached.
     */
    init {
        setContentView(binding.root)
        bindClickListeners()
        (context as? Activity)?.let { setOwnerActivity(it) }
    }

    /**
     * 显示弹框
     */
    fun showCenter(): CommonDialog {
        val win: Window = window!!
        win.setWindowAnimations(R.style.style_center_dialog)
        win.setBackgroundDrawableResource(R.color.transparent)
        val wl: WindowManager.LayoutParams = win.attributes
        // Size is taken from AppManager's current activity rather than from this dialog's own
        // context.
        val display: Display =
            AppManager.getInstance().getCurrentActivity().getWindowManager().getDefaultDisplay()
        // Example: a display 1080 px wide gives (1080 * 0.75).toInt() = 810 px.
        wl.width = (display.getWidth() * 0.75).toInt()
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        wl.gravity = Gravity.CENTER
        win.attributes = wl
        // Attributes are applied before show, so the dialog opens centered at three-quarter width.
        show()
        return this
    }

    /**
     * 底部按钮区域是否显示
     *
     * @param isShow
     */
    fun setBottomVisible(isShow: Boolean): CommonDialog {
        // Only hides; passing true leaves tvCancle and vLine as they are, so views hidden earlier
        // are not restored.
        if (!isShow) {
            binding.tvCancle.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
        return this
    }

    /**
     * Back-key and outside-touch cancels also end here, since Dialog.cancel calls dismiss, so
     * every close path clears the shared instance.
     */
    override fun dismiss() {
        super.dismiss()
        instance = null
    }

    fun getContentTextView(): TextView {
        return binding.tvContent
    }

    fun setCancelableFlag(isCanBack: Boolean): CommonDialog {
        setCancelable(isCanBack)
        return this

    }

    /**
     * 是否可以点击外部消失
     *
     * @param cancel
     */
    fun setCancelOnTouchOutside(cancel: Boolean): CommonDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置提示语
     *
     * @param content
     */
    fun setContentText(content: String?): CommonDialog {
        binding.tvContent.text = content
        return this
    }

    /**
     * 设置左边按钮文字
     *
     * @param left
     */
    fun setLeftText(left: String?): CommonDialog {
        binding.tvCancle.text = left
        return this
    }

    /**
     * 设置取消事件
     *
     * @param cancleListener
     */
    fun setCancelListener(cancleListener: () -> Unit): CommonDialog {
        cancelListener = cancleListener
        return this
    }

    /**
     * 设置确定事件
     *
     * @param confirmListener
     */
    fun setConfirmListener(confirmListener: () -> Unit): CommonDialog {
        this.confirmListener = confirmListener
        return this
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        binding.tvConfirm.setOnClickListener(View.OnClickListener { v -> onConfirmClick(v) })
        binding.tvCancle.setOnClickListener(View.OnClickListener { v -> onCancelClick(v) })
    }

    /**
     * 点击确定按钮
     */
    fun onConfirmClick(v: View?) {
        // Dismissing first clears the shared instance, so the listener can open a new dialog
        // through getOrCreate instead of getting this closing one.
        dismiss()
        confirmListener?.invoke()
    }

    /**
     * 点击取消按钮
     */
    fun onCancelClick(v: View?) {
        // Same order as onConfirmClick: close and clear the instance, then notify.
        dismiss()
        cancelListener?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Drops any runnable queued by dismissDelayed so it does not run after the window is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * 设置右边按钮文字
     *
     * @param right
     */
    fun setRightText(right: String?): CommonDialog {
        binding.tvConfirm.text = right
        return this
    }

    /**
     * 显示内容
     *
     * @param isShow
     */
    fun setContentVisible(isShow: Boolean): CommonDialog {
        if (isShow) {
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        return this
    }

    /**
     * 隐藏左按钮
     */
    fun hideLeftButton(): CommonDialog {
        binding.tvCancle.visibility = View.GONE
        return this
    }

    /**
     * 只有右边一个按钮，自定义文字
     *
     * @param text 按钮文字
     */
    fun setRightOnly(text: String?): CommonDialog {
        // Same effect as hideLeftButton followed by setRightText.
        binding.tvCancle.visibility = View.GONE
        binding.tvConfirm.text = text
        return this
    }

    /**
     * 是否显示图标
     *
     * @param isShow
     */
    fun setIconVisible(isShow: Boolean): CommonDialog {
        if (isShow) {
            binding.flTitle.visibility = View.VISIBLE
        } else {
            binding.flTitle.visibility = View.GONE
        }
        return this
    }

    /**
     * true shows the image in place of the title text; false changes nothing.
     */
    fun setImageVisible(isShow: Boolean): CommonDialog {
        if (isShow) {
            binding.ivTitle.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        }
        return this
    }

    /**
     * Overload taking String; it writes tvTitle and leaves the Dialog's own window title
     * untouched.
     */
    fun setTitle(title: String?): CommonDialog {
        binding.tvTitle.text = title
        return this
    }

    /**
     * 设置标题大小 单位是sp
     *
     * @param size
     */
    fun setTitleSize(size: Int): CommonDialog {
        // setTextSize(float) uses sp, so 18 becomes 18sp.
        binding.tvTitle.setTextSize(size.toFloat())
        return this
    }


    fun setImageResource(@DrawableRes drawableRes: Int): CommonDialog {
        binding.ivTitle.setImageResource(drawableRes)
        return this
    }

    /**
     * 延迟指定时间后执行延时任务
     *
     * @param delayTime 单位毫秒
     */
    fun dismissDelayed(delayTime: Long): CommonDialog {
        // mHandler comes from the no-argument Handler constructor, so the runnable runs on the
        // looper of the thread that built the dialog, after delayTime milliseconds.
        mHandler.postDelayed(disMissDialogRunnable, delayTime)
        return this
    }

    /**
     * 延时执行的任务：显示弹框
     */
    fun runDismissDelayed() {
        showCenter()
    }

}
