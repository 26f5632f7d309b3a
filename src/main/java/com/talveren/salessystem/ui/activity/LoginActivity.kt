/*
 * Runs the login screen: account-and-password or phone-and-SMS-code entry, live field checks,
 * layout animation that follows the soft keyboard, privacy consent and the hand-off to
 * MainActivity. observeData loads stored flags (privacy tick, dialog consent, keyboard height) and
 * calls checkPrivacyAndSilentLogin, which picks a startup route. loadData wires the RxBinding text
 * streams, focus listeners and click handlers. A login click passes through validateLoginInput to
 * performLogin, whose error callback turns failures into toasts, lock dialogs and a login-log
 * record. initOther observes the LoginViewModel LiveData that store login info and open
 * MainActivity. The keyboard code shares keyboardHeight, keyboardOffset, isAnimating and
 * pendingShowAnimation, and loginMode switches every check between account rules and phone rules.
 */
package com.talveren.salessystem.ui.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Process
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.flutter.FlutterChannel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.MainActivity
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.UpdateInfo
import com.talveren.salessystem.databinding.ActivityLoginNewBinding
import com.talveren.salessystem.databinding.ActivityLoginNewBindingImpl
import com.talveren.salessystem.ui.activity.viewmodel.LoginViewModel
import com.talveren.salessystem.ui.main.MainViewModel
import com.talveren.salessystem.utils.ViewAnimator
import com.talveren.salessystem.utils.ActionGuard
import com.talveren.salessystem.utils.DialogExecutor
import com.talveren.salessystem.utils.SpanUtils
import com.talveren.salessystem.utils.SignatureChecker
import com.talveren.salessystem.utils.WebViewCacheUtils
import com.talveren.salessystem.utils.ChineseLengthFilter
import com.talveren.salessystem.utils.NumberUtil
import com.talveren.salessystem.weight.TimeCountView
import com.evralio.library_base.base.AppConstants
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.http.retrofit.ResponseEntity
import com.evralio.library_base.utils.KeyboardListenerUtils
import com.evralio.library_base.utils.WaitDialogUtil
import com.evralio.library_base.utils.DeviceHelper
import com.evralio.library_base.utils.isNotificationEnabled
import com.evralio.library_base.utils.openNotificationSettings
import com.evralio.library_base.utils.StringUtils
import com.evralio.library_base.utils.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import com.hjq.http.EasyConfig
import com.talveren.salessystem.utils.AppExecutors
import com.idlefish.flutterboost.FlutterBoost
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.evralio.library_base.utils.AppManager
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.PopupMenu
import retrofit2.HttpException
import app.kv.AppStorage
import app.kv.MmkvStore
import update.UpdateChecker
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * 登录页面，支持账号密码登录和短信验证码登录
 */
