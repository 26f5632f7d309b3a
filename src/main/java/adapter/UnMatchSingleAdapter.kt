/*
 * Binds each sub-product to its row through the viewModel variable and gives the row a nested
 * UnMatchProductCodeAdapter built from its barcode list.
 */
package adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchSingleBinding
import com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.SingleItem

/** The sub-products of an unmatched set, each with its own barcode list. */
class UnMatchSingleAdapter :
    ItemAdapter<SingleItem<UnMatchOrderProduct>, LinearLayout>(R.layout.item_match_order_un_match_single) {
    override fun bindItem(binding: ViewDataBinding, itemData: SingleItem<UnMatchOrderProduct>) {
        val itemBinding = binding as ItemMatchOrderUnMatchSingleBinding
        itemBinding.viewModel = itemData.data
        // Each bind creates a new code adapter, which draws into the code list of this row's
        // included layout.
        val codeAdapter = UnMatchProductCodeAdapter()
        codeAdapter.renderItems(itemBinding.codeListBinding.llCodeList)
        // Each barcode string is wrapped as an UnMatchProductCode for the nested adapter.
        codeAdapter.setItems(itemData.data.barcodeList.map { UnMatchProductCode(it) })
        itemBinding.executePendingBindings()
    }
}
