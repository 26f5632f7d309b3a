/*
 * Drives a three-step password reset screen that reuses the same two text fields for different
 * input at each step. Step 1 takes an account name and a phone number, step 2 takes the phone
 * number again plus a 6-digit SMS code, and step 3 takes a new password and its confirmation. The
 * next button dispatches on currentStep to a view-model request, and the view model's LiveData
 * results advance currentStep and call updateUiForStep, which rewires hints, input types and
 * filters and clears both fields. RxBinding text streams enable the next button and the send-code
 * view, while focus-loss listeners validate a field and colour its border and tip.
 */
package com.talveren.salessystem.ui.activity

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.evralio.library_base.utils.AppManager
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.databinding.ActivityForgetPasswordBinding
import com.talveren.salessystem.ui.activity.viewmodel.LoginViewModel
import com.talveren.salessystem.utils.ChineseLengthFilter
import com.talveren.salessystem.utils.CommonUtils
import com.talveren.salessystem.weight.PasteEditText
import com.talveren.salessystem.weight.TimeCountView
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.utils.DeviceHelper
import com.evralio.library_base.utils.ToastHelper
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.util.regex.Pattern

class ForgetPasswordActivity(layoutResId: Int = R.layout.activity_forget_password) :
    BaseVmActivity<LoginViewModel, ActivityForgetPasswordBinding>() {
    private val layoutId: Int = layoutResId
    val passwordMinLength = 6
    val passwordMaxLength = 20
    /**
     * Accepts 6 to 20 characters of any kind, as long as the text is not only digits, only
     * letters, or only non-alphanumerics; e.g. "abc123" matches, while "123456" and "abcdef" do
     * not.
     */
    val passwordPattern = "^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![^\\da-zA-Z]+\$).{6,20}\$"
    /**
     * Koin-injected instance, returned through the viewModel override below.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Password class with the hidden variation; the eye toggles swap fields between this and
     * visibleInputType.
     */
    private val hiddenInputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    private val visibleInputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    private var passwordVisible = false
    private var confirmPasswordVisible = false
    /**
     * Set to true whenever a step advances and set to false after any field loses focus and is
     * validated.
     */
    private var validationPending = true
    /**
     * Account typed in step 1, captured before accountInput is reused for the phone and the new
     * password, and sent with every later request.
     */
    private var accountName = ""
    /**
     * Text emitted by the account check LiveData, shown in the step-2 prompt only when not empty.
     */
    private var phoneSuffix = ""
    /**
     * Result of the latest checkAccountPhone response; stays false until a response with data
     * exactly true arrives.
     */
    private var phoneMatchesAccount = false

    // 1：校验账号与手机号；2：校验短信验证码；3：设置新密码
    private var currentStep = 1

    override val layoutResId: Int
        get() = layoutId

    override val viewModel: LoginViewModel get() = loginViewModel

    override fun shouldFitStatusBar(): Boolean = false

    override fun observeData() {
        super.observeData()
        // Send-code click handling and the countdown-finish callback are wired here, before
        // loadData attaches the text and focus listeners.
        initSendCodeButton()
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        super.loadData()
        // Puts the screen in its step-1 state first; updateUiForStep also clears both fields and
        // disables the next button.
        updateUiForStep()
        mBinding.btnNext.setOnClickListener {
            // One button submits every step; currentStep picks the request, and only a LiveData
            // result in initOther moves to the next step.
            when (currentStep) {
                1 -> sendVerificationCode()
                2 -> verifyVerificationCode()
                3 -> checkNewPasswordEquals()
            }
        }
        val accountChanges = mBinding.accountInput.textChanges()
        val accountPhoneChanges = mBinding.accountPhoneInput.textChanges()
        val passwordChanges = mBinding.passwordInput.textChanges()
        // combineLatest waits until all three streams have emitted, and RxBinding text streams
        // emit the current text on subscribe, so the button state is computed at once. The lambda
        // ignores the emitted values and re-reads the fields, so the rule always follows the
        // current step.
        Observable.combineLatest(
            accountChanges,
            accountPhoneChanges,
            passwordChanges
        ) { _: CharSequence, _: CharSequence, _: CharSequence ->
            val accountValid: Boolean = when (currentStep) {
                // Step 1 needs an account of at least 5 characters and a phone of exactly 11; e.g.
                // a 4-character account keeps the button disabled whatever the phone holds.
                1 -> !TextUtils.isEmpty(mBinding.accountInput.text) && mBinding.accountInput.length() > 4
                        && !TextUtils.isEmpty(mBinding.accountPhoneInput.text) && mBinding.accountPhoneInput.length() == 11
                // In step 2, accountInput holds the phone number, so it must be exactly 11
                // characters.
                2 -> !TextUtils.isEmpty(mBinding.accountInput.text) && mBinding.accountInput.length() == 11
                else -> !TextUtils.isEmpty(mBinding.accountInput.text)
            }
            // In step 2, passwordInput holds the SMS code and must be exactly 6 characters; in
            // step 3 only non-empty is required here, and the format is checked on submit.
            val passwordValid: Boolean =
                if (currentStep == 2) {
                    !TextUtils.isEmpty(mBinding.passwordInput.text) && mBinding.passwordInput.length() == 6
                } else {
                    !TextUtils.isEmpty(mBinding.passwordInput.text)
                }
            // Step 1 hides the password layout, so only the account and phone fields decide.
            if (currentStep == 1) {
                accountValid
            } else {
                accountValid && passwordValid
            }
        }.subscribe {
            // Selected and enabled are set together so the button's styling matches whether it can
            // be clicked.
            mBinding.btnNext.isSelected = it
            mBinding.btnNext.isEnabled = it
        }
        accountChanges.subscribe {
            // In step 2 the send-code view is enabled only once the phone field has 11 characters
            // and the view reports its default text; otherwise in step 2 it is disabled and
            // dimmed, and other steps leave it alone.
            if (currentStep == 2 && it.length == 11 && mBinding.timeCountView.isDefaultText()) {
                mBinding.timeCountView.isEnabled = true
                mBinding.timeCountView.setTextColor(resources.getColor(R.color.color_409eff))
            } else {
                if (currentStep == 2) {
                    mBinding.timeCountView.isEnabled = false
                    mBinding.timeCountView.setTextColor(resources.getColor(R.color.color_409eff_80))
                }
            }
        }
        passwordChanges.subscribe {
        }
        // Validation runs only when focus leaves the field. If the tip was already showing, it is
        // hidden on success and kept on failure; otherwise only the border changes, though the
        // validator called for the step may itself show the tip with its message.
        mBinding.accountInput.setMyFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val etString = mBinding.accountInput.text.toString()
                val isNeedWarning: Boolean = mBinding.accountTips.visibility == View.VISIBLE
                // Step 1 only needs text; step 2 checks the phone format; step 3 checks the new
                // password's length and character mix.
                val isValid: Boolean = when (currentStep) {
                    1 -> !TextUtils.isEmpty(etString)
                    2 -> validateAccountPhone(etString)
                    3 -> validateNewPassword(etString)
                    else -> false
                }
                if (isNeedWarning) {
                    mBinding.accountInput.background =
                        if (isValid) {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_blue
                            )
                        } else {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_red
                            )
                        }
                    mBinding.accountTips.visibility =
                        if (isValid) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } else {
                    mBinding.accountInput.background =
                        if (isValid) {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_blue
                            )
                        } else {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_red
                            )
                        }
                }
                validationPending = false
            }
        }
        // The phone field exists only in step 1, so in any other step its content counts as
        // invalid.
        mBinding.accountPhoneInput.setMyFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val etString = mBinding.accountPhoneInput.text.toString()
                val isNeedWarning: Boolean = mBinding.accountPhoneTips.visibility == View.VISIBLE
                val isValid =
                    if (currentStep == 1) validateMobilePhone(etString) else false
                if (isNeedWarning) {
                    mBinding.accountPhoneInput.background =
                        if (isValid) {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_blue
                            )
                        } else {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_red
                            )
                        }
                    mBinding.accountPhoneTips.visibility =
                        if (isValid) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } else {
                    mBinding.accountPhoneInput.background =
                        if (isValid) {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_blue
                            )
                        } else {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_red
                            )
                        }
                }
                validationPending = false
            }
        }
        // Step 2 checks the 6-character code; step 3 checks the confirmation, which must also
        // equal accountInput.
        mBinding.passwordInput.setMyFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val etString = mBinding.passwordInput.text.toString()
                val isNeedWarning: Boolean = mBinding.passwordTips.visibility == View.VISIBLE
                val isValid =
                    when (currentStep) {
                        1 -> !TextUtils.isEmpty(etString)
                        2 -> !TextUtils.isEmpty(etString) && etString.length == 6
                        3 -> validateConfirmPassword(etString)
                        else -> false
                    }
                if (isNeedWarning) {
                    mBinding.passwordInput.background =
                        if (isValid) {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_blue
                            )
                        } else {
                            ContextCompat.getDrawable(
                                BaseApplication.getContext(),
                                R.drawable.round_login_red
                            )
                        }
                    mBinding.passwordTips.visibility =
                        if (isValid) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } else if (isValid) {
                    mBinding.passwordInput.background =
                        ContextCompat.getDrawable(
                            BaseApplication.getContext(),
                            R.drawable.round_login_blue
                        )
                } else {
                    mBinding.passwordInput.background =
                        ContextCompat.getDrawable(
                            BaseApplication.getContext(),
                            R.drawable.round_login_red
                        )
                    // In step 2, an empty or short code also raises the tip with a prompt, since
                    // no validator does it for that step.
                    if (currentStep == 2) {
                        mBinding.passwordTips.visibility = View.VISIBLE
                        mBinding.passwordTips.text = "请输入验证码!"
                    }
                }
                validationPending = false
            }
        }
        mBinding.eyeIcon1.setOnClickListener {
            // The toggle is posted to the root view, so it runs on a later pass of the main thread
            // after the click handler returns.
            mBinding.root.post {
                togglePasswordVisibility()
            }
        }
        mBinding.eyeIcon2.setOnClickListener {
            mBinding.root.post {
                toggleConfirmPasswordVisibility()
            }
        }
    }

    /**
     * 初始化“发送验证码”按钮及其倒计时回调。
     */
    private fun initSendCodeButton() {
        // A click first asks the server whether the phone matches the account; the SMS is sent
        // only on a match.
        mBinding.timeCountView.setOnClickListener { requestAccountCheck() }
        mBinding.timeCountView.onCountDownListener = (object : TimeCountView.OnCountDownListener {
            override fun onFinish() {
                val phoneNumber = mBinding.accountInput.text.toString()
                // When the countdown ends, the view is re-enabled only if the screen is still on
                // step 2 with an 11-character phone; otherwise it stays dimmed and disabled.
                if (currentStep == 2 && phoneNumber.length == 11) {
                    mBinding.timeCountView.isEnabled = true
                    mBinding.timeCountView.setTextColor(resources.getColor(R.color.color_409eff))
                } else {
                    mBinding.timeCountView.setTextColor(resources.getColor(R.color.color_409eff_80))
                    mBinding.timeCountView.isEnabled = false
                }
            }
        })
    }

    /**
     * Returns true at the first character inside the '一'..'龥' range; empty input returns false
     * without scanning.
     */
    fun containsChinese(str: String): Boolean {
        if (str.isEmpty()) {
            return false
        } else {
            val chars = str.toCharArray()
            // 如果有一个是中文直接返回true
            for (aChar in chars) {
                if (aChar in '一'..'龥'){
                    return true
                }
            }
            return false
        }
    }

    override fun initOther() {
        val model = viewModel
        // 用户账号检查
        viewModel.getAccountCheckLiveData().observe(activity) {
            // Any emission moves to step 2, and the emitted text is stored as the phone suffix for
            // the prompt.
            phoneSuffix = it
            currentStep = 2
            validationPending = true
            updateUiForStep()
        }

        // 短信验证码检查
        viewModel.getSmsCheckLiveData().observe(activity) {
            // Only the exact string "1000" advances; any other value is shown as the tip text
            // under the code field.
            if (it == "1000") {
                currentStep = 3
                validationPending = true
                // Focus is cleared after currentStep is already 3, so the focus listener runs its
                // step-3 check on the code; updateUiForStep then resets both borders and hides
                // passwordTips.
                mBinding.passwordInput.clearFocus()
                updateUiForStep()
            } else {
                mBinding.passwordTips.visibility = View.VISIBLE
                mBinding.passwordTips.text = it
            }
        }
        viewModel.getResetPasswordLiveData().observe(activity) {
            // Only "1000" shows the success toast and closes the screen; any other value is shown
            // as a toast.
            if (it == "1000") {
                ToastUtil.showSuccessInActivity(AppManager.getInstance().currentActivity(), "密码修改成功！")
                finish()
            } else {
                ToastHelper.getInstance().show(it)
            }
        }
    }

    // 业务逻辑 -- 两次输入的新密码是否一致
    private fun checkNewPasswordEquals() {
        // In step 3, accountInput holds the new password and passwordInput the confirmation;
        // equality is checked first, then the format through validateConfirmPassword, which also
        // sets the tip.
        val newPwd = mBinding.accountInput.text.toString()
        val newPwdConfirm = mBinding.passwordInput.text.toString()
        if (newPwd == newPwdConfirm) {
            if (validateConfirmPassword(newPwdConfirm)) {
                // 修改密码
                viewModel.resetPassword(accountName, newPwd, newPwdConfirm)
            } else {
                ToastHelper.getInstance().show("两新密码由6~20个数字、字母或特殊符号组成，包含任意种的组合")
            }
        } else {
            ToastHelper.getInstance().show("两次输入密码不一致")
        }
    }

    /**
     * 获取验证码时调用，校验账号与手机号是否匹配，匹配时发送短信验证码。
     */
    private fun requestAccountCheck() {
        // Each click observes a new LiveData; while it reports loading a wait dialog is shown, and
        // it is dismissed on the next state.
        viewModel.checkAccountPhone(
            accountName, mBinding.accountInput.text.toString()
        ).observe(activity) {
            if (it.isLoading()) {
                WaitDialog.show(activity, "")
            } else {
                WaitDialog.dismiss()
                // Anything but data exactly true counts as a mismatch, including a null payload.
                phoneMatchesAccount = it.data == true
                if (checkPhoneMatchesAccount()) {
                    // After the send succeeds the view is dimmed, the countdown starts and the
                    // view is disabled, blocking repeat sends until onFinish runs.
                    viewModel.sendSmsCode(mBinding.accountInput.text.toString()) {
                        mBinding.timeCountView.setTextColor(resources.getColor(R.color.color_409eff_80))
                        mBinding.timeCountView.startCountDown()
                        mBinding.timeCountView.isEnabled = false
                    }
                }
            }
        }
        // Runs right after the request is issued, before any response, so a missing or malformed
        // phone shows its tip at once.
        validateAccountPhone(mBinding.accountInput.text.toString())
    }

    /**
     * 校验账号对应手机号是否匹配，如果不匹配则显示警告UI。
     */
    private fun checkPhoneMatchesAccount(): Boolean {
        // Shows the mismatch tip but leaves the border unchanged.
        if (!phoneMatchesAccount) {
            mBinding.accountTips.visibility = View.VISIBLE
            mBinding.accountTips.text = "该手机号与账号绑定手机号不一致，请更换！"
            return false
        } else {
            return true
        }
    }

    /**
     * Writes the tip text and visibility only on failure and never hides the tip; the focus
     * listener hides it on success.
     */
    private fun validateMobilePhone(mobilePhone: String): Boolean {
        if (TextUtils.isEmpty(mobilePhone)) {
            mBinding.accountPhoneTips.visibility = View.VISIBLE
            mBinding.accountPhoneTips.text = getString(R.string.please_input_phone)
            return false
        }
        if (!CommonUtils.matchesPhone(mobilePhone)) {
            mBinding.accountPhoneTips.visibility = View.VISIBLE
            mBinding.accountPhoneTips.text = getString(R.string.please_input_phone_error)
            return false
        }
        return true
    }

    /**
     * Length is checked on the trimmed text, so leading and trailing spaces don't count, while the
     * pattern is matched against the untrimmed input.
     */
    private fun validateNewPassword(input: String): Boolean {
        return if (isPasswordTooShort(input)) {
            mBinding.accountTips.text = "请输入6位以上的密码!"
            mBinding.accountTips.visibility = View.VISIBLE
            false
        } else if (isPasswordFormatInvalid(input)) {
            mBinding.accountTips.text = "需至少包含2种以上字符!"
            mBinding.accountTips.visibility = View.VISIBLE
            false
        } else {
            true
        }
    }

    /**
     * Same length and format checks as validateNewPassword, but on passwordTips; on a mismatch
     * with accountInput the tip is hidden and false returned, so a mismatch is reported only by
     * the toast at submit.
     */
    private fun validateConfirmPassword(input: String): Boolean {
        return if (isPasswordTooShort(input)) {
            mBinding.passwordTips.text = "请输入6位以上的密码!"
            mBinding.passwordTips.visibility = View.VISIBLE
            false
        } else if (isPasswordFormatInvalid(input)) {
            mBinding.passwordTips.text = "需至少包含2种以上字符!"
            mBinding.passwordTips.visibility = View.VISIBLE
            false
        } else if (input != mBinding.accountInput.text.toString()) {
            mBinding.passwordTips.visibility = View.GONE
            false
        } else {
            true
        }
    }

    /**
     * Same checks as validateMobilePhone, but written to accountTips, since in step 2 the phone is
     * typed into accountInput.
     */
    private fun validateAccountPhone(input: String): Boolean {
        if (TextUtils.isEmpty(input)) {
            mBinding.accountTips.visibility = View.VISIBLE
            mBinding.accountTips.text = getString(R.string.please_input_phone)
            return false
        }
        if (!CommonUtils.matchesPhone(input)) {
            mBinding.accountTips.visibility = View.VISIBLE
            mBinding.accountTips.text = getString(R.string.please_input_phone_error)
            return false
        }
        return true
    }

    private fun isPasswordTooLong(input: String): Boolean {
        return input.trim().length > ModifyPasswordActivity.MAX_PASSWORD_LENGTH
    }

    private fun isPasswordTooShort(input: String): Boolean {
        return input.trim().length < ModifyPasswordActivity.MIN_PASSWORD_LENGTH
    }

    /**
     * matches() requires the whole input to fit the pattern, not just a part of it.
     */
    private fun isPasswordFormatInvalid(input: String): Boolean {
        val pattern = Pattern.compile(ModifyPasswordActivity.PASSWORD_REGEX)
        val matcher = pattern.matcher(input)
        return !matcher.matches()
    }

    /**
     * UI 更新方法，根据当前流程步骤更新与此步骤相关的UI元素。
     */
    private fun updateUiForStep() {
        // Returns without changes if the binding is not yet available.
        val binding = mBinding ?: return
        when (currentStep) {
            1 -> {
                mBinding.progressLayout1.setBackgroundResource(R.drawable.bg_circle_blue2)
                mBinding.progressLayout2.setBackgroundResource(R.color.transparent)
                mBinding.progressLayout3.setBackgroundResource(R.color.transparent)
                mBinding.stepText1.setBackgroundResource(R.drawable.bg_circle_blue)
                mBinding.accountInput.hint = "请输入账号"
                mBinding.passwordLayout.visibility = View.GONE
                mBinding.accountPhoneLayout.visibility = View.VISIBLE
                mBinding.accountPhoneIcon.setImageResource(R.drawable.ic_login_phone)
                mBinding.accountIcon.setImageResource(R.drawable.icon_user)
                // Account input in step 1 is capped at 20 by ChineseLengthFilter.
                mBinding.accountInput.filters = arrayOf<InputFilter>(ChineseLengthFilter(20))
            }

            2 -> {
                mBinding.accountPhoneLayout.visibility = View.GONE
                mBinding.progressLayout1.setBackgroundResource(R.color.transparent)
                mBinding.progressLayout2.setBackgroundResource(R.drawable.bg_circle_blue2)
                mBinding.progressLayout3.setBackgroundResource(R.color.transparent)
                mBinding.stepText2.setBackgroundResource(R.drawable.bg_circle_blue)
                mBinding.mobileInfo.visibility = View.VISIBLE
                // Without a suffix, the prompt keeps whatever text the view already holds.
                if (phoneSuffix.isNotEmpty()) {
                    mBinding.mobileInfo.text = "请输入尾号为" + phoneSuffix + "的手机号码进行验证"
                }
                mBinding.accountInput.hint = "请输入手机号"
                // Numeric keyboards for the phone and the SMS code.
                mBinding.accountInput.inputType = InputType.TYPE_CLASS_NUMBER
                mBinding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER
                mBinding.passwordInput.setPadding(
                    DeviceHelper.dp2px(activity, 16.0f), 0,
                    DeviceHelper.dp2px(activity, 100.0f), 0
                )
                mBinding.passwordLayout.visibility = View.VISIBLE
                mBinding.accountIcon.setImageResource(R.drawable.ic_login_phone)
                // Caps of 11 and 6 match the lengths the next-button rule requires in step 2.
                mBinding.accountInput.filters = arrayOf<InputFilter>(ChineseLengthFilter(11))
                mBinding.passwordInput.filters = arrayOf<InputFilter>(ChineseLengthFilter(6))
            }

            3 -> {
                mBinding.progressLayout1.setBackgroundResource(R.color.transparent)
                mBinding.progressLayout2.setBackgroundResource(R.color.transparent)
                mBinding.progressLayout3.setBackgroundResource(R.drawable.bg_circle_blue2)
                mBinding.stepText3.setBackgroundResource(R.drawable.bg_circle_blue)
                mBinding.mobileInfo.visibility = View.INVISIBLE
                mBinding.passwordInfo.visibility = View.VISIBLE
                mBinding.passwordInfo.visibility = View.VISIBLE
                mBinding.accountIcon.setImageResource(R.drawable.ic_login_password)
                mBinding.accountInput.hint = "请输入新密码"
                mBinding.passwordInput.hint = "请再次输入新密码"
                // Both fields start hidden, matching passwordVisible and confirmPasswordVisible
                // being false.
                mBinding.accountInput.inputType = hiddenInputType
                mBinding.passwordInput.inputType = hiddenInputType
                mBinding.passwordLayout.visibility = View.VISIBLE
                mBinding.timeCountView.visibility = View.GONE
                mBinding.btnNext.text = "完成"
                mBinding.eyeIcon1.visibility = View.VISIBLE
                mBinding.eyeIcon2.visibility = View.VISIBLE
                mBinding.accountInput.filters = arrayOf<InputFilter>(ChineseLengthFilter(20))
                mBinding.passwordInput.filters = arrayOf<InputFilter>(ChineseLengthFilter(20))
                mBinding.passwordInput.setPadding(
                    DeviceHelper.dp2px(activity, 53.0f), 0,
                    DeviceHelper.dp2px(activity, 50.0f), 0
                )
                mBinding.accountInput.setPadding(
                    DeviceHelper.dp2px(
                        activity,
                        53.0f
                    ), 0, DeviceHelper.dp2px(activity, 50.0f), 0
                )
                // Neutral borders replace any blue or red left from step-2 validation.
                mBinding.accountInput.background =
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.round_login_e5)
                mBinding.passwordInput.background =
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.round_login_e5)
                mBinding.passwordTips.visibility = View.GONE
            }
        }
        // Clearing both fields emits through textChanges, so the next-button rule re-runs for the
        // new step; the button is also disabled directly.
        mBinding.accountInput.setText("")
        mBinding.passwordInput.setText("")
        mBinding.btnNext.isSelected = false
        mBinding.btnNext.isEnabled = false
    }

    /**
     * 第一步提交时调用，校验账号与手机号。
     */
    private fun sendVerificationCode() {
        // Captured here because accountInput is cleared and reused for the phone in step 2.
        accountName = mBinding.accountInput.text.toString()
        viewModel.validateAccount(accountName, mBinding.accountPhoneInput.text.toString())
    }

    /**
     * 第二步提交时调用，校验短信验证码。
     */
    private fun verifyVerificationCode() {
        // In step 2 the phone is in accountInput and the code is in passwordInput.
        viewModel.validateSmsCode(
            accountName,
            mBinding.accountInput.text.toString(),
            mBinding.passwordInput.text.toString()
        )
    }

    /**
     * Toggles accountInput, which holds the new password in step 3; after each input type change
     * the cursor is moved to the end of the text.
     */
    private fun togglePasswordVisibility() {
        if (passwordVisible) {
            passwordVisible = false
            mBinding.eyeIcon1.setImageResource(R.drawable.ic_login_close_eye)
            mBinding.accountInput.inputType =
                hiddenInputType
            mBinding.accountInput.setSelection(mBinding.accountInput.text.toString().length)
        } else {
            passwordVisible = true
            mBinding.eyeIcon1.setImageResource(R.drawable.ic_login_open_eye)
            mBinding.accountInput.inputType =
                visibleInputType
            mBinding.accountInput.setSelection(mBinding.accountInput.text.toString().length)
        }
    }

    /**
     * Same toggle for passwordInput, which holds the confirmation in step 3, tracked by its own
     * flag.
     */
    private fun toggleConfirmPasswordVisibility() {
        if (confirmPasswordVisible) {
            confirmPasswordVisible = false
            mBinding.eyeIcon2.setImageResource(R.drawable.ic_login_close_eye)
            mBinding.passwordInput.inputType =
                hiddenInputType
            mBinding.passwordInput.setSelection(mBinding.passwordInput.text.toString().length)
        } else {
            confirmPasswordVisible = true
            mBinding.eyeIcon2.setImageResource(R.drawable.ic_login_open_eye)
            mBinding.passwordInput.inputType =
                visibleInputType
            mBinding.passwordInput.setSelection(mBinding.passwordInput.text.toString().length)
        }
    }

    /**
     * Replaces the field's filters with a single filter that strips whitespace and Chinese
     * characters, and marks the field on paste so the next stripped input shows a toast.
     */
    private fun setupPasteEditTextInstance(text: PasteEditText) {
        text.filters = arrayOf(InputFilter { source,
                                             start,
                                             end,
                                             dest,
                                             dstart,
                                             dend ->
            filterInput(text, source, start, end, dest, dstart, dend)
        })
        text.setOnPasteCallback { onPasteFinished(text) }
    }
}

/**
 * The tag acts as a one-shot flag that filterInput reads and clears.
 */
private fun onPasteFinished(editText: PasteEditText) {
    editText.tag = true
}

/**
 * Works on the whole source, ignoring start and end: whitespace is removed first, then characters
 * in the Chinese range, and the result replaces the inserted text. E.g. pasting "ab c中" returns
 * "abc"; 5 versus 3 characters triggers the toast if the paste flag is set.
 */
private fun filterInput(
    editText: PasteEditText,
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int,
): CharSequence {
    val length = source.length
    val content: String = "\\s".toRegex().replace(source, "")
    val result: String = "[\\u4e00-\\u9fa5]".toRegex().replace(content, "")
    //如果result与source的长度不一致，则表示过滤了不符合规范的字符
    if (length != result.length && true == editText.tag) {
        editText.tag = false
        ToastUtil.showObject("已为您过滤不规范字符，请确认密码")
    }
    return result
}