class LoginActivity(override val layoutResId: Int = R.layout.activity_login_new) :
    BaseVmActivity<LoginViewModel, ActivityLoginNewBinding>() {

    /**
     * 弹框对象
     */
    private var loginPopup: PopupMenu? = null

    private var pendingTag = 0

    /**
     * Injected through Koin; the overridden viewModel property returns this same instance, so
     * calls made through viewModel and through this field reach one object.
     */
    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * The login click and the password-eye click both run their work only through
     * actionGuard.execute, never directly.
     */
    private val actionGuard = ActionGuard()

    /**
     * Used for delayed keyboard work (the hide runnable and the first height measurement);
     * onDestroy removes everything queued on it, so no delayed layout code touches mBinding after
     * destruction.
     */
    private val handler = ActivityHandler(this)

    /**
     * Activity-scoped MainViewModel, created on first access through ViewModelProvider rather than
     * at construction.
     */
    val mainViewModel: MainViewModel by lazy { ViewModelProvider(activity).get(MainViewModel::class.java) }

    /**
     * Set true when animateKeyboardLayout starts and cleared by whichever end callback fires;
     * while true, adjustForKeyboard drops every call that is not forced.
     */
    private var isAnimating = false
    /**
     * Holds the show flag of the last finished animation; a non-forced show request is dropped
     * when the layout already finished in the shown state.
     */
    private var pendingShowAnimation = false
    private var isPasswordVisible = false // 记录密码可见状态
    /**
     * Mirror of the persisted checkbox state; validateLoginInput refuses to log in and shows the
     * popup while this is false.
     */
    private var isPrivacyChecked = false
    /**
     * True once the consent dialog was accepted; persisted by onPrivacyAgree and reloaded in
     * observeData, and the dialog is only offered while it is false and no access token exists.
     */
    private var isPrivacyConfirmed = false //隐私协议确认弹框是否同意
    /**
     * Chooses account or SMS rules in the validators, hints, input filters and the mode passed to
     * viewModel.login; toggleLoginMode flips it and pushes it to the binding.
     */
    private var loginMode: LoginMode = LoginMode.ACCOUNT // 默认账号登录模式
    /**
     * True when DeviceHelper.isLargeScreen holds and the status bar is under 80 px; in that case
     * the keyboard height is measured as real screen height minus the visible window frame instead
     * of using the listener's value.
     */
    private var isSmallScreen = false
    /**
     * Added to the listener-reported keyboard height; it stays -1 unless observeData sets it to
     * twice the status bar height under the same condition that makes isSmallScreen true.
     */
    private var keyboardOffset = -1
    /**
     * Keyboard height in pixels, -1 meaning not yet known; read from and written to MMKV under
     * keyboard_height so the measurement survives restarts.
     */
    private var keyboardHeight = -1
    /**
     * 129 is InputType.TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128): masked text.
     */
    private val PASSWORD_TYPE = 129
    /**
     * 145 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144): the password is
     * shown as plain text.
     */
    private val PASSWORD_VISIBLE_TYPE = 145
    /**
     * SMS-code dialog, created on first use by showSmsDialog and then reused; initOther dismisses
     * it when the login LiveData fires.
     */
    var mDialog: LoginDialog? = null
    /**
     * Posted 300 ms after a keyboard-hide event; removing it before each repost keeps only the
     * newest hide pending.
     */
    var hideKeyboardRunnable: Runnable = Runnable { hideKeyboardAndClearFocus() }
    /**
     * While true, an empty field produces no red error on text change. A mode switch sets it true
     * just before it clears both fields, and any focus gain or loss sets it false, so empty-field
     * errors start only after the user has touched a field.
     */
    private var shouldValidateInput = true


    override val viewModel: LoginViewModel get() = loginViewModel

    /**
     * Returns false to the base activity's soft-input hook; the keyboard is handled here by
     * resizing placeholder views in adjustForKeyboard.
     */
    override fun isSoftInputAdjustEnabled() = false

    override fun shouldFitStatusBar(): Boolean {
        return false
    }

    /**
     * Every touch-down dismisses the privacy hint popup when it is showing, and the event is then
     * dispatched normally. The popup is built non-focusable and not outside-touchable, so this is
     * where a tap elsewhere closes it.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_DOWN) {
            if (loginPopup != null && loginPopup!!.getPopupWindow().isShowing) {
                loginPopup!!.dismiss()
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Handler on the main looper, because the field is created while the activity is constructed;
     * it holds the activity only through a WeakReference and serves here for postDelayed
     * runnables.
     */
    class ActivityHandler(activity: LoginActivity) : Handler() {

        var activityRef: WeakReference<LoginActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            activityRef.get()
        }
    }

    /**
     * Removes the pending hide runnable and any queued keyboard measurement, which would otherwise
     * call into mBinding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Runs 300 ms after a hide event. If the keyboard has come back by then it does nothing;
     * otherwise it clears focus on both fields, which fires their focus-loss checks, and animates
     * the layout back to the hidden state over 200 ms.
     */
    private fun hideKeyboardAndClearFocus() {
        // 键盘不可见时才清除焦点
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            mBinding.etAccount.clearFocus()
            mBinding.etPassword.clearFocus()
            adjustForKeyboard(false, 200, false)
        }
    }

    /**
     * 直接显示短信验证码弹框
     */
    fun showSmsDialog(mobile: String) {
        // Called by the SMS-code LiveData observer with the mobile number; the dialog instance is
        // reused, so each call replaces the listener rather than adding another one.
        if (mDialog == null) {
            mDialog = LoginDialog(this)
        }
        mDialog?.hintText = mobile.toString()
        mDialog?.listener = (object : LoginDialog.Callback2 {
            override fun onSendCode(mobile: String) {
                // The dialog's resend passes an empty success callback, so unlike
                // onSendCodeClickInternal it does not start the on-screen countdown.
                viewModel.sendSmsCode(mobile) { }
            }

            override fun onLogin(mobile: String, smsCode: String) {
                // The code goes into the password slot and the dialog's number into the account
                // slot, overriding the default that reads etAccount.
                performLogin(LoginMode.SMS, smsCode, mobile)
            }

            override fun cancel() {}
        })
        mDialog?.show()
    }

    /**
     * 发起登录，失败时提示并记录登录日志
     */
    private fun performLogin(
        mode: LoginMode,
        password: String,
        account: String = mBinding.etAccount.text.toString()
    ) {
        MmkvStore.getInstance().getMmkv()
            .decodeString(resources.getString(R.string.user_id), mBinding.etAccount.text.toString())
        // The wait dialog is shown before the request, and the callback dismisses it before any
        // other work so no error path leaves it on screen.
        WaitDialogUtil.showWaitDialog("")
        viewModel.login(account, password, mode) { e: Throwable? ->
            WaitDialogUtil.dismiss(activity)
            var errorMessage: String?
            if (e?.message?.contains("双因素认证") == true) {
                loginWithAccount()
                errorMessage = ""
            } else {
                // Shown when a lock message (containing 锁定) also contains 永久 (permanent); other
                // lock messages are shown exactly as the server sent them.
                val lockedTip = "亲爱的用户，由于多次密码输入错误，您的账号已经被锁定，请联系管理员解除锁定！"
                // HTTP errors carry the server's JSON in the error body, parsed as ResponseEntity.
                // errorMessage starts as a generic connection text and is replaced only when the
                // body is non-empty.
                if (e is HttpException) {
                    val body: ResponseBody? = e.response()?.errorBody()
                    errorMessage = "服务连接异常"
                    try {
                        // ResponseBody.string() consumes the stream, so the body is read once; a
                        // read or parse exception lands in the catch below and shows the
                        // server-error toast.
                        val json = body?.string()
                        if (!json.isNullOrEmpty()) {
                            val entity = JSON.parseObject(json, ResponseEntity::class.java)
                            val message = entity?.message
                            if (message != null && message.contains("锁定")) {
                                // Example: a message containing both 锁定 and 永久 shows lockedTip in
                                // the dialog; one that contains 锁定 without 永久 appears in the
                                // dialog unchanged.
                                val tip = if (message.contains("永久")) lockedTip else message
                                DialogExecutor.showNormalTipsWithButton(activity, "账号锁定提醒", tip, "我知道了") { }
                            } else {
                                ToastUtil.showMessageIfEnabled(activity, entity?.message)
                            }
                            // May set errorMessage to null when the entity has no message; the log
                            // step then records an empty string.
                            errorMessage = message
                        } else {
                            ToastUtil.showMessageIfEnabled(
                                activity,
                                BaseApplication.getInstance2().getString(R.string.http_server_error)
                            )
                        }
                    } catch (ex: Exception) {
                        ToastUtil.showMessageIfEnabled(
                            activity,
                            BaseApplication.getInstance2().getString(R.string.http_server_error)
                        )
                    }
                } else {
                    // Non-HTTP errors use the throwable's own message, with the same lock-dialog
                    // rule as above.
                    errorMessage = e?.message
                    if (errorMessage != null && errorMessage.contains("锁定")) {
                        val tip = if (errorMessage.contains("永久")) lockedTip else errorMessage
                        DialogExecutor.showNormalTipsWithButton(activity, "账号锁定提醒", tip, "我知道了") { }
                    } else {
                        ToastUtil.showMessageIfEnabled(activity, e?.message)
                    }
                }
            }
            // Read from etAccount rather than from the account argument, so a login started from
            // the SMS dialog logs whatever etAccount holds.
            val account = mBinding.etAccount.text.toString()
            var logMessage = ""
            // A null or empty message is logged as an empty string; this path passes status 2,
            // while initOther passes 1 with a success text.
            if (!TextUtils.isEmpty(errorMessage)) {
                logMessage = errorMessage!!
            }
            viewModel.saveLoginLog(account, 2, logMessage)
        }
    }

    /**
     * 过滤空格和中文输入
     */
    fun disallowSpaceAndChinese(editText: EditText) {
        // Drops an inserted chunk only when it is exactly one space or contains a CJK ideograph;
        // returning null keeps the input. Example: pasting "ab c" is kept. Assigning filters
        // replaces every filter already on the field.
        editText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source == " " || containsChinese(source.toString())) "" else null
        })
    }

    /**
     * 显示隐私协议弹框
     */
    private fun showPrivacyPopup() {
        // Built once and reused. It is shown as a drop-down from the checkbox with a 3 dp x
        // offset, a -60 dp y offset and Gravity.TOP, so it sits above the box, with wrap-content
        // width and 40 dp height.
        if (loginPopup == null) {
            val contentView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_login_pop_privacy, null)
            loginPopup = PopupMenu.Builder(activity)
                .setView(contentView)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .size(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DeviceHelper.dp2px(activity, 40f)
                )
                .setAnimationStyle(0)
                .setOnDismissListener {  }
                .create()
        }
        loginPopup!!.showAsDropDown(
            mBinding.cbSelected, DeviceHelper.dp2px(activity, 3f), -DeviceHelper.dp2px(activity, 60f), Gravity.TOP
        )
    }
    /**
     * Asks the view model to validate the current account with an empty second argument; reached
     * only after a two-factor message in performLogin.
     */
    private fun loginWithAccount() {
        viewModel.validateAccount(mBinding.etAccount.text.toString(),"")

    }
    /**
     * Chooses the startup route in priority order: no token and no dialog consent shows the
     * consent dialog; a system update in progress shows the updating notice; an existing token
     * opens MainActivity and finishes; otherwise an update check runs. onPrivacyAgree calls this
     * again, and the first branch is then skipped.
     */
    private fun checkPrivacyAndSilentLogin() {
        Log.d(TAG, "silentLogin:UserDataCenter.getAccessToken() isEmpty: ${StringUtils.isEmpty(AppStorage.getAccessToken())} ==== mIsConfirmPrivacy:${isPrivacyConfirmed}")
        if (StringUtils.isEmpty(AppStorage.getAccessToken()) && !isPrivacyConfirmed) { //未登录，隐私协议未访问过才弹窗
             // Only the 《终端管理隐私政策》 segment is clickable; it opens AgreementActivity with the
             // privacy-policy title and a URL made of the configured server host plus the policy
             // path resource.
             val checkPrivacySpan = SpanUtils.clickSpans(activity, null,
                 "尊敬的用户，远川终端管理主要功能为商品销售，根据《常见类型移动互联网应用程序必要个人信息范围规定》商品销售类功能必要信息为用户电话号码、收货人姓名、收货地址、联系电话、支付时间支付金额、支付方式等，您同意《终端管理隐私政策》仅代表您知悉和同意使用商品销售功能时我们收集处理相关必要信息，不代表您同意我们收集、处理非必要个人信息。",
                 listOf("《终端管理隐私政策》"),
                 Color.parseColor("#409eff")) { text: String ->
                     AgreementActivity.start(activity,
                         BaseApplication.getInstance2().resources.getString(R.string.label_privacy_policy),
                         EasyConfig.getInstance().server.host + BaseApplication.getInstance2()
                             .resources.getString(R.string.label_privacy_policy_html))
             }
             // The two listeners either record consent and rerun this routing, or close the screen
             // without saving anything.
             DialogExecutor.showClickableMessageDialog(activity, "隐私协议", checkPrivacySpan, "不同意", "同意", View.OnClickListener { v: View? ->
                 this.onPrivacyAgree(v)
             }, View.OnClickListener { v: View? ->
                 this.onPrivacyDisagree(v)
             })
         } else if (AppStorage.isSystemUpdating()) { //正在升级中
             BaseApplication.getInstance2().showSystemUpdating(AppStorage.getWhiteListData())
         } else if (!StringUtils.isEmpty(AppStorage.getAccessToken())) {
             MainActivity.start(activity, false)
             finish()
         } else {
             Log.d(TAG, "silentLogin: 通知校验")
             // The prompt appears only when no newer version is reported and notifications are
             // off. A null UpdateInfo counts as "no update", so the condition !(false) is true and
             // the notification check still runs.
             UpdateChecker.checkUpdate(activity).observe(activity) { versionInfo: UpdateInfo? ->
                 // 不需要更新且通知权限未开启时，提示开启通知
                 if (!(versionInfo != null && versionInfo.isLowerThanNewVersion) && !isNotificationEnabled()) {
                     DialogExecutor.showStringMessageDialog(activity, "需要通知权限") { v: View? -> openNotificationSettings() }
                 }
             }
         }
    }

    /**
     * Runs when the privacy box is ticked, and at start when it was already ticked. It verifies
     * the app signature, which can end the process, and then clears the WebView cache on the IO
     * executor.
     */
    private fun onPrivacyAccepted() {

        // region  系统应用签名验证
        killProcessIfInvalid()
        // endregion

        // region WebView清空缓存
        runBackgroundTask()
        // endregion
    }

    /**
     * Persists the dialog consent so later launches skip the dialog, then reruns the routing,
     * which now falls to the update, token or update-check branches.
     */
    private fun onPrivacyAgree(v: View?) {
        this.isPrivacyConfirmed = true
        MmkvStore.getInstance().putBoolean("privacy_dialog_2025_07_14", true)
        //同意了隐私协议，重新走登录检查
        checkPrivacyAndSilentLogin()
    }
    /**
     * Declining closes the login screen; nothing is persisted, so the dialog is offered again next
     * time.
     */
    private fun onPrivacyDisagree(v: View?) {
        this.isPrivacyConfirmed = false
        finish()
    }
    /**
     * Trims first, so an account made only of spaces counts as empty.
     */
    private fun hasAccountInput(): Boolean = !TextUtils.isEmpty(mBinding.etAccount.text.toString().trim())

    /**
     * Returns true when the text fails ModifyPasswordActivity.PASSWORD_REGEX (true means "error
     * shown"); on a match it clears and hides the tip and returns false.
     */
    private fun validatePasswordFormat(targetEditStr: String, errorTipsText: TextView): Boolean {
        var result = false
        val p = Pattern.compile(ModifyPasswordActivity.PASSWORD_REGEX)
        val m = p.matcher(targetEditStr)
        // 密码格式不符合要求
        if (!m.matches()) {
            errorTipsText.setText(R.string.tips_password_must_exceed_combination_2)
            errorTipsText.visibility = View.VISIBLE
            result = true
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.GONE
        }

        return result
    }

    /**
     * True means too short after trimming, e.g. "  abc " with length 6 trims to 3, so the tip is
     * shown and true is returned; otherwise the tip is cleared and hidden.
     */
    private fun checkMinLength(targetEditStr: String, errorTipsText: TextView, length: Int): Boolean {
        var result = false

        //小于最小长度
        if (targetEditStr.trim().length < length) {
            errorTipsText.setText(R.string.tips_password_must_exceed_6)
            errorTipsText.visibility = View.VISIBLE
            result = true
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.GONE
        }

        return result
    }

    /**
     * Mirror of checkMinLength: true when the trimmed text is longer than length, and the tip is
     * then shown.
     */
    private fun checkMaxLength(
        targetEditStr: String,
        errorTipsText: TextView,
        length: Int
    ): Boolean {
        var result = false

        //大于最大长度
        if (targetEditStr.trim().length > length) {
            errorTipsText.setText(R.string.tips_password_must_less_20)
            errorTipsText.visibility = View.VISIBLE
            result = true
        } else {
            errorTipsText.text = ""
            errorTipsText.visibility = View.GONE
        }

        return result
    }

    /**
     * Same trimming rule as hasAccountInput, applied to the password or code field.
     */
    private fun hasPasswordInput(): Boolean = !TextUtils.isEmpty(mBinding.etPassword.text.toString().trim())

    /**
     * 不通过则kill self
     */
    private fun killProcessIfInvalid() {
        // When SignatureChecker.verify fails, all activities are finished, every listed process
        // whose pid differs from this one is killed, and then the current process is killed; when
        // it passes, nothing happens.
        val checker = SignatureChecker(this)
        // 未通过签名校验，退出应用
        if (!checker.verify()) {
            Log.e(TAG, "校验失败，kill self")
            AppManager.getInstance().finishAllActivities()
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pis: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
            for (pi in pis) {
                if (pi.pid != Process.myPid()) {
                    Process.killProcess(pi.pid)
                }
            }
            Process.killProcess(Process.myPid())
        }
    }

    private fun runBackgroundTask() {
        // Clears the WebView cache on the IO executor so the main thread is not blocked.
        AppExecutors.getInstance().io().execute { WebViewCacheUtils.clearWebViewCache() }
    }

    /**
     * Height of the window's visible frame, which shrinks while the keyboard covers it; e.g. a
     * 2000 px frame with a 700 px keyboard reads about 1300.
     */
    private fun getVisibleHeight(): Int {
        val rect = Rect()
        mBinding.rlRoot.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    /**
     * Non-forced calls are skipped while an animation runs, and a non-forced show is skipped when
     * the layout already ended shown. Forced calls, which come from new height measurements,
     * always animate. Posting to tvPrivacy defers the animation to a later main-thread message.
     */
    private fun adjustForKeyboard(show: Boolean, duration: Int, forceUpdate: Boolean) {
        if (!forceUpdate && isAnimating) return
        if (!forceUpdate && show && pendingShowAnimation) return

        mBinding.tvPrivacy.post {
            animateKeyboardLayout(show, duration)
        }
    }

    /**
     * Animates up to three placeholder heights from their current values. Header target: shown
     * uses keyboardHeight (320 dp when unknown) minus 75 dp; hidden uses 160 dp minus 75 dp, i.e.
     * 85 dp. Example at 3 px/dp with unknown height: 960 - 225 = 735 px.
     */
    private fun animateKeyboardLayout(show: Boolean, duration: Int) {
        val currentMarginTop = mBinding.viewPlaceHolderHeader.height
        val targetMarginTop =
            if (show) (if (keyboardHeight == -1) DeviceHelper.dp2px(activity, 320f) else keyboardHeight) else DeviceHelper.dp2px(activity, 160f)
        val currentWindowSize: Int = getVisibleHeight()
        val keyboardHeightValue: Int =
            if (keyboardHeight == -1) DeviceHelper.dp2px(activity, 320f) else keyboardHeight
        // True only on tall screens: both the visible frame and screen height minus keyboard must
        // exceed 420 dp. Example at 3 px/dp: 420 dp = 1260 px; a 2400 px screen with a 960 px
        // keyboard gives 1440 > 1260, and the frame must also exceed 1260.
        val keyboardShow =
            currentWindowSize > DeviceHelper.dp2px(activity, 420f) && DeviceHelper.getScreenHeight(activity) - keyboardHeightValue > DeviceHelper.dp2px(
                activity,
                420f
            )

        // Set before any animation starts; the first end callback clears it, so new
        // adjustForKeyboard calls can start again once one animation finishes.
        isAnimating = true

        // 第一个动画
        ViewAnimator.animateHeight(
            mBinding.viewPlaceHolderHeader, currentMarginTop, targetMarginTop - DeviceHelper.dp2px(activity, 75f), duration
        ) { onFirstAnimationEnd(show) }
        val currentMarginTop2 = mBinding.viewPlaceHolderTop.height
        // Top placeholder: shown on a tall layout is 48 dp, shown on a short layout is 8 dp, and
        // hidden is 96 dp.
        val targetMarginTop2 = if(show){
            if(keyboardShow){
                DeviceHelper.dp2px(activity, 48f)
            }else{
                DeviceHelper.dp2px(activity, 8f)
            }
        }else{
            DeviceHelper.dp2px(activity, 96f)
        }
        //第二个动画
        ViewAnimator.animateHeight(
            mBinding.viewPlaceHolderTop, currentMarginTop2, targetMarginTop2, duration
        ) { onSecondAnimationEnd(show) }


        // 第三个动画
        if (!keyboardShow) {
            // Only short layouts also resize the lower placeholder, to 4 dp when shown and 32 dp
            // when hidden; tall layouts leave it as it is.
            val currentMarginTop3 = mBinding.viewPlaceHolder.height
            val targetMarginTop3 =
                if (show) DeviceHelper.dp2px(activity, 4f) else DeviceHelper.dp2px(activity, 32f)
            ViewAnimator.animateHeight(
                mBinding.viewPlaceHolder, currentMarginTop3, targetMarginTop3, duration
            ) { onThirdAnimationEnd(show) }
        }
    }

    /**
     * All three end callbacks do the same thing, so whichever finishes first clears isAnimating
     * and records the final shown or hidden state for adjustForKeyboard's skip rule.
     */
    private fun onFirstAnimationEnd(show: Boolean) {
        isAnimating = false
        pendingShowAnimation = show
    }

    private fun onSecondAnimationEnd(show: Boolean) {
        isAnimating = false
        pendingShowAnimation = show
    }

    private fun onThirdAnimationEnd(show: Boolean) {
        isAnimating = false
        pendingShowAnimation = show
    }

    /**
     * On hide, schedules the focus-clearing runnable after 300 ms. On show, computes the keyboard
     * height, saves it to MMKV and forces a 100 ms re-layout; the first measurement (height still
     * -1) is taken after a 250 ms delay instead of at once.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean, height: Int) {
        if (!isVisible) {
            // 键盘隐藏时延迟处理
            handler.removeCallbacks(hideKeyboardRunnable)
            handler.postDelayed(hideKeyboardRunnable, 300L)
        } else {
            if (keyboardHeight == -1) {
                handler.postDelayed({
                    // On small screens, e.g. a real height of 2400 minus a visible 1500 gives 900.
                    // Otherwise keyboardOffset is still -1 here, because it is set only when
                    // isSmallScreen is true, so a reported 700 is stored as 699.
                    val ht = if (isSmallScreen) {
                        DeviceHelper.getRealScreenHeight(activity) - getVisibleHeight()
                    } else {
                        height + keyboardOffset
                    }

                    keyboardHeight = ht
                    MmkvStore.getInstance().getMmkv()
                        .encode("keyboard_height", keyboardHeight)

                    adjustForKeyboard(true, 100, true)
                }, 250L)
            } else {
                val keyboardHeightValue = if (isSmallScreen) {
                    DeviceHelper.getRealScreenHeight(activity) - getVisibleHeight()
                } else {
                    keyboardOffset + height
                }
                // An unchanged height returns early, so repeated show events with the same height
                // do not animate again.
                if (keyboardHeightValue == keyboardHeight) return
                keyboardHeight = keyboardHeightValue
                MmkvStore.getInstance().getMmkv().encode("keyboard_height", keyboardHeight)
                adjustForKeyboard(true, 100, true)
            }

        }
    }

    private fun onLoginClick(view: View) {
        actionGuard.execute { attemptLogin() }
    }

    /**
     * In both modes the password field's text is sent as the password, so in SMS mode that is the
     * code; validation can stop the login for missing input or an unticked privacy box.
     */
    private fun attemptLogin() {
        if (validateLoginInput()) {
            performLogin(loginMode, mBinding.etPassword.text.toString())
        }
    }

    private fun onAccountFocusChanged(v: View?, hasFocus: Boolean) {
        // From the first focus change on, clearing a field also raises the empty-field error
        // through the text streams.
        shouldValidateInput = false
        if (hasFocus) {
            adjustForKeyboard(true, 200, false)
        } else {
            // On focus loss, an empty field gets a red border and a mode-specific tip; in account
            // mode any non-empty value passes here.
            if (TextUtils.isEmpty(mBinding.etAccount.text.toString().trim())) {
                mBinding.etAccount.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(),
                    R.drawable.round_login_red
                )
                if (loginMode == LoginMode.ACCOUNT) {
                    mBinding.tvAccountTips.text = "请输入账号！"
                    mBinding.tvAccountTips.visibility = View.VISIBLE
                } else {
                    mBinding.tvAccountTips.text = "请输入手机号！"
                    mBinding.tvAccountTips.visibility = View.VISIBLE
                }
            } else if (mBinding.etAccount.text.toString().length != 11 && loginMode == LoginMode.SMS) {
                // In SMS mode any non-empty length other than 11, e.g. 10 digits, shows the
                // wrong-number tip; typing later hides it through the account text stream.
                mBinding.etAccount.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(), R.drawable.round_login_red
                )
                mBinding.tvAccountTips.text = "请输入正确手机号码！"
                mBinding.tvAccountTips.visibility = View.VISIBLE
            }
        }
    }

    private fun onPasswordFocusChanged(v: View?, hasFocus: Boolean) {
        shouldValidateInput = false
        if (hasFocus) {
            adjustForKeyboard(true, 200, false)
        } else {
            // On focus loss, the empty-field tip is set only when no tip is already visible, so a
            // tip that is already showing keeps its text.
            val result = !TextUtils.isEmpty(mBinding.etPassword.text.toString().trim())
            val isErrorShowing = mBinding.tvPasswordTips.visibility == View.VISIBLE
            // 未显示错误提示且输入为空时提示
            if (!isErrorShowing && !result) {
                mBinding.etPassword.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(),
                    R.drawable.round_login_red
                )
                if (loginMode == LoginMode.ACCOUNT) {
                    mBinding.tvPasswordTips.text = "请输入密码！"
                    mBinding.tvPasswordTips.visibility = View.VISIBLE
                } else {
                    mBinding.tvPasswordTips.text = "请输入验证码！"
                    mBinding.tvPasswordTips.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun hideKeyboardOnClick(v: View?) {
        // Hiding the keyboard makes the keyboard listener report a hide, which schedules the
        // delayed focus clear and layout reset.
        KeyboardUtils.hideSoftInput(this)
    }


    /**
     * 切换登录模式
     *
     */
    private fun toggleLoginMode(v: View) {
        // Set true before the fields are cleared, so the empty-text events from setText("") raise
        // no errors; the blue backgrounds and hidden tips set later in each branch reset any error
        // state.
        shouldValidateInput = true
        if (loginMode == LoginMode.ACCOUNT) {
            loginMode = LoginMode.SMS

            // 先清除内容
            mBinding.etAccount.setText("")
            mBinding.etPassword.setText("")

            // 设置手机号登录模式的样式
            mBinding.etAccount.setHint("请输入手机号")
            mBinding.etPassword.setHint("请输入验证码")
            // Replaces the filters installed in loadData with length caps of 11 for the phone and
            // 6 for the code; the account branch below uses 20 and 40.
            mBinding.etAccount.filters = arrayOf<InputFilter>(ChineseLengthFilter(11))
            mBinding.etPassword.filters= arrayOf<InputFilter>(ChineseLengthFilter(6))
            (mBinding as ActivityLoginNewBindingImpl).ivLogo.visibility = View.INVISIBLE
            mBinding.ivAccount.setImageResource(R.drawable.ic_login_phone)
            // Numeric input for the code, with 16 dp left and 100 dp right padding while the
            // countdown view becomes visible.
            mBinding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER)
            mBinding.etPassword.setPadding(
                DeviceHelper.dp2px(activity, 16f), 0, DeviceHelper.dp2px(activity, 100f), 0
            )

            mBinding.tvSwitchLogin.text = "账号登录"
            mBinding.tvSwitchLogin.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_user, 0, 0, 0
            )
            // The countdown is shown reset, disabled and dimmed; the account text stream enables
            // it once 11 characters are entered and timeCount.isDefaultText() holds.
            mBinding.timeCount.visibility = View.VISIBLE
            mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff_80))
            mBinding.timeCount.cancelCountDown()
            mBinding.timeCount.setEnabled(false)
            mBinding.etAccount.background = ContextCompat.getDrawable(
                BaseApplication.getInstance2(),
                R.drawable.round_login_blue
            )
            mBinding.etPassword.background = ContextCompat.getDrawable(
                BaseApplication.getInstance2(),
                R.drawable.round_login_blue
            )
            mBinding.tvAccountTips.visibility = View.GONE
            mBinding.tvPasswordTips.visibility = View.GONE
        } else {
            loginMode = LoginMode.ACCOUNT

            // 先清除内容
            mBinding.etAccount.setText("")
            mBinding.etPassword.setText("")

            // 设置账号登录模式的样式
            mBinding.etAccount.setHint("请输入账号")
            mBinding.etPassword.setHint("请输入密码")
            mBinding.etAccount.filters = arrayOf<InputFilter>(ChineseLengthFilter(20))
            mBinding.etPassword.filters= arrayOf<InputFilter>(ChineseLengthFilter(40))
            (mBinding as ActivityLoginNewBindingImpl).ivLogo.visibility = View.VISIBLE
            mBinding.ivAccount.setImageResource(R.drawable.ic_login_account)
            // Back to masked text with the eye-icon padding; isPasswordVisible itself is not
            // changed by this method.
            mBinding.etPassword.inputType = PASSWORD_TYPE
            mBinding.etPassword.setPadding(
                DeviceHelper.dp2px(activity, 53f), 0, DeviceHelper.dp2px(activity, 38f), 0
            )
            mBinding.tvSwitchLogin.text = "短信登录"
            mBinding.tvSwitchLogin.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_decice_mobile, 0, 0, 0
            )

            mBinding.etAccount.background = ContextCompat.getDrawable(
                BaseApplication.getInstance2(),
                R.drawable.round_login_blue
            )
            mBinding.etPassword.background = ContextCompat.getDrawable(
                BaseApplication.getInstance2(),
                R.drawable.round_login_blue
            )

            // The countdown view is hidden in account mode, and both tips are cleared.
            mBinding.timeCount.visibility = View.GONE
            mBinding.tvAccountTips.visibility = View.GONE
            mBinding.tvPasswordTips.visibility = View.GONE

        }
        // Pushes the new mode to the data binding so the layout sees it.
        mBinding.loginModel = loginMode
    }

    private fun openForgetPassword(v: View?) {
        val intent = Intent(this, ForgetPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun onTogglePasswordClick(v: View?) {
        actionGuard.execute { togglePasswordVisibility() }
    }

    /**
     * Switches between the two input types defined above and swaps the eye icon; isPasswordVisible
     * is the only record of which type is active. Both branches move the cursor to the end of the
     * text.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            // 切换到隐藏模式
            isPasswordVisible = false
            mBinding.ivEye.setImageResource(R.drawable.ic_login_close_eye)
            mBinding.etPassword.setInputType(PASSWORD_TYPE) // 密码隐藏模式
            mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length) // 光标移到末尾
        } else {
            // 切换到显示模式
            isPasswordVisible = true
            mBinding.ivEye.setImageResource(R.drawable.ic_login_open_eye)
            mBinding.etPassword.setInputType(PASSWORD_VISIBLE_TYPE) // 明文密码
            mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length) // 光标移到末尾
        }
    }
    private fun onPrivacyCheckChanged(v: View?){
        // The flag is toggled and persisted, and the CheckBox is set from the flag rather than
        // read from it. Each tick runs onPrivacyAccepted again; an untick only saves the new
        // state.
        isPrivacyChecked = !isPrivacyChecked
        MmkvStore.getInstance().getMmkv()
            .encode("privacy_2022_12_15", isPrivacyChecked)
        mBinding.cbSelected.isChecked = isPrivacyChecked
        if(isPrivacyChecked){
            onPrivacyAccepted()
        }
    }

    private fun onSendCodeClick(v: View?) {
        onSendCodeClickInternal()
    }

    override fun observeData() {
        super.observeData()
        // A launcher MAIN intent arriving in a task where this activity is not the root finishes
        // this instance at once, and none of the setup below runs.
        if (!this.isTaskRoot && this.intent.hasCategory(
                Intent.CATEGORY_LAUNCHER) &&
            this.intent.action != null && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            finish()
            return
        }
        mBinding.etPassword.setInputType(PASSWORD_TYPE)
        AppStorage.showSellCache = false
        // 正式环境禁止截屏、录屏
        if (AppConstants.ServerType.RELEASE_SERVER == AppConstants.serverEnv) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        isSmallScreen = DeviceHelper.isLargeScreen(activity) && BarUtils.getStatusBarHeight() < 80
        // Uses the same condition as isSmallScreen, so keyboardOffset changes only when
        // isSmallScreen is true.
        if (DeviceHelper.isLargeScreen(activity) && BarUtils.getStatusBarHeight() < 80) {
            keyboardOffset = BarUtils.getStatusBarHeight() * 2
        }
        isPrivacyChecked = MmkvStore.getInstance().getMmkv()
            .decodeBool("privacy_2022_12_15", false)
        isPrivacyConfirmed = MmkvStore.getInstance().getMmkv()
            .decodeBool("privacy_dialog_2025_07_14", false)
        // A box ticked in an earlier session initialises the SDKs and reruns the signature check
        // and cache clear at every start; otherwise initSdks waits for a successful
        // validateLoginInput.
        if (isPrivacyChecked) {
            BaseApplication.initSdks(activity)
            onPrivacyAccepted()
        }
        // -1 when no height has been measured yet, which makes the animations use the 320 dp
        // default.
        keyboardHeight = MmkvStore.getInstance().getMmkv()
            .decodeInt("keyboard_height", -1)
        mBinding.cbSelected.setChecked(isPrivacyChecked)
        fillSavedAccount()
        // Routing runs after the saved account is filled in and can finish the activity when a
        // token exists; initCountdownListener is still attached afterwards.
        checkPrivacyAndSilentLogin()
        initCountdownListener()
    }

    private fun fillSavedAccount() {
        // Leaves the field untouched when no account is stored.
        val savedAccount = AppStorage.getUserAccount()
        if(!TextUtils.isEmpty(savedAccount)){
            mBinding.etAccount.setText(savedAccount)
        }
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        super.loadData()
        mBinding.loginModel = loginMode
        // Keyboard events from KeyboardListenerUtils drive all layout animation through
        // onKeyboardVisibilityChanged.
        KeyboardListenerUtils.bindActivity(activity)
            .setKeyboardListener { isVisible, height ->
                onKeyboardVisibilityChanged(isVisible, height)
            }
        mBinding.ivEye.setOnClickListener { v: View? -> onTogglePasswordClick(v) }

        // 设置文本内容
        mBinding.tvPrivacy.text = "我已阅读并同意"

        // 添加隐私政策部分
        val privacyPolicyText = SpannableString("《终端管理隐私政策》")
        // A white ForegroundColorSpan and a ClickableSpan both cover the full title range; the
        // ClickableSpan's updateDrawState sets the link color and removes the underline.
        privacyPolicyText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            0,
            privacyPolicyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens AgreementActivity with the privacy-policy title and a URL made of the
                // configured server host plus the policy path resource.
                AgreementActivity.start(activity,
                    BaseApplication.getInstance2().resources.getString(R.string.label_privacy_policy),
                    (EasyConfig.getInstance().server.host + BaseApplication.getInstance2()
                        .resources.getString(R.string.label_privacy_policy_html)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置链接颜色
                ds.color = ContextCompat.getColor(activity, R.color.color_409eff)
                ds.isUnderlineText = false
            }
        }, 0, privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvPrivacy.append(privacyPolicyText)

        // 添加中间的"、"
        val separatorText: Spannable = SpannableString("、")
        // The separator is plain text and not clickable.
        mBinding.tvPrivacy.append(separatorText)

        // 添加用户注册协议部分
        val agreementText: Spannable = SpannableString(" 《终端管理用户注册协议》")
        // The agreement text begins with a space, and the clickable range covers that space as
        // well; a tap opens the user-agreement page built the same way as the policy link.
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.start(activity,
                    BaseApplication.getInstance2().resources.getString(R.string.label_user_aggreement),
                    (EasyConfig.getInstance().server.host + BaseApplication.getInstance2()
                        .resources.getString(R.string.label_aggreement_html)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置链接颜色
                ds.color = ContextCompat.getColor(activity, R.color.color_409eff)
                ds.isUnderlineText = false
            }
        }, 0, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvPrivacy.append(agreementText)
        // LinkMovementMethod is needed for a TextView to deliver taps to its ClickableSpans.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // 设置点击事件
        mBinding.flCheckbox.setOnClickListener { v: View -> onPrivacyCheckChanged(v) }




        // RxBinding's textChanges emits the current text on subscribe and again on every change;
        // each stream is subscribed more than once below, and every subscription reacts on its
        // own.
        val accountStream = mBinding.etAccount.textChanges()
        val passwordStream = mBinding.etPassword.textChanges()

        // 输入框合法性检查
        Observable.combineLatest(
            accountStream,
            passwordStream,
            BiFunction { charSequence: CharSequence, charSequence2: CharSequence ->
                if (loginMode == LoginMode.ACCOUNT) {
                    // The lambda's arguments are ignored and the fields are read directly; account
                    // mode only needs both fields non-empty.
                    val usernameValid = !TextUtils.isEmpty(mBinding.etAccount.text)
                    val passwordValid = !TextUtils.isEmpty(mBinding.etPassword.text)
                    usernameValid && passwordValid
                } else {
                    // 手机号登录模式下检查手机号格式和验证码
                    val phoneValid = !TextUtils.isEmpty(mBinding.etAccount.text) && mBinding.etAccount.length() == 11
                    // SMS mode needs exactly 11 and 6 characters; e.g. an 11-digit phone with a
                    // 5-digit code gives false and disables the button.
                    val codeValid = !TextUtils.isEmpty(mBinding.etPassword.text) && mBinding.etPassword.length() == 6
                    phoneValid && codeValid
                }

            }).subscribe { valid: Boolean? ->
            mBinding.btnLogin.setSelected(valid!!)
            mBinding.btnLogin.setEnabled(valid)
        }

        // 改为输入过程中检查合法性[账号]
        accountStream.subscribe { s: CharSequence? ->
            val isErrorState = mBinding.tvAccountTips.visibility == View.VISIBLE
            // Three cases: with a tip showing, typing hides it and empty text keeps it red; with
            // no tip, non-empty text turns the border blue; empty text becomes an error only after
            // a focus change has set shouldValidateInput to false.
            val isContentNotEmpty = !TextUtils.isEmpty(s)

            if (isErrorState) {
                // 错误状态下的处理
                mBinding.etAccount.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(),
                    if (isContentNotEmpty) R.drawable.round_login_blue else R.drawable.round_login_red
                )
                // In SMS mode the send-code view is enabled only at exactly 11 characters while
                // timeCount.isDefaultText() holds; any other length disables and dims it.
                mBinding.tvAccountTips.visibility = if (isContentNotEmpty) View.GONE else View.VISIBLE
                
                // 根据登录模式处理按钮状态
                if (loginMode == LoginMode.SMS && s!!.length == 11 && mBinding.timeCount.isDefaultText()) {
                    // 手机号登录模式下，手机号有效且无倒计时时启用按钮
                    mBinding.timeCount.isEnabled = true
                    mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff))
                } else if (loginMode == LoginMode.SMS) {
                    // 手机号登录模式下，其他情况禁用按钮
                    mBinding.timeCount.isEnabled = false
                    mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff_80))
                }
            } else {
                if (isContentNotEmpty) {
                    // 使用蓝色边框
                    mBinding.etAccount.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance2(),
                        R.drawable.round_login_blue
                    )

                    // 根据登录模式处理按钮状态
                    if (loginMode == LoginMode.SMS && s!!.length == 11 && mBinding.timeCount.isDefaultText()) {
                        // 手机号登录模式下，手机号有效且无倒计时时启用按钮
                        mBinding.timeCount.isEnabled = true
                        mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff))
                    } else if (loginMode == LoginMode.SMS) {
                        // 手机号登录模式下，其他情况禁用按钮
                        mBinding.timeCount.isEnabled = false
                        mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff_80))

                    }
                } else if (!shouldValidateInput) {
                    // Emptying the field after any focus change shows the tip whose wording
                    // matches the current mode.
                    mBinding.etAccount.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance2(), R.drawable.round_login_red
                    )
                    if (loginMode == LoginMode.ACCOUNT) {
                        mBinding.tvAccountTips.text = "请输入账号！"
                        mBinding.tvAccountTips.visibility = View.VISIBLE
                    } else {
                        mBinding.tvAccountTips.text = "请输入手机号！"
                        mBinding.tvAccountTips.visibility = View.VISIBLE
                    }
                }
            }
        }


        // 改为输入过程中检查合法性[密码、短信验证码]
        passwordStream.subscribe { s: CharSequence? ->
            val isErrorState = mBinding.tvPasswordTips.visibility == View.VISIBLE
            // Same three cases as the account stream, with no send-code handling.
            val isContentNotEmpty = !TextUtils.isEmpty(s)

            if (isErrorState)
            // 错误状态下的处理
            {
                mBinding.etPassword.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(),
                    if (isContentNotEmpty) R.drawable.round_login_blue else R.drawable.round_login_red
                )
                mBinding.tvPasswordTips.visibility = if (isContentNotEmpty) View.GONE else View.VISIBLE
            } else if (isContentNotEmpty) {
                // 使用蓝色边框
                mBinding.etPassword.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(), R.drawable.round_login_blue
                )
            } else if (!shouldValidateInput) {
                mBinding.etPassword.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance2(), R.drawable.round_login_red
                )
                if (loginMode == LoginMode.ACCOUNT) {
                    mBinding.tvPasswordTips.text = "请输入密码！"
                    mBinding.tvPasswordTips.visibility = View.VISIBLE
                } else {
                    mBinding.tvPasswordTips.text = "请输入验证码！"
                    mBinding.tvPasswordTips.visibility = View.VISIBLE
                }
            }
        }



        // 【登录】按钮点击事件
        mBinding.btnLogin.setOnClickListener { v: View -> onLoginClick(v) }
        
        // 密码框过滤空格和中文
        mBinding.etPassword.filters = arrayOf<InputFilter>(PasswordInputFilter())
        // 账号框也每次过滤输入内容中的空格和中文
        mBinding.etAccount.filters = arrayOf<InputFilter>(AccountInputFilter())
        
        // 账号/手机号输入框焦点变化监听
        mBinding.etAccount.setMyFocusChangeListener { v: View?, hasFocus: Boolean ->
            onAccountFocusChanged(v, hasFocus)
        }

        // 密码/验证码输入框焦点变化监听
        mBinding.etPassword.setMyFocusChangeListener { v: View?, hasFocus: Boolean ->
            onPasswordFocusChanged(v, hasFocus)
        }

        // 点击登录背景关闭键盘
        mBinding.rlRoot.setOnClickListener { v: View? ->
            hideKeyboardOnClick(v)
        }
        // The click view is forced non-null because toggleLoginMode takes a non-null View.
        mBinding.tvSwitchLogin.setOnClickListener { v: View? -> toggleLoginMode(v!!) }
        mBinding.tvPasswordForget.setOnClickListener { v: View? ->
            openForgetPassword(v)
        }
    }
    
    /**
     * 自定义密码输入过滤器，过滤空格和中文
     */
    private class PasswordInputFilter : InputFilter {
        /**
         * Returns the inserted chunk with every whitespace character and every CJK ideograph in
         * U+4E00 to U+9FA5 removed; e.g. pasting "ab 中c" yields "abc". Returning a String drops
         * any spans the source carried.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return source?.replace("\\s".toRegex(), "").toString() // 移除所有空格
                .replace("[\\u4e00-\\u9fa5]".toRegex(), "") // 移除所有中文字符
        }
    }
    
    /**
     * 自定义账号输入过滤器，过滤空格和中文
     */
    private class AccountInputFilter : InputFilter {
        /**
         * Same rule as PasswordInputFilter for the account field; installed in loadData and
         * replaced by the length filters when the mode is toggled.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return source?.replace("\\s".toRegex(), "").toString() // 移除所有空格
                .replace("[\\u4e00-\\u9fa5]".toRegex(), "") // 移除所有中文字符
        }
    }

    /**
     * 初始化倒计时监听
     */
    private fun initCountdownListener() {
        // Send-code clicks go to onSendCodeClickInternal; when a countdown ends, the view is
        // re-enabled only if the account still holds 11 characters and otherwise stays dimmed.
        mBinding.timeCount.setOnClickListener { s: View -> onSendCodeClick(s) }
        
        // 添加倒计时完成监听
        mBinding.timeCount.onCountDownListener = (object : TimeCountView.OnCountDownListener {
            override fun onFinish() {
                // 倒计时结束后，重新检查手机号是否有效
                val phone = mBinding.etAccount.text
                // Example: a 10-character account when the countdown finishes leaves the view
                // disabled until the account stream sees 11.
                if (phone != null && phone.length == 11) {
                    mBinding.timeCount.isEnabled = true
                    mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff))
                } else {
                    mBinding.timeCount.isEnabled = false
                    mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff_80))
                }
            }
        })
    }
    private fun validateLoginInput(): Boolean {
        // Clearing focus first runs both focus-loss checks; the checks below then go in order:
        // account, password, privacy tick.
        mBinding.etAccount.clearFocus()
        mBinding.etPassword.clearFocus()
        if (hasAccountInput()) {
            if (hasPasswordInput()) {
                KeyboardUtils.hideSoftInput(this)
                // An unticked privacy box hides the keyboard, shows the hint popup and blocks the
                // login; a ticked box initialises the SDKs and allows it.
                if (!isPrivacyChecked) {
                    showPrivacyPopup()
                    return false
                }
                BaseApplication.initSdks(activity)
                return true
            } else {
                // The tips set here use the account-mode texts in both modes.
                mBinding.tvPasswordTips.setText("请输入密码！")
                mBinding.tvPasswordTips.setVisibility(View.VISIBLE)
                mBinding.etPassword.setBackground(
                    ContextCompat.getDrawable(
                        BaseApplication.getInstance2(),
                        R.drawable.round_login_red
                    )
                )
            }
        } else {
            mBinding.tvAccountTips.setText("请输入账号！")
            mBinding.tvAccountTips.setVisibility(View.VISIBLE)
            mBinding.etAccount.setBackground(
                ContextCompat.getDrawable(
                    BaseApplication.getInstance2(),
                    R.drawable.round_login_red
                )
            )
        }
        return false
    }

    /**
     * 登录类型|0:密码;1:验证码
     *
     */
    enum class LoginMode {
        /**
         * Passed unchanged to viewModel.login; ACCOUNT is the mode the screen starts in.
         */
        ACCOUNT, SMS
    }
    /**
     * 检测字符串中是否包含中文
     *
     */
    private fun containsChinese(str: String): Boolean {
        // Uses the same U+4E00 to U+9FA5 range as the regex filters; e.g. "a中" is true because 中
        // is U+4E2D. An empty string returns false at once.
        if (str.isEmpty()) return false
        for (c in str.toCharArray()) {
            if (c.code >= 0x4E00 && c.code <= 0x9FA5) {
                return true
            }
        }
        return false
    }

    /**
     * An empty field and a number that NumberUtil.isMobile rejects only show a toast; a valid
     * number asks the view model to send the code.
     */
    private fun onSendCodeClickInternal() { // 获取验证码
        //检查手机号码合法性
        if (TextUtils.isEmpty(mBinding.etAccount.getText())) {
            ToastUtil.showObject(getString(R.string.please_input_phone))
        } else if (!NumberUtil.isMobile(mBinding.etAccount.getText().toString())) {
            ToastUtil.showObject(getString(R.string.please_input_phone_error))
        } else {
            // The callback runs only when the send succeeds. It starts the countdown and disables
            // the button, and onFinish re-enables it.
            viewModel.sendSmsCode(mBinding.etAccount.getText().toString()){
                mBinding.timeCount.setTextColor(resources.getColor(R.color.color_409eff_80))
                mBinding.timeCount.startCountDown()
                mBinding.timeCount.isEnabled = false
            }
        }
    }

    override fun initOther() {
        // The SMS-code LiveData carries the mobile number that becomes the dialog's hint.
        viewModel.getSmsCodeLiveData().observe(this){
            showSmsDialog(it)
        }
        viewModel.getLoginLiveData().observe(this){
            // Closes the SMS dialog when one is showing, then stores the login result through
            // AppStorage.
            if(mDialog!=null && mDialog!!.isShowing){
                mDialog!!.dismiss()
            }
            AppStorage.saveLoginInfo(it)
            //依赖初始化
            GreeApplication.initTracker()
            // Tags crash reports with the stored device id and the Build.MODEL string.
            CrashReport.setDeviceId(activity, AppStorage.getDeviceId())
            CrashReport.setDeviceModel(activity, Build.MODEL) // 设置设备型号
        }
        viewModel.getUserInfoLiveData().observe(this){
            // Success is logged with status 1 for the account in etAccount, mirroring the status-2
            // failure log in performLogin.
            viewModel.saveLoginLog(mBinding.etAccount.text.toString(),1,"登录成功")
            // Reads the token saved through AppStorage and passes it to the FlutterBoost engine's
            // channel.
            FlutterChannel.syncToken(AppStorage.getAccessToken(), FlutterBoost.instance().engine)
            MainActivity.start(this,true)
            // The organisation name from the user info is stored before this screen finishes.
            AppStorage.setOrgName(it.orgName)
            finish()
        }
        viewModel.getLoginMessageLiveData().observe(this){ }
    }

    companion object {
        /**
         * Starts the screen without extra flags; starting from a non-activity Context needs
         * FLAG_ACTIVITY_NEW_TASK, which launch adds when newTask is true.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context, newTask: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            // Adds FLAG_ACTIVITY_NEW_TASK only when requested; otherwise the call behaves like
            // start.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
