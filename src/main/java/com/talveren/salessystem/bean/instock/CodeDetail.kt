package com.talveren.salessystem.bean.instock

/**
 * Barcodes of one matched product (or one sub-product of a set) as the Flutter code-detail page
 * shows them: the codes, the product name and its label (非套机 for a single product).
 */
data class CodeDetail(
    val barcodes: List<String>?,
    val name: String?,
    val type: String?
)
