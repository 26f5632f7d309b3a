/*
 * Shows a full-screen login dialog anchored to the bottom, whose account and password fields
 * control the login button and whose buttons report to a Callback2 listener. initView sizes the
 * window and then calls initInputs. initInputs fills the account field from hintText, subscribes
 * to text changes of both fields and sets the countdown's finish handler. The click methods are
 * reached through the binding's handler variable and pass the field contents to listener. Only
 * cancel dismisses the dialog, so login and send-code leave it open for the caller to handle.
 */
package com.talveren.salessystem.ui.activity

import android.content.Context
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.DialogLoginBinding
import com.talveren.salessystem.weight.BaseBindingDialog
import com.talveren.salessystem.weight.TimeCountView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * 登录弹框
 */
class LoginDialog(context: Context) : BaseBindingDialog<DialogLoginBinding>(
    context, R.layout.dialog_login, R.style.MyDialogStyleBottom
) {
    //账号输入框的默认文本
    var hintText = ""

    /**
     * Receives send-code, login and cancel events; when null, the clicks still run their local
     * effects (countdown, dismiss) but report nothing.
     */
    var listener: Callback2? = null
    override fun initView() {
        val window = window
        val wl = window?.attributes
        wl?.width = WindowManager.LayoutParams.MATCH_PARENT
        wl?.height = WindowManager.LayoutParams.MATCH_PARENT
        // 设置位置
        wl?.gravity = Gravity.BOTTOM
        // 设置动画
        wl?.windowAnimations = R.anim.slide_in_bottom
        // The edited attributes are written back so the full-size, bottom-gravity layout takes
        // effect; the transparent background keeps the window's default frame from showing around
        // the layout.
        getWindow()?.attributes = wl
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        initInputs()
    }

    fun onCancelClick(v: View) {
        this.listener?.cancel()
        dismiss()
    }

    fun onLoginClick(v: View) {
        // Sends the field text exactly as typed, without trimming; because toString() is called on
        // a nullable value, a missing binding yields the text "null".
        this.listener?.onLogin(
            binding?.etAccount?.text.toString(), binding?.etPassword?.text.toString()
        )
    }

    fun initInputs() {
        // Exposes this dialog to the layout as its handler variable.
        binding?.handler = this;
        binding?.etAccount?.setText(hintText)

        // 监听两个输入框的文本变化
        val loginAccountFlow =
            binding?.etAccount?.let { it.textChanges() }
        // combineLatest emits only after both streams have emitted once, and textChanges emits the
        // current text on subscribe, so the button state is set at once. The combiner reads the
        // fields directly: account "abc" with an empty password gives false.
        val loginPwdFlow =
            binding?.etPassword?.let { it.textChanges() }
        // Shows the password characters as typed rather than masked.
        binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()

        // 组合两个输入框的文本变化
        val combinedFlow = Observable.combineLatest(loginAccountFlow!!, loginPwdFlow!!, BiFunction { account: CharSequence, password: CharSequence ->
            !TextUtils.isEmpty(binding?.etAccount?.text) && !TextUtils.isEmpty(
                binding?.etPassword?.text
            )
        })

        // 观察组合后的文本变化
        combinedFlow.subscribe {
            // 如果两个输入框都不为空则启用登录按钮
            binding?.btnLogin?.isSelected = it
            // Selected and enabled always hold the same value, so the button's look and
            // clickability change together.
            binding?.btnLogin?.isEnabled = it
        }

        // 初始化倒计时
        initCountDown()
    }

    /**
     * 初始化计时器
     */
    fun initCountDown() {
        binding.let {
            // When the countdown ends, the code button gets its normal colour back and becomes
            // clickable again, undoing what onSendCodeClick set.
            it?.timeCount?.onCountDownListener = (object : TimeCountView.OnCountDownListener {
                override fun onFinish() {
                    it?.timeCount?.setTextColor(context.resources.getColor(R.color.color_409eff))
                    it?.timeCount?.isEnabled = true
                }
            })
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so a hintText set after construction still reaches the account
        // field every time the dialog opens.
        binding?.etAccount?.setText(hintText)
    }

    fun onSendCodeClick(v: View) {
        binding.let {
            it?.timeCount?.setTextColor(context.resources.getColor(R.color.color_409eff_80))
            it?.timeCount?.startCountDown()
            // The button stays disabled until onFinish, which blocks repeated code requests during
            // the countdown.
            it?.timeCount?.isEnabled = false
        }

        this.listener?.onSendCode(
            binding?.etAccount?.text.toString()
        )
    }

    fun showErrorMessage(msg: String) {
        binding?.tvPasswordTips?.text = msg
        // The tip is only ever made visible here; nothing in this dialog hides it again.
        binding?.tvPasswordTips?.visibility = View.VISIBLE
    }

    interface Callback2 {
        fun onSendCode(account: String)

        fun onLogin(account: String, password: String)

        fun cancel()
    }
}
