/*
 * Coordinates are Strings sent as given; orderIds lists the orders, and nothing here enforces
 * their order.
 */
package com.talveren.salessystem.bean

/** The request for a recommended delivery route: the start point and the orders to visit. */
class RecommendedRouteRequestData {
    var longitude: String? = null
    var latitude: String? = null
    var orderIds: List<String>? = null
}
