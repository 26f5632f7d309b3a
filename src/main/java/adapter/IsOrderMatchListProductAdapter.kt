/*
 * Binds each detail line of a receipt to its row and turns a tap on the row into a check toggle.
 * The toggle changes the line object itself, so the check state lives in the data the caller
 * passed in, not in the view.
 */
package adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean
import com.talveren.salessystem.databinding.ItemIsOrderMatchProductBinding
import com.talveren.salessystem.utils.ItemAdapter

/**
 * Detail lines of one matched receipt. Tapping a line flips its check, redraws it and reports it
 * to the listener together with its receipt.
 */
class IsOrderMatchListProductAdapter(private val order: OrderProductMatchBean) :
    ItemAdapter<InventoryReceiptDetailMatchVO, LinearLayout>(R.layout.item_is_order_match_product) {

    private var productCheckChangeListener: ReceiptMatchListener? = null

    fun setProductCheckChangeListener(listener: ReceiptMatchListener?) {
        productCheckChangeListener = listener
    }

    override fun bindItem(binding: ViewDataBinding, itemData: InventoryReceiptDetailMatchVO) {
        val itemBinding = binding as ItemIsOrderMatchProductBinding
        itemBinding.product = itemData
        itemBinding.contentLayout.setOnClickListener {
            // Re-setting the same object makes the binding redraw the check. A null listener means
            // only the redraw happens, and the listener always gets a one-element list.
            itemData.isCheck = !itemData.isCheck
            itemBinding.product = itemData
            productCheckChangeListener?.onMatched(listOf(itemData), order)
        }
        itemBinding.executePendingBindings()
    }
}
