/*
 * Binds a pro-log code row through its codeItem variable and passes the root and selector image on
 * to bindSelector from the base adapter.
 */
package barcode

import app.productcode.OnItemCheckChangeListener
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.ProductMessageItem.ProductMessageCodeItem
import com.talveren.salessystem.databinding.ItemProductMessageBarcodeBinding

/** Barcodes of a row in the pro scan log (item_product_message_barcode). */
class ProBarcodeListAdapter(listener: OnItemCheckChangeListener, selectMode: Boolean) :
    BarcodeListAdapter(R.layout.item_product_message_barcode, listener, selectMode) {

    override fun bindItem(binding: ViewDataBinding, itemData: ProductMessageCodeItem) {
        val codeBinding = binding as ItemProductMessageBarcodeBinding
        codeBinding.setCodeItem(itemData)
        codeBinding.executePendingBindings()
        // Runs after executePendingBindings, so the selector state is set once the codeItem values
        // are in place.
        bindSelector(codeBinding.root, codeBinding.selectorImage, itemData)
    }
}
