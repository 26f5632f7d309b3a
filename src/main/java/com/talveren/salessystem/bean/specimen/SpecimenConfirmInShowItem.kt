/*
 * List item of the sample-load confirm page, pairing a product with its series header data, chosen
 * date and photo state.
 */
package com.talveren.salessystem.bean.specimen

import android.net.Uri
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import java.io.File

//上样确认页展示的item
class SpecimenConfirmInShowItem(
    val seriesName: String = "",
    var seriesCount: Int = 0,//该系列展示的品类总数
    val isForSale: Boolean = true,//是否是供销产品
    val sku: String = "",
    val barcode: String = "",
    var isShowHeader: Boolean = false,//是否展示header信息
    val productData: StockProductsBean,
    var selectDate: String = "",//上样时间 yyyy-MM-dd
    var imgUrl: String = "",//已上传的图片地址
) {
    @Transient var file: File? = null // the local photo before upload: not part of the item's JSON
    /**
     * fileUri, uploadProgress and the two Rq values are not constructor parameters, so a new item
     * always starts with null, -1 and 0.
     */
    var fileUri: Uri? = null
    var uploadProgress: Int = -1
    var selectDateRq: Int = 0
    var selectImgRq: Int = 0
}
