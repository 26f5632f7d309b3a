/*
 * Declares an empty class with no fields or methods.
 */
package com.evralio.library_base.utils;

public class ViewHotZoneClickUtils {
}
