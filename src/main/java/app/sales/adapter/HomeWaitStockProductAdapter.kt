/*
 * Binds a HistoryProductDetailBean into the wait-stock product row: its name, a count string
 * chosen by mode, an optional gift tag and an installed-count label. bindItem reads the three
 * public vars on every bind, so set them before the list binds.
 */
package app.sales.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.HistoryProductDetailBean
import com.talveren.salessystem.databinding.ItemHomeWaitStockProductBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.parseIntOrZero

class HomeWaitStockProductAdapter :
    ItemAdapter<HistoryProductDetailBean, LinearLayout>(R.layout.item_home_wait_stock_product) {
    /**
     * Any value other than 1 or 2 selects the ensureNumber/number form below.
     */
    var mode = -1
    var giftVisible = true
    var installCountEnabled = false

    override fun bindItem(binding: ViewDataBinding, itemData: HistoryProductDetailBean) {
        binding as ItemHomeWaitStockProductBinding
        binding.tvName.text = itemData.name
        if (1 == mode) {
            binding.tvCount.text =
                if (!TextUtils.isEmpty(itemData.number)) itemData.number else "0"
        } else if (2 == mode) {
            binding.tvCount.text =
                if (!TextUtils.isEmpty(itemData.number)) itemData.number else "0"
        } else {
            // Example: ensureNumber "3" and number "" give "3/0"; an empty ensureNumber gives "0"
            // whatever number holds.
            binding.tvCount.text =
                if (!TextUtils.isEmpty(itemData.ensureNumber)) itemData.ensureNumber + "/" + (if (!TextUtils.isEmpty(
                        itemData.number
                    )
                ) itemData.number else "0") else "0"
        }
        binding.tvGift.visibility = if (itemData.isGiftBool && !giftVisible) View.VISIBLE else View.GONE
        binding.tvInstallCount.text = "已安装x" + itemData.installedNumber
        // Shown only when installedNumber, read through parseIntOrZero, is above zero and
        // installCountEnabled is true; the label text is set either way.
        binding.tvInstallCount.visibility =
            if (itemData.installedNumber.parseIntOrZero() > 0 && installCountEnabled) View.VISIBLE else View.GONE
    }
}
