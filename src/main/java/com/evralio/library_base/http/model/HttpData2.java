package com.evralio.library_base.http.model;

import java.util.List;

/** The response envelope whose data is a plain list. */
public class HttpData2<T> extends HttpData<List<T>> {
}
