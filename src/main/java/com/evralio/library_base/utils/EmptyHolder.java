/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.evralio.library_base.utils;

public class EmptyHolder {
}
