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
import tc.b0_2
import v7.b1_2

/**
 * 登录弹框
 */
class LoginDialog(context: Context) : BaseBindingDialog<DialogLoginBinding>(
    context, R.layout.dialog_login, R.style.MyDialogStyleBottom
) {
    //账号输入框的默认文本
    var hintText = ""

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
        getWindow()?.attributes = wl
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        initView3()
    }

    fun onCancelClick(v: View) {
        this.listener?.cancel()
        dismiss()
    }

    fun onLoginClick(v: View) {
        this.listener?.onLogin(
            getBinding()?.etAccount?.text.toString(), getBinding()?.etPassword?.text.toString()
        )
    }

    fun initView3() {
        getBinding()?.handler = this;
        getBinding()?.etAccount?.setText(hintText)

        // 监听两个输入框的文本变化
        val loginAccountFlow =
            getBinding()?.etAccount?.let { b1_2.j(it) }
        val loginPwdFlow =
            getBinding()?.etPassword?.let { b1_2.j(it) }
        getBinding()?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()

        // 组合两个输入框的文本变化
        val combinedFlow = b0_2.a0(loginAccountFlow, loginPwdFlow) { account, password ->
            !TextUtils.isEmpty(getBinding()?.etAccount?.text) && !TextUtils.isEmpty(
                getBinding()?.etPassword?.text
            )
        }

        // 观察组合后的文本变化
        combinedFlow.B5 {
            // 如果两个输入框都不为空则启用登录按钮
            getBinding()?.btnLogin?.isSelected = it
            getBinding()?.btnLogin?.isEnabled = it
        }

        // 初始化倒计时
        initCountDown()
    }

    /**
     * 初始化计时器
     */
    fun initCountDown() {
        getBinding().let {
            it?.timeCount?.setOnCountDownListener(object : TimeCountView.OnCountDownListener {
                override fun onFinish() {
                    it?.timeCount?.setTextColor(context.resources.getColor(R.color.color_409eff))
                    it?.timeCount?.isEnabled = true
                }
            })
        }
    }

    override fun show() {
        super.show()
        getBinding()?.etAccount?.setText(hintText)
    }

    fun onSendCodeClick(v: View) {
        getBinding().let {
            it?.timeCount?.setTextColor(context.resources.getColor(R.color.color_409eff_80))
            it?.timeCount?.startCountDown()
            it?.timeCount?.isEnabled = false
        }

        this.listener?.onSendCode(
            getBinding()?.etAccount?.text.toString()
        )
    }

    fun showErrorMessage(msg: String) {
        getBinding()?.tvPasswordTips?.text = msg
        getBinding()?.tvPasswordTips?.visibility = View.VISIBLE
    }

    interface Callback2 {
        fun onSendCode(account: String)

        fun onLogin(account: String, password: String)

        fun cancel()
    }
}
