/*
 * Three nullable lists of sample photo strings, one for each certification block.
 */
package com.talveren.salessystem.bean.store.auth

/** Sample photos shown in each certification block. */
class StoreAuthImageTemplateData {
    var doorPhoto: List<String>? = null
    var productAreaPhotos: List<String>? = null
    var cashierArea: List<String>? = null
}
