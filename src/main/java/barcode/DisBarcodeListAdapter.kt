/*
 * Binds a distribution-log code row through the layout's codeItem variable, then hands its root
 * and selector image to the shared bindSelector.
 */
package barcode

import app.productcode.OnItemCheckChangeListener
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.ProductMessageItem.ProductMessageCodeItem
import com.talveren.salessystem.databinding.ItemProductMessageBarcodeDisBinding

/** Barcodes of a row in the distribution scan log (item_product_message_barcode_dis). */
class DisBarcodeListAdapter(listener: OnItemCheckChangeListener, selectMode: Boolean) :
    BarcodeListAdapter(R.layout.item_product_message_barcode_dis, listener, selectMode) {

    override fun bindItem(binding: ViewDataBinding, itemData: ProductMessageCodeItem) {
        val codeBinding = binding as ItemProductMessageBarcodeDisBinding
        codeBinding.setCodeItem(itemData)
        // The bound values are applied before bindSelector sets the selector's visibility and
        // icon.
        codeBinding.executePendingBindings()
        bindSelector(codeBinding.root, codeBinding.selectorImage, itemData)
    }
}
