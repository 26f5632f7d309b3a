/*
 * Builds a URL from a base and query parameters. Each key and value is URL-encoded, and several
 * values for one key are joined with commas.
 */
package com.talveren.salessystem.utils

import java.net.URLEncoder

class UrlBuilder(baseUrl: String)
{
	/**
	 * Trims one trailing slash, so "base/" and "base" give the same result.
	 */
	private val baseUrl = if (baseUrl.endsWith("/")) baseUrl.dropLast(1) else baseUrl
	private val params = mutableMapOf<String, List<String>>()

	fun addParam(key: String, values: List<String>): UrlBuilder
	{
		// A list that is empty or holds an empty string is skipped, and a repeated key replaces
		// its earlier values.
		if (values.isNotEmpty() && values.all { it.isNotEmpty() })
		{
			params[key] = values.toMutableList()
		}
		return this
	}

	private fun buildQuery(params: Map<String, List<String>>): String
	{
		return params.entries.joinToString("&") { (key, values) ->
			"${URLEncoder.encode(key, "UTF-8")}=${values.joinToString(",") { URLEncoder.encode(it, "UTF-8") }}"
		}
	}

	fun build(): String
	{
		val queryParams = buildQuery(params)
		// With no stored parameters, the bare base is returned without a "?".
		return if (queryParams.isNotEmpty()) "$baseUrl?$queryParams" else baseUrl
	}

}
