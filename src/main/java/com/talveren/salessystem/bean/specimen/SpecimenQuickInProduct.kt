package com.talveren.salessystem.bean.specimen

/**
 * A sample on the quick-in list: scanned (TYPE_SCAN_ADD) or added by hand (TYPE_MANUAL_ADD);
 * modelType is MODEL_TYPE_SPECIMEN (empty sample) or MODEL_TYPE_REAL; oldTime/oldImage come from
 * an earlier audited submission.
 */
class SpecimenQuickInProduct(
    val type: String = "",
    val skuCode: String = "",
    val name: String? = null,
    val modelType: String = "",
    val seriesName: String? = null,
    val barcode: String? = null,
    var oldTime: String? = null,
    val oldImage: String? = null,
)
