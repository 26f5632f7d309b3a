/*
 * Declares one boolean back-press hook for implementers; what the result means is decided by
 * whoever calls it.
 */
package com.evralio.library_base.interfaceImpl;

public interface IHandleBack {
    boolean onBackPressed();
}
