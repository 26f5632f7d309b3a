/*
 * Declares an internal class with no body, members or behaviour.
 */
package androidx.datastore

internal class DataStoreDelegateUtils
