// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom)); }
    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, -1)); }
    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(new CameraPosition(null, zoom, 0, 0)); }
}
