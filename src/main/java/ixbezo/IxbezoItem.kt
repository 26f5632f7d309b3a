/*
 * Row data for IxbezoAdapter: type 0 when a product is set, otherwise type 1.
 */
package ixbezo

import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.utils.ItemAdapter

class IxbezoItem(val data: StockProductsBean?, val code: String?) : ItemAdapter.Item {
    override fun getItemType(): Int = if (data != null) 0 else 1
}
