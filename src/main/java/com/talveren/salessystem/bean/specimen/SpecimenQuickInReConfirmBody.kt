package com.talveren.salessystem.bean.specimen

/** Resubmission of an audited quick sample load (orgParentCodeErp: the audit record id). */
class SpecimenQuickInReConfirmBody(
    val specimenInfoList: List<SpecimenQuickInConfirmItem>,
    val orggrade: Int?,
    val orgParentName: String?,
    val orgParentCodeErp: String?,
)
