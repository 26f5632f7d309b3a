package adapter

import com.talveren.salessystem.utils.ItemAdapter

/** One barcode of an unmatched product on the smart-matching confirm page. */
data class UnMatchProductCode(val code: String) : ItemAdapter.Item
