package com.talveren.salessystem.bean.specimen

/** Sample load (type 1) or unload (type 2) submission. */
class SpecimenConfirmBody(
    val specimenInfoList: List<SpecimenConfirmItem>,
    val type: Int,
)
