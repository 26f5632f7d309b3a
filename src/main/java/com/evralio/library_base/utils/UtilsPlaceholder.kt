/*
 * Declares an empty class with no members in the utils package.
 */
package com.evralio.library_base.utils

class UtilsPlaceholder
