/*
 * Parsed reply of the geocoding calls: every status field is text, so success is a string
 * comparison, and geocodes starts empty rather than null, so check it is non-empty before reading
 * the first match.
 */
package com.talveren.salessystem.bean.amap

/** The envelope of AMap's REST API (restapi.amap.com): status "1" is success. */
class AMapResponse {
    var status: String? = null
    var info: String? = null
    var infocode: String? = null
    var count: String? = null
    var regeocode: Any? = null
    /** Geocoding results (v3/geocode/geo), best match first. */
    var geocodes: List<Geocode> = emptyList()

    /** One geocoding result: the street and house number found for the address. */
    class Geocode {
        var street: String? = null
        var number: String? = null
    }
}
