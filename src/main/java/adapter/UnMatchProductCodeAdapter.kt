/*
 * Binds each UnMatchProductCode through the layout's productCode variable.
 */
package adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchProductCodeBinding
import com.talveren.salessystem.utils.ItemAdapter

/** The barcodes of an unmatched product, one row each. */
class UnMatchProductCodeAdapter :
    ItemAdapter<UnMatchProductCode, LinearLayout>(R.layout.item_match_order_un_match_product_code) {
    /**
     * Only the code string is handed to the binding, not the whole item.
     */
    override fun bindItem(binding: ViewDataBinding, itemData: UnMatchProductCode) {
        (binding as ItemMatchOrderUnMatchProductCodeBinding).productCode = itemData.code
        // Applies the variable now instead of on the next frame.
        binding.executePendingBindings()
    }
}
