/*
 * Nullable paging counters plus the page's records; there is no page-size field.
 */
package com.talveren.salessystem.bean

/** One page of unmatched-scan logs. */
class UnMatchPage {
    var total: Int? = null
    var current: Int? = null
    var records: List<UnMatchItem>? = null
}
