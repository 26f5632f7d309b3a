/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT,
    NO_CACHE,
    ONLY_CACHE,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
