/*
 * Holds the counts and title for one product sub-row; only scanCount is mutable.
 */
package adapter

import com.talveren.salessystem.utils.ItemAdapter

data class ProductSubItem(
    val waitCount: String, // 待打印
    var scanCount: String, // 已扫描
    val productTitle: String, // 产品标题
) : ItemAdapter.Item
