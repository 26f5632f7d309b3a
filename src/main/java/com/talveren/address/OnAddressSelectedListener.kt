package com.talveren.address

import com.talveren.address.bean.AddressSimpleBean

/**
 * Callbacks of an AddressSelector.
 */
interface OnAddressSelectedListener {
    /**
     * The four levels were chosen (a level without entries below repeats the one above).
     */
    fun onAddressSelected(selector: AddressSelector, province: AddressSimpleBean,
                          city: AddressSimpleBean, area: AddressSimpleBean, street: AddressSimpleBean)

    /**
     * The dialog was cancelled without a choice.
     */
    fun onCancel()
}
