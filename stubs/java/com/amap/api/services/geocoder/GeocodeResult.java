// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery geocodeQuery;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> list) {
        geocodeQuery = query;
        geocodeAddressList = list == null ? new ArrayList<>() : list;
    }

    public GeocodeQuery getGeocodeQuery() { return geocodeQuery; }
    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
