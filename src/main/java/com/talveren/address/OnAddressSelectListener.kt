/*
 * Receives an AddressDialogBuilder's outcome: the four chosen address levels on completion,
 * followed by dismissal, or a cancellation.
 */
package com.talveren.address

import com.talveren.address.bean.AddressSimpleBean

interface OnAddressSelectListener {
    /**
     * 地址选择完成监听
     */
    fun onAddressSelected(dialog: AddressDialogBuilder, province: AddressSimpleBean,
                          city: AddressSimpleBean, area: AddressSimpleBean, street: AddressSimpleBean)

    /**
     * 对话框消失
     */
    fun onDismiss()

    /**
     * 对话框被取消
     */
    fun onCancel()
}
