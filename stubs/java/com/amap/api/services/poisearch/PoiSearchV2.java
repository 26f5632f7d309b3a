// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/** The newer POI search API: the older one's search (PoiSearch), answering with the newer item types. */
public class PoiSearchV2 {
    public static final String EXTENSIONS_ALL = PoiSearch.EXTENSIONS_ALL;
    public static final String EXTENSIONS_BASE = PoiSearch.EXTENSIONS_BASE;
    private final PoiSearch search;
    private Query query;
    private SearchBound bound;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /**
     * Unlike the SDK's PoiSearchV2, whose constructor throws AMapException (for example when the
     * privacy consent calls have not been made), this stub's constructor declares no exception and
     * always builds the search.
     */
    public PoiSearchV2(Context context, Query query) {
        this.query = query;
        this.search = new PoiSearch(context, query);
    }

    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; search.setQuery(query); }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; search.setBound(bound); }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        search.setOnPoiSearchListener(listener == null ? null : new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                ArrayList<PoiItemV2> pois = new ArrayList<>();
                for (PoiItem p : result.getPois()) pois.add(new PoiItemV2(p));
                listener.onPoiSearched(new PoiResultV2((Query) result.getQuery(), pois), rCode);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
                listener.onPoiItemSearched(item == null ? null : new PoiItemV2(item), rCode);
            }
        });
    }

    public void searchPOIAsyn() { search.searchPOIAsyn(); }
    public void searchPOIIdAsyn(String poiId) { search.searchPOIIdAsyn(poiId); }

    public static class Query extends PoiSearch.Query {
        public Query(String query, String ctgr) { super(query, ctgr); }
        public Query(String query, String ctgr, String city) { super(query, ctgr, city); }
    }

    public static class SearchBound extends PoiSearch.SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) { super(center, radiusInMeters); }
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) { super(center, radiusInMeters, isDistanceSort); }
    }
}
