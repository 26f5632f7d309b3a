/*
 * Builds a titled address-picker dialog whose content is an AddressSelectorView preselected with
 * the stored codes. The setters return the selector for chaining and only store values, so they
 * take effect on the next create(). create() also keeps the new view in selectorView, which stays
 * null until then.
 */
package com.talveren.address

import androidx.fragment.app.FragmentActivity
import com.talveren.address.dialog.CustomDialog
import com.talveren.address.view.AddressSelectorView

/**
 * Bottom-sheet address picker: setDefaultCodes preselects by codes, create() builds the dialog
 * around an AddressSelectorView, and a completed choice is reported to the listener before the
 * dialog is dismissed.
 */
class AddressSelector(private val activity: FragmentActivity) {
    private var provinceId: String? = null
    private var cityId: String? = null
    private var areaId: String? = null
    private var streetId: String? = null
    private var listener: OnAddressSelectedListener? = null

    var selectorView: AddressSelectorView? = null
        private set

    fun setDefaultCodes(provinceId: String?, cityId: String?, areaId: String?, streetId: String?): AddressSelector {
        this.provinceId = provinceId
        this.cityId = cityId
        this.areaId = areaId
        this.streetId = streetId
        return this
    }

    fun setOnAddressSelectedListener(listener: OnAddressSelectedListener?): AddressSelector {
        this.listener = listener
        return this
    }

    fun setListener(listener: OnAddressSelectedListener?): AddressSelector = setOnAddressSelectedListener(listener)

    fun create(): CustomDialog {
        val view = AddressSelectorView(false, activity)
        view.updateData(provinceId, cityId, areaId, streetId)
        selectorView = view
        // Declared before the view's completion callback that dismisses it, and assigned before
        // the dialog can be shown, so that callback never sees it unset.
        lateinit var dialog: CustomDialog
        view.setOnSelectCompletedListener { province, city, area, street ->
            listener?.onAddressSelected(this, province, city, area, street)
            dialog.dismiss()
        }
        dialog = CustomDialog.Builder(activity)
            .setTitle(activity.getString(R.string.title_choose_address))
            .setContentView { _, _ -> view }
            .setOnCancelListener { listener?.onCancel() }
            .build()
        return dialog
    }
}
