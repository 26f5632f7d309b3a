/*
 * Subclasses bind the code row and then call bindSelector, which wires the select icon and the tap
 * handler from the selectMode flag. setBarcodes and attachTo only forward to ItemAdapter's
 * setItems and renderItems, under the names the scan-log rows use.
 */
package barcode

import app.productcode.OnItemCheckChangeListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.ProductMessageItem.ProductMessageCodeItem
import com.talveren.salessystem.utils.ItemAdapter

/**
 * The barcodes of one scan-log row, drawn straight into the row's code list. In multi-select
 * mode each code shows its select icon and a tap toggles it, then the listener is told.
 */
abstract class BarcodeListAdapter(
    layoutId: Int,
    private val listener: OnItemCheckChangeListener,
    private val selectMode: Boolean
) : ItemAdapter<ProductMessageCodeItem, ViewGroup>(layoutId) {

    fun setBarcodes(barcodes: List<ProductMessageCodeItem>?) {
        setItems(barcodes)
    }

    fun attachTo(container: ViewGroup) {
        renderItems(container)
    }

    /**
     * The icon is set in both modes so it matches item.isSelected, and a tap changes the item
     * itself before notifying. Without select mode the handler is removed and the row made
     * unclickable, so a tap does nothing.
     */
    protected fun bindSelector(root: View, selector: ImageView, item: ProductMessageCodeItem) {
        selector.visibility = if (selectMode) View.VISIBLE else View.GONE
        selector.setImageResource(if (item.isSelected) R.drawable.icon_scan_select else R.drawable.icon_scan_un_select)
        if (selectMode) {
            root.setOnClickListener {
                item.isSelected = !item.isSelected
                selector.setImageResource(if (item.isSelected) R.drawable.icon_scan_select else R.drawable.icon_scan_un_select)
                listener.onChange()
            }
        } else {
            root.setOnClickListener(null)
            root.isClickable = false
        }
    }
}
