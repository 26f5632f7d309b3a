/*
 * Declares an empty final class with no members or behaviour.
 */
package com.evralio.library_base.utils;

public final class ReservedUtil {
}
