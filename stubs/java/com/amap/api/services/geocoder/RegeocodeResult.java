// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery regeocodeQuery;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        regeocodeQuery = query;
        regeocodeAddress = address;
    }

    public RegeocodeQuery getRegeocodeQuery() { return regeocodeQuery; }
    public RegeocodeAddress getRegeocodeAddress() { return regeocodeAddress; }
}
