// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout where the navigation map would be. */
public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;
    private int showMode = 1;

    public AMapNaviView(Context context) { this(context, null); }
    public AMapNaviView(Context context, AttributeSet attrs) { super(context, attrs); setBackgroundColor(0xFFEFEFEF); }

    /**
     * Only posts onNaviViewLoaded to a listener that is already set, so the listener must be set
     * before this call.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (listener != null) post(() -> { if (listener != null) listener.onNaviViewLoaded(); });
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) { this.listener = listener; }

    public void setShowMode(int mode) {
        showMode = mode;
        if (listener != null) listener.onNaviViewShowMode(mode);
    }

    public int getShowMode() { return showMode; }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { listener = null; }
    public void onSaveInstanceState(Bundle outState) { }
}
