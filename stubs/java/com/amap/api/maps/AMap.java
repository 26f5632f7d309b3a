// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.maps;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller. No map is drawn; the camera position and markers are kept, a camera move
 * reports onCameraChange / onCameraChangeFinish to the listener, and the map reports itself loaded
 * as soon as a load listener is set.
 */
public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener cameraChangeListener;
    private AMapGestureListener gestureListener;
    private boolean myLocationEnabled;
    private int mapType = MAP_TYPE_NORMAL;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) listener.onMapLoaded();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }
    public void setAMapGestureListener(AMapGestureListener listener) { gestureListener = listener; }
    /**
     * The click listener is dropped here, so onMapClick is never called, unlike the AMap SDK,
     * which calls it on taps.
     */
    public void setOnMapClickListener(OnMapClickListener listener) { }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        // The zoom is not held within getMinZoomLevel and getMaxZoomLevel here, unlike the AMap
        // SDK, which keeps the camera's zoom in that range.
        cameraPosition = new CameraPosition(p.target != null ? p.target : cameraPosition.target,
                p.zoom >= 0 ? p.zoom : cameraPosition.zoom, p.tilt, p.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }
    /**
     * The duration and callback are ignored here: the move happens at once and the callback is
     * never told that it finished, unlike the AMap SDK.
     */
    public void animateCamera(CameraUpdate update, long duration, Object callback) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        return m;
    }

    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void clear() {
        for (Marker m : markers) m.remove();
        markers.clear();
    }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public float getMaxZoomLevel() { return 20; }
    public float getMinZoomLevel() { return 3; }
}
