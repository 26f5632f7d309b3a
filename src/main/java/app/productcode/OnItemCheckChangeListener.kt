/*
 * Callback with no arguments, fired when an item's check state changes.
 */
package app.productcode

interface OnItemCheckChangeListener{
    fun onChange()
}
