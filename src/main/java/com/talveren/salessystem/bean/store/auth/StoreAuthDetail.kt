/*
 * Holder of an earlier certification; each block's photos are a separate nullable list, and
 * auditId is numeric.
 */
package com.talveren.salessystem.bean.store.auth

/** An earlier store certification: its audit id, dealer and the photos of each block. */
class StoreAuthDetail {
    var auditId: Long? = null
    var dealerName: String? = null
    var doorPhoto: List<String>? = null
    var productAreaPhotos: List<String>? = null
    var cashierArea: List<String>? = null
}
