package com.talveren.salessystem.bean.amap

/** The envelope of AMap's REST API (restapi.amap.com): status "1" is success. */
class AMapResponse {
    var status: String? = null
    var info: String? = null
    var infocode: String? = null
    var count: String? = null
    var regeocode: Any? = null
}
