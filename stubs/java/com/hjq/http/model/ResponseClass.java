/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.model;

/** Names the result type of a synchronous execute(), e.g. new ResponseClass<HttpData<Bean>>() {}. */
public abstract class ResponseClass<T> {
}
