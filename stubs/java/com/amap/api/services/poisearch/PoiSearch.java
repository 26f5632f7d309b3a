// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * POI search over the stand-in's places (no AMap service): the places the query's keyword names,
 * within the bound's radius (nearest first) when one is set, a page of the query's page size.
 */
public class PoiSearch {
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        handler.post(() -> {
            // Only the keyword is matched. The query's category, city, cityLimit, extensions and
            // distanceSort are ignored here, while the real service filters by type and city.
            List<Places.Place> found = Places.named(q.getQueryString());
            if (b != null) {
                List<Places.Place> near = Places.near(b.getCenter(), b.getRange());
                near.retainAll(found);
                found = near;
            }
            ArrayList<PoiItem> page = new ArrayList<>();
            int from = Math.max(0, q.getPageNum() - 1) * q.getPageSize();
            for (int i = from; i < found.size() && page.size() < q.getPageSize(); i++) {
                page.add(found.get(i).toPoi(b == null ? null : b.getCenter()));
            }
            if (listener != null) listener.onPoiSearched(new PoiResult(q, page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void searchPOIIdAsyn(String poiId) {
        handler.post(() -> {
            PoiItem item = null;
            for (Places.Place p : Places.ALL) {
                if (p.id.equals(poiId)) item = p.toPoi(null);
            }
            if (listener != null) listener.onPoiItemSearched(item, item == null ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum;
        private int pageSize = 20;
        private String extensions = EXTENSIONS_BASE;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private LatLonPoint location;

        public Query(String query, String ctgr) { this(query, ctgr, ""); }

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            // The isDistanceSort argument is dropped, so it does not affect the result here; the
            // real bound uses it to choose distance ordering.
            this(center, radiusInMeters);
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
    }
}
