/*
 * Callback that receives the receipt detail matches found for an order product, together with that
 * product bean.
 */
package adapter

import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean

interface ReceiptMatchListener {
    fun onMatched(
        result: List<InventoryReceiptDetailMatchVO>,
        orderProductMatchBean: OrderProductMatchBean
    )
}
