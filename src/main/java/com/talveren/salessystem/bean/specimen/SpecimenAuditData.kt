/*
 * Nests the audit result three levels deep: series hold products and products hold barcode
 * records; every list, and every item in it, may be null.
 */
package com.talveren.salessystem.bean.specimen

/** A quick sample load returned by the audit, to be resubmitted: series, products, barcodes. */
class SpecimenAuditData {
    var id: String? = null
    var productSeriesVOList: List<SeriesVO?>? = null

    class SeriesVO {
        var series: String? = null
        var productVOList: List<ProductVO?>? = null
    }

    class ProductVO {
        var skuCode: String? = null
        var name: String? = null
        var modelBarcodeVOList: List<BarcodeVO?>? = null
    }

    /**
     * One recorded sample: how it was added, its model type, barcode, sample time and directory,
     * all nullable.
     */
    class BarcodeVO {
        var way: Int? = null//1 扫码添加
        var modelType: String? = null//空样 / 实机
        var barcode: String? = null
        var sampleTime: String? = null
        var directory: String? = null
    }
}
