package com.talveren.salessystem.bean.store.auth

import java.math.BigDecimal

/** The store certification form: store, location and the photos of the three blocks. */
class StoreAuthConfirmForm(
    val auditId: String?,
    val orgId: String?,
    val orgName: String?,
    val longitude: BigDecimal?,
    val latitude: BigDecimal?,
    val fullAddress: String?,
    val detailAddress: String?,
    val confirmPhotos: List<StoreAuthConfirmPhoto>,
)
