package com.talveren.salessystem.bean.specimen

/** One sample in a load (forSale 1 empty sample / 2 real machine) or unload submission. */
class SpecimenConfirmItem(
    val barcode: String,
    val imageUrls: List<String>,
    val forSale: Int,
    val name: String,
    val seriesName: String,
    val sku: String,
    val sampleTime: String,
    val orgCode: String,
)
