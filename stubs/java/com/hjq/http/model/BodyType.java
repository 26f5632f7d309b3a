/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.model;

/** How the parameters of a body request are sent. */
public enum BodyType {
    /** application/x-www-form-urlencoded (multipart when a parameter is a File) */
    FORM,
    /** application/json */
    JSON
}
