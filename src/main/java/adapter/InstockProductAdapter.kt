/*
 * Binds each GoodsListBean to a stock-in row, showing the name and either the confirmed count
 * alone or a confirmed/required pair, depending on mode.
 */
package adapter

import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.talveren.salessystem.R
import com.talveren.salessystem.bean.GoodsListBean
import com.talveren.salessystem.databinding.AdapterInstockProductItemBinding
import com.talveren.salessystem.utils.ItemAdapter

class InstockProductAdapter : ItemAdapter<GoodsListBean, LinearLayout>(R.layout.adapter_instock_product_item) {

    /**
     * Any value other than 1, including the default -1, selects the confirmed/required display.
     */
    var mode = -1

    override fun bindItem(binding: ViewDataBinding, itemData: GoodsListBean) {
        val dataBinding = binding as AdapterInstockProductItemBinding
        // Rows with a null bean are skipped without setting any text.
        val bean = itemData.bean ?: return
        dataBinding.goodsNameView.text = bean.name
        if (mode == 1) {
            // A null or empty ensureNumber shows as "0".
            dataBinding.numView.text = if (bean.ensureNumber.isNullOrEmpty()) "0" else bean.ensureNumber
        } else {
            val instockNum = if (bean.ensureNumber.isNullOrEmpty()) "0" else bean.ensureNumber
            val needNum = if (bean.number.isNullOrEmpty()) "0" else bean.number
            // For example, ensureNumber "3" with an empty number gives "3/0".
            dataBinding.numView.text = "$instockNum/$needNum"
        }
    }
}
