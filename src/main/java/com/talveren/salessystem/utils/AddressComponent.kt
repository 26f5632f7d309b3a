/*
 * Holds one address split into province, city, district and a detail line, each of which may be
 * left out.
 */
package com.talveren.salessystem.utils

data class AddressComponent(
	val province: String = "",
	val city: String = "",
	val district: String = "",
	val detail: String = ""
)
