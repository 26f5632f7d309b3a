// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.maps.model;

public final class Marker {
    private LatLng position;
    private boolean removed;
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return options.getTitle(); }
    /**
     * Only sets a flag here; in AMap, remove also takes the marker off the map.
     */
    public void remove() { removed = true; }
    public boolean isRemoved() { return removed; }
    public void destroy() { removed = true; }
}
