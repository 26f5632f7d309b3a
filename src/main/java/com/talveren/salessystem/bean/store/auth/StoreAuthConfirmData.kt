package com.talveren.salessystem.bean.store.auth

/** Store certification submission; operateType 0 new, 1 edit of an existing certification. */
class StoreAuthConfirmData(
    val form: StoreAuthConfirmForm,
    val operateType: Int,
)
