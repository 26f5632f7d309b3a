// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout standing where the map would be; getMap() gives its controller. */
public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); setBackgroundColor(0xFFEFEFEF); }

    public AMap getMap() { return map; }
    /**
     * Does nothing here; AMap's own MapView needs this call to create its map.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }
    public void onSaveInstanceState(Bundle outState) { }
    public void onLowMemory() { }
}
