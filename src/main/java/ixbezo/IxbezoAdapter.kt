/*
 * Renders stock products, each followed by its barcodes. A product row binds the product, then a
 * fresh nested IxbezoAdapter turns that product's barcodeList into code rows rendered inside
 * llCode.
 */
package ixbezo

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemIxbezoCodeBinding
import com.talveren.salessystem.databinding.ItemIxbezoProductSingleBinding
import com.talveren.salessystem.utils.ItemAdapter

/**
 * 商品不完美配置Adapter
 *
 */
class IxbezoAdapter : ItemAdapter<IxbezoItem, LinearLayout>(R.layout.item_ixbezo_product_single) {
    /**
     * View types 0 and 1 must match IxbezoItem.itemType: 0 for a product row, 1 for a
     * barcode row.
     */
    init {
        putItemLayout(0, R.layout.item_ixbezo_product_single)
        putItemLayout(1, R.layout.item_ixbezo_code)
    }

    override fun bindItem(binding: ViewDataBinding, itemData: IxbezoItem) {
        // Each cast relies on the layout chosen from this item's getItemType, which is the code
        // layout only when no product is set.
        if (itemData.code != null) {
            binding as ItemIxbezoCodeBinding
            binding.code = itemData.code
        }
        if (itemData.data != null) {
            binding as ItemIxbezoProductSingleBinding
            binding.item = itemData.data
            // A new nested adapter is built on every bind, so barcode rows are never reused
            // between products.
            val ixbezoAdapter = IxbezoAdapter()
            ixbezoAdapter.setItems(
                itemData.data!!.barcodeList!!.map {
                    IxbezoItem(
                        null,
                        code = it
                    )
                })
            ixbezoAdapter.renderItems(binding.llCode)
        }
    }
}
