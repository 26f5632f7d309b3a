/*
 * Runs a password-change screen with three fields: old password, new password, and the new
 * password typed again. Each field strips whitespace and CJK ideographs as it is typed or pasted,
 * checks itself when it loses focus, and uses RxBinding text streams to hide stale error tips and
 * to enable the submit button only while all three fields are filled. Submitting clears focus,
 * checks the old, new and repeated fields in that order, and only then sends the old and new
 * passwords to the view model's changePassword. The view model's messageData and resultCode
 * streams decide what follows. Each field's error tip TextView is shared state: its text and
 * visibility are written by the validators and then read back by the live-clearing subscribers.
 */
package com.talveren.salessystem.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.databinding.ActivityModifyPasswordBinding
import com.talveren.salessystem.ui.activity.viewmodel.ModifyViewModel
import com.evralio.library_base.utils.ActivityHelper
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.StringHelper
import com.talveren.salessystem.weight.PasteEditText
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.utils.ToastUtil
import config.GlobalConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * The layout id is given as a constructor default so the base class can inflate the binding;
 * mBinding and viewModel come from BaseVmActivity and are used only after initView runs.
 */
class ModifyPasswordActivity(override val layoutResId: Int = R.layout.activity_modify_password) :
    BaseVmActivity<ModifyViewModel, ActivityModifyPasswordBinding>() {

    companion object {
        /**
         * The length limits are read by validateMinLength, validateMaxLength and the live-clearing
         * subscriber. PASSWORD_REGEX repeats 6 and 20 in its own quantifier, so a limit change
         * must be made in both places.
         */
        val MIN_PASSWORD_LENGTH = 6
        val MAX_PASSWORD_LENGTH = 20
        /**
         * The match fails when the text is only digits, only ASCII letters, or only characters
         * that are neither, and the whole text must be 6 to 20 characters long. For example,
         * "123456" and "abcdef" are rejected, while "abc123" and "ab#123" are accepted.
         */
        val PASSWORD_REGEX: String =
            "^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![^\\da-zA-Z]+\$).{6,20}\$"

        /**
         * The "isSimple" extra key must match the key that initViews reads with getBooleanExtra;
         * if the extra is missing, the value falls back to false.
         */
        fun start(context: Context, isSimple: Boolean) {
            val starter = Intent(context, ModifyPasswordActivity::class.java)
            starter.putExtra("isSimple", isSimple)
            context.startActivity(starter)
        }
    }

    override val viewModel: ModifyViewModel by viewModel()
    private val activityHelper = ActivityHelper()
    /**
     * Set from the launching Intent in initViews.
     */
    private var isSimple = false

    /**
     * 非空校验
     * @param targetEditStr 验证的字符
     * @param errorTipsText  错误提示
     * @return true:错误
     */

    private fun validateNotEmpty(targetEditStr: String?, errorTipsText: TextView): Boolean {
        // The input is trimmed before the check, so "   " counts as empty. A pass clears the tip
        // but keeps its space through INVISIBLE, so the layout does not shift.
        var isWrong = false
        if (TextUtils.isEmpty(targetEditStr?.trim())) {
            isWrong = true
            // 给出提示
            errorTipsText.setText(R.string.tips_password_not_null)
            errorTipsText.visibility = View.VISIBLE
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.INVISIBLE
        }
        return isWrong
    }

    /**
     * 正则表达
     * @param targetEditStr
     * @param errorTipsText
     * @return true:错误
     */
    private fun validateRegex(
        targetEditStr: String, errorTipsText: TextView
    ): Boolean {
        var isWrong = false
        // The pattern is compiled again on every call. matches() needs the whole string to fit, so
        // the ^ and $ anchors add nothing beyond that.
        val pattern = Pattern.compile(PASSWORD_REGEX)
        val matcher = pattern.matcher(targetEditStr)
        if (!matcher.matches()) {
            isWrong = true
            errorTipsText.setText(R.string.tips_password_must_exceed_combination_2)
            errorTipsText.visibility = View.VISIBLE
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.INVISIBLE
        }
        return isWrong
    }

    /**
     * 密码最小长度校验
     * @param targetEditStr
     * @param errorTipsText
     * @return true:错误
     */
    private fun validateMinLength(
        targetEditStr: String, errorTipsText: TextView
    ): Boolean {
        var isWrong = false

        // The trimmed length is used here, but the live-clearing subscriber compares the raw
        // length. With the input filter removing whitespace, both give the same number.
        if (targetEditStr.trim().length < MIN_PASSWORD_LENGTH) {
            isWrong = true
            errorTipsText.setText(R.string.tips_password_must_exceed_6)

            errorTipsText.visibility = View.VISIBLE
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.INVISIBLE
        }
        return isWrong
    }

    /**
     * 密码最大长度校验
     * @param targetEditStr
     * @param errorTipsText
     * @return true:错误
     */

    private fun validateMaxLength(
        targetEditStr: String, errorTipsText: TextView
    ): Boolean {
        var isWrong = false

        // Example: 21 characters gives 21 > 20, so the "less than 20" tip is shown and true
        // (error) is returned.
        if (targetEditStr.trim().length > MAX_PASSWORD_LENGTH) {
            isWrong = true
            errorTipsText.setText(R.string.tips_password_must_less_20)
            errorTipsText.visibility = View.VISIBLE
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.INVISIBLE
        }
        return isWrong
    }

    /**
     * 原密码校验
     */
    private fun validateOldPassword(): Boolean {
        val testStr =
            mBinding.ewtOldPassword.binding.etInput.text.toString()
        // The result is inverted, so true means valid. This is the opposite of the helper
        // validators, where true means an error.
        return !validateNotEmpty(testStr, mBinding.ewtOldPassword.binding.tvErrorTips)

    }

    /**
     * 新密码校验
     */
    private fun validateNewPassword(): Boolean {
        val testStr =
            mBinding.ewtNewPassword.binding.etInput.text.toString()
        // && short-circuits, so the first failing check decides which message stays in the shared
        // tip view. For "abc", the empty check passes, the min-length check fails and sets its
        // tip, and the max-length and regex checks never run.
        return !validateNotEmpty(testStr, mBinding.ewtNewPassword.binding.tvErrorTips) &&
                !validateMinLength(testStr, mBinding.ewtNewPassword.binding.tvErrorTips) &&
                !validateMaxLength(testStr, mBinding.ewtNewPassword.binding.tvErrorTips) &&
                !validateRegex(testStr, mBinding.ewtNewPassword.binding.tvErrorTips)
    }

    /**
     * 新密码长度与格式校验（不含非空校验）
     */
    private fun isNewPasswordValid(): Boolean {
        val testStr =
            mBinding.ewtNewPassword.binding.etInput.text.toString()
        // Used by validateAll instead of validateNewPassword. It skips the empty check because the
        // submit button can only be clicked when all fields are non-empty.
        return !validateMinLength(testStr, mBinding.ewtNewPassword.binding.tvErrorTips) &&
                !validateMaxLength(testStr, mBinding.ewtNewPassword.binding.tvErrorTips) &&
                !validateRegex(testStr, mBinding.ewtNewPassword.binding.tvErrorTips)
    }

    /**
     * 「再输一次」校验密码
     */
    private fun validateConfirm(): Boolean {
        val testEt =
            mBinding.ewtNewAgainPassword.binding.etInput.text.toString()
        // The two fields are compared only when the repeat field is non-empty. Otherwise
        // validateNotEmpty has already shown the not-null tip and false is returned.
        return if (!validateNotEmpty(testEt, mBinding.ewtNewAgainPassword.binding.tvErrorTips)) {
            val oldPassword =
                mBinding.ewtNewPassword.binding.etInput.text.toString()
            val confirmPassword =
                mBinding.ewtNewAgainPassword.binding.etInput.text.toString()
            // The comparison is exact, with no trimming, between the new-password field (held in
            // oldPassword) and the repeat field.
            if (oldPassword != confirmPassword) {
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.setText(R.string.tips_password_inconsistent)
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility = View.VISIBLE
                false
            } else {
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.text = ""
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                true
            }
        } else
            false
    }

    /**
     * The lint warning is suppressed because each subscribe call below returns a Disposable that
     * is discarded.
     */
    @SuppressLint("CheckResult")
    private fun initViews() {
        // Read here instead of in a field initializer, because intent is only available once the
        // activity has been created.
        isSimple = intent.getBooleanExtra("isSimple", false)
        mBinding.ewtOldPassword.binding.etInput.setHint(R.string.tips_password_please_input_old)
        mBinding.ewtNewPassword.binding.etInput.setHint(R.string.tips_password_please_input_new)
        mBinding.ewtNewAgainPassword.binding.etInput.setHint(R.string.tips_password_please_input_new_again)

        // Filters and paste callbacks are installed before the text streams subscribe, so the
        // streams only ever see filtered text.
        bindPasswordEditText(mBinding.ewtOldPassword.binding.etInput)
        bindPasswordEditText(mBinding.ewtNewPassword.binding.etInput)
        bindPasswordEditText(mBinding.ewtNewAgainPassword.binding.etInput)

        // Checking on focus loss reports problems when the user leaves a field, without
        // interrupting typing.
        mBinding.ewtOldPassword.binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateOldPassword()
        }
        mBinding.ewtNewPassword.binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateNewPassword()
        }
        mBinding.ewtNewAgainPassword.binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateConfirm()
        }

        // 密码合规实时检测
        val textChangesObservableOldPassword =
            mBinding.ewtOldPassword.binding.etInput.textChanges() // 原密码输入框的文本变化
        val textChangesObservableNewPassword =
            mBinding.ewtNewPassword.binding.etInput.textChanges() // 新密码输入框的文本变化
        val textChangesObservableConfirmPassword =
            mBinding.ewtNewAgainPassword.binding.etInput.textChanges() // 确认新密码输入框的文本变化


        // RxBinding textChanges emits the current text at once on subscribe and then on every
        // change. This subscriber only clears the not-null tip or the old-password-error tip, and
        // only once the field holds any text.
        textChangesObservableOldPassword.subscribe {
            if (mBinding.ewtOldPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtOldPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_not_null
                ) || mBinding.ewtOldPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtOldPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_old_error
                )
            ) {
                if (!TextUtils.isEmpty(it)) {
                    mBinding.ewtOldPassword.binding.tvErrorTips.text = ""
                    mBinding.ewtOldPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                }
            }
        }

        // Each branch clears only the tip it recognises by comparing text resources. A regex or
        // "incorrect format" tip stays visible until the next focus-loss or submit check.
        textChangesObservableNewPassword.subscribe {
            if (mBinding.ewtNewPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtNewPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_not_null
                )
            ) {
                if (!TextUtils.isEmpty(it)) {
                    mBinding.ewtNewPassword.binding.tvErrorTips.text = ""
                    mBinding.ewtNewPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                }
            } else if (mBinding.ewtNewPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtNewPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_must_exceed_6
                )
            ) {
                // Example: the min-length tip is showing and the user types a sixth character;
                // it.length becomes 6, which is at least MIN_PASSWORD_LENGTH, so the tip is
                // hidden.
                if (!TextUtils.isEmpty(it) && it.length >= MIN_PASSWORD_LENGTH) {
                    mBinding.ewtNewPassword.binding.tvErrorTips.text = ""
                    mBinding.ewtNewPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                }
            } else if (mBinding.ewtNewPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtNewPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_must_less_20
                )
            ) {
                if (!TextUtils.isEmpty(it) && it.length <= MAX_PASSWORD_LENGTH) {
                    mBinding.ewtNewPassword.binding.tvErrorTips.text = ""
                    mBinding.ewtNewPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                }
            }
        }

        // In the repeat field only the not-null tip is cleared here; a mismatch tip is cleared by
        // passwordMatchEvents below.
        textChangesObservableConfirmPassword.subscribe {
            if (mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility == View.VISIBLE && mBinding.ewtNewAgainPassword.binding.tvErrorTips.text.toString() == resources.getString(
                    R.string.tips_password_not_null
                )
            ) {
                if (!TextUtils.isEmpty(it)) {
                    mBinding.ewtNewAgainPassword.binding.tvErrorTips.text = ""
                    mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                }
            }
        }

        // 检查所有EditText是否有空项：有空项时按钮不可点击；均非空时按钮选中且可点击
        val combineLatestEvents: Observable<Boolean> =
            Observable.combineLatest(
                textChangesObservableOldPassword,
                textChangesObservableNewPassword,
                textChangesObservableConfirmPassword
            ) { _: CharSequence, _: CharSequence, _: CharSequence ->
                !TextUtils.isEmpty(mBinding.ewtOldPassword.binding.etInput.text) && !TextUtils.isEmpty(
                    mBinding.ewtNewPassword.binding.etInput.text
                ) && !TextUtils.isEmpty(
                    mBinding.ewtNewAgainPassword.binding.etInput.text
                )

            }
        // combineLatest emits only after every source has emitted once. The initial value each
        // textChanges stream sends sets the button state right away, which starts out disabled for
        // empty fields.
        combineLatestEvents.subscribe {
            mBinding.tvConfirmModify.isSelected = it
            mBinding.tvConfirmModify.isEnabled = it
        }

        // A separate combination of the new and repeat streams. It emits true only when both are
        // non-empty and equal as strings.
        val passwordMatchEvents: Observable<Boolean> = Observable.combineLatest(
            textChangesObservableNewPassword,
            textChangesObservableConfirmPassword
        ) { pwd: CharSequence, confirmPwd: CharSequence ->
            val newPwdExist = !TextUtils.isEmpty(pwd)
            val confirmPwdExist = !TextUtils.isEmpty(confirmPwd)
            val pwdsAreEquals = pwd.toString() == confirmPwd.toString()
            newPwdExist && confirmPwdExist && pwdsAreEquals
        }
        passwordMatchEvents.subscribe {
            // Any visible tip on the repeat field is hidden once the two fields match, whatever
            // message it holds.
            if (it && mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility == View.VISIBLE) {
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility = View.INVISIBLE
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.text = ""
            }
        }

        // The button is enabled by combineLatestEvents, but onSubmitClick still runs the full
        // validation.
        mBinding.tvConfirmModify.setOnClickListener { onSubmitClick() }
    }

    private fun validateAll(): Boolean {
        // Clearing focus fires the focus-loss listeners above, so each field's own validator runs
        // and sets its tip before the chained checks below run again.
        mBinding.ewtOldPassword.binding.etInput.clearFocus()
        mBinding.ewtNewPassword.binding.etInput.clearFocus()
        mBinding.ewtNewAgainPassword.binding.etInput.clearFocus()

        // Checks run in order: old, then new, then repeat. A failure stops the chain, so later
        // fields keep whatever tip focus loss gave them, except for the case handled in the else
        // branch.
        if (validateOldPassword()) {
            if (isNewPasswordValid()) {
                if (validateConfirm()) {
                    KeyboardUtils.hideSoftInput(this)
                    return true
                }
            } else {
                // 密码不合规
                mBinding.ewtNewPassword.binding.tvErrorTips.setText(R.string.tips_password_incorrect_format) // 设置提示信息
                // The repeat field's tip is hidden so only the new-password error shows while the
                // new password itself is invalid.
                mBinding.ewtNewAgainPassword.binding.tvErrorTips.visibility =
                    View.INVISIBLE // 让确认密码的错误提示不可见，并占据布局空间

                return false
            }
        }
        return false
    }

    private fun onSubmitClick() {
        helper.run {
            // The password change is requested only after all three fields pass. The outcome comes
            // back through the observers in initOther.
            if (validateAll()) {
                viewModel.changePassword(
                    mBinding.ewtOldPassword.binding.etInput.text.toString(),
                    mBinding.ewtNewPassword.binding.etInput.text.toString()
                )

            }
        }
    }

    /**
     * 判断字符串中是否包含中文字符
     */
    private fun containsChinese(str: String): Boolean {
        if (str.isEmpty()) return false
        for (c in str.toCharArray()) {
            if (c in '\u4e00'..'\u9fa5') return true
        }
        return false
    }

    /**
     * 给密码输入框设置输入过滤，并绑定粘贴回调
     * @param text
     */

    private fun bindPasswordEditText(text: PasteEditText) {
        // This assignment replaces any filters set on the view before, including a length filter
        // from the layout.
        text.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterNonStandardChars(text, source, start, end, dest, dstart, dend)
        })

        // The paste callback only sets a flag. The filter reads that flag on the next filtered
        // input to decide whether to show the toast.
        text.setOnPasteCallback {
            markPasteFlag(text)
        }
    }

    /**
     * 过滤空白字符和汉字；检测到非法字符且刚发生过粘贴时，清除标志位并 Toast 提醒。
     *
     * 提示逻辑说明：
     * - 当 editText.tag == true：表示刚刚发生过“粘贴”操作，由 InputFilter 识别出非法内容后弹出提示。
     *   因为 tag 默认为 null，所以初次手动输入时不会弹出提示。
     *   这种语义使“用户真正粘贴”与“初次手动输入”能够被分开提示。
     */
    private fun filterNonStandardChars(
        editText: PasteEditText,
        source: CharSequence,
        start: Int, //originalStartIndex
        end: Int, //originalEndIndex
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Returning a shorter CharSequence from an InputFilter replaces the inserted text with it.
        // Example: pasting "ab c中1" gives "abc1", 4 characters against 6, so hasInvalidInput is
        // true.
        val originalLength = source.length

        // 去除空白字符
        var cleanedText = source.toString().replace("\\s".toRegex(), "")

        // 去除中文
        cleanedText = cleanedText.replace("[\\u4e00-\\u9fa5]".toRegex(), "")

        // 是否发生了过滤
        val hasInvalidInput = cleanedText.length != originalLength

        // tag is null until the first paste and is reset to false after the toast, so typing
        // characters that get removed shows no toast. Each paste can give at most one toast.
        if (hasInvalidInput && editText.tag == true) {
            // 清除标志位
            editText.tag = false

            // 弹出提示（只在这里弹一次）
            ToastUtil.showErrorOnTopActivity("已为您过滤不规范字符，请确认密码")
        }

        // The cleaned text is returned even when nothing was removed; in that case it equals the
        // source content.
        return cleanedText
    }

    /**
     * 标记刚刚发生过粘贴操作
     * @param editText
     */
    private fun markPasteFlag(editText: PasteEditText) {
        // This reuses the view's generic tag slot as the paste flag, so nothing else may store a
        // value in this view's tag.
        editText.tag = true
    }

    override fun initView() {
        super.initView()
        // The base setup runs first, so the binding exists before initViews reaches into it.
        initViews()
    }

    override fun initOther() {
        // Server messages are matched by comparing them to string resources. Any message not
        // matched by the checks below is ignored.
        viewModel.messageData.observe(
            this
        ) {
            if (resources.getString(R.string.tips_password_old_success_by_server) == it) {
                // On success the screen moves on to ModifySuccessActivity. This activity is not
                // finished here.
                ModifySuccessActivity.start(this)
            } else if (resources.getString(R.string.tips_password_old_error_by_server) == it) {
                mBinding.ewtOldPassword.binding.tvErrorTips.setText(R.string.tips_password_old_error)
                mBinding.ewtOldPassword.binding.tvErrorTips.visibility = View.VISIBLE
            } else if ("1002" == it) {
                // This message value gives the same fixed dialog as resultCode 1002 below.
                DialogUtils.showMessageDialogWithButton(
                    this,
                    "修改密码",
                    "原密码输入错误次数超过5次，账户锁定10分钟，请稍后再试！",
                    "我知道了",
                    null
                )
            }
        }
        // This flow runs alongside the messageData flow. A code of 200 does not finish the change
        // by itself: the user must confirm the dialog first.
        viewModel.resultCode.observe(this) { code ->
            when (code) {
                200 -> {
                    DialogUtils.showTitledMessageDialog(
                        this,
                        R.string.tips_password_title,
                        R.string.tips_password_sure_modify,
                    ) {
                        // The global flag is set before resetPassword is called, so it is true
                        // even if that request later fails.
                        GlobalConfig.passwordModifyConfirmed = true
                        val operatePath = BaseApplication.getApplication().getString(
                            R.string.operate_path_modify_password
                        )
                        // orEmpty() turns a null formatted path into an empty string, because
                        // resetPassword takes a non-null value. The old and new passwords are read
                        // from the fields again at confirm time.
                        viewModel.resetPassword(
                            StringHelper.formatOperatePath(operatePath).orEmpty(),
                            mBinding.ewtOldPassword.binding.etInput.text.toString(),
                            mBinding.ewtNewPassword.binding.etInput.text.toString()
                        )
                    }
                }

                1002 -> {
                    DialogUtils.showMessageDialogWithButton(
                        this,
                        "修改密码",
                        "原密码输入错误次数超过5次，账户锁定10分钟，请稍后再试！",
                        "我知道了",
                        null
                    )
                }

                else -> {
                    // Any code that is neither 200 nor 1002, including an unknown one, is shown as
                    // an old-password error under the first field.
                    mBinding.ewtOldPassword.binding.tvErrorTips.setText(R.string.tips_password_old_error)
                    mBinding.ewtOldPassword.binding.tvErrorTips.visibility = View.VISIBLE
                }
            }
        }
    }
}
