// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer with an empty result and an error code).
package com.amap.api.navi;

public enum AmapPageType { ROUTE, NAVI }
