/*
 * Plain mutable holder pairing an integer index with a text label.
 */
package app.model

class StateHolder {
    var index: Int = 0
    var label: String = ""

}
