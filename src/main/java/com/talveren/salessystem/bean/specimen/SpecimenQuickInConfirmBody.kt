package com.talveren.salessystem.bean.specimen

/** Quick sample load submission for one shop (orggrade: the shop's org code). */
class SpecimenQuickInConfirmBody(
    val specimenInfoList: List<SpecimenQuickInConfirmItem>,
    val orggrade: Int?,
)
