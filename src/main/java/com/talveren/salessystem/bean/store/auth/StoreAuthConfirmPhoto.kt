package com.talveren.salessystem.bean.store.auth

/** One certification photo: its uploaded url and block type (1 door, 2 product area, 3 cashier). */
class StoreAuthConfirmPhoto(
    val photoUrl: String,
    val type: Int,
)
