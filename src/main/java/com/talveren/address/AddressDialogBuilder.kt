/*
 * Builds and shows a dialog whose content is an AddressSelectorView created on demand, and
 * forwards the selector's completion, plus the dialog's cancel and dismiss, to one
 * OnAddressSelectListener. Settings reach the shared CustomDialog.Builder either from this
 * builder's own properties through applyDefaults or from a DialogConfig through applyConfig.
 * Either one must run before the first show, since show builds the dialog once and later only
 * shows it again. The content lambda force-unwraps selectorView, so initSelectorView has to run
 * before the dialog asks for its content.
 */
package com.talveren.address

import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.talveren.address.dialog.CustomDialog
import com.talveren.address.view.AddressSelectorView

/**
 * Wraps a CustomDialog.Builder around a single AddressSelectorView. Call initSelectorView before
 * show, which builds the dialog on its first call and reuses it afterwards.
 */
class AddressDialogBuilder(context: FragmentActivity) {
    /**
     * Holds every setting until show builds the dialog from it; show never rebuilds, so settings
     * applied here after the first show are not passed on by this class.
     */
    private val configBuilder: CustomDialog.Builder = CustomDialog.Builder(context)

    var activity: FragmentActivity = context

    /**
     * 自定义对话框标题
     */
    @StringRes
    var titleRes = R.string.title_choose_address

    var cancelable = true

    /**
     * 是否以经销模式加载地址选择器：默认是非经销的
     */
    var forDistribution = false

    /**
     * 对话框高度所占手机高度的比例：默认乘80%
     */
    var screenHeightRatio = 0.8f

    /**
     * In applyDefaults this flag also drives the rounded bottom corners; DialogConfig keeps the
     * two settings apart.
     */
    var fullScreenWidth = false

    /**
     * 对话框显示在底部还是中间
     */
    var gravity = Gravity.BOTTOM

    /**
     * Created only by initSelectorView; while it is null, setAddressIds, setAddressNames and
     * setListener do nothing.
     */
    var selectorView: AddressSelectorView? = null

    private lateinit var dialog: CustomDialog

    /**
     * Reads the builder's properties at call time, so set them first; only this path copies
     * cancelable into the config builder.
     */
    fun applyDefaults(): AddressDialogBuilder {
        configBuilder.setTitle(activity.getString(titleRes))
            .setContentView { _, _ ->
                selectorView!!
            }
            .setFullScreenWidth(fullScreenWidth)
            .setForDistribution(forDistribution)
            .setScreenHeightRatio(screenHeightRatio)
            .setBottomWithRoundCorner(fullScreenWidth)
            .setGravity(gravity)
        configBuilder.cancelable = cancelable
        return this
    }

    /**
     * Ignores this builder's own properties, including the forDistribution flag recorded by
     * initSelectorView, and leaves the config builder's cancelable setting as it was.
     */
    fun applyConfig(config: DialogConfig): AddressDialogBuilder {
        configBuilder.setTitle(activity.getString(config.titleRes))
            .setContentView { _, _ ->
                selectorView!!
            }
            .setFullScreenWidth(config.fullScreenWidth)
            .setForDistribution(config.forDistribution)
            .setScreenHeightRatio(config.screenHeightRatio)
            .setBottomWithRoundCorner(config.bottomWithRoundCorner)
            .setGravity(config.gravity)
        return this
    }

    /**
     * Throws if called before show has built the dialog, because dialog is lateinit.
     */
    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Only the first call creates the view and records its mode; a later call with a different
     * flag keeps the existing view and forDistribution unchanged.
     */
    fun initSelectorView(isForDistribution: Boolean): AddressDialogBuilder {
        if (selectorView == null) {
            selectorView = AddressSelectorView(isForDistribution, activity)
            forDistribution = isForDistribution
        }
        return this
    }

    /**
     * Returns false before the first show instead of reading the uninitialized dialog.
     */
    fun isShowing(): Boolean {
        if (::dialog.isInitialized) {
            return dialog.isShowing
        }
        return false
    }

    fun setAddressIds(
        provinceId: String?,
        cityId: String?,
        areaId: String?,
        streetId: String?
    ): AddressDialogBuilder {
        selectorView?.updateData(provinceId, cityId, areaId, streetId)
        return this
    }

    fun setAddressNames(
        provinceName: String?,
        cityName: String?,
        areaName: String?,
        streetName: String?
    ): AddressDialogBuilder {
        selectorView?.updateDataName(provinceName, cityName, areaName, streetName)
        return this
    }

    /**
     * Completion reports the selection first and then dismisses, so onDismiss follows
     * onAddressSelected. The cancel and dismiss listeners go on the config builder, so they only
     * apply if set before the first show.
     */
    fun setListener(listener: OnAddressSelectListener): AddressDialogBuilder {
        // Registered on the current view only, so call this after initSelectorView; the callback
        // receives this builder as its dialog argument.
        selectorView?.setOnSelectCompletedListener { province, city, area, street ->
            listener.onAddressSelected(this, province, city, area, street)
            dismiss()
        }
        configBuilder.setOnCancelListener {
            listener.onCancel()
        }
        configBuilder.setOnDismissListener { _ ->
            listener.onDismiss()
        }
        return this
    }

    /**
     * The first call builds the dialog from configBuilder and keeps it; every later call shows
     * that same instance again.
     */
    fun show() {
        if (::dialog.isInitialized) {
            dialog.show()
            return
        }

        dialog = configBuilder.build()
        dialog.show()
    }

    /**
     * Fluent settings for applyConfig; unlike the builder's own defaults, fullScreenWidth starts
     * true here and bottomWithRoundCorner is set on its own.
     */
    class DialogConfig {

        @StringRes
        var titleRes: Int = R.string.title_choose_address
        var fullScreenWidth = true
        var screenHeightRatio = 0.8f
        var bottomWithRoundCorner = false
        var gravity = Gravity.BOTTOM
        var forDistribution = false

        fun withBottomWithRoundCorner(bottomWithRoundCorner: Boolean): DialogConfig {
            this.bottomWithRoundCorner = bottomWithRoundCorner
            return this
        }

        fun withFullScreenWidth(isFullScreenWidth: Boolean): DialogConfig {
            this.fullScreenWidth = isFullScreenWidth
            return this
        }

        fun withGravity(gravity: Int): DialogConfig {
            this.gravity = gravity
            return this
        }

        fun withForDistribution(isForDistribution: Boolean): DialogConfig {
            this.forDistribution = isForDistribution
            return this
        }

        /**
         * 对话框高度所占手机高度的比例
         */
        fun withScreenHeightRatio(ratioScreenHeight: Float): DialogConfig {
            this.screenHeightRatio = ratioScreenHeight
            return this
        }

        fun withTitleRes(@StringRes titleRes: Int): DialogConfig {
            this.titleRes = titleRes
            return this
        }
    }
}
