/*
 * Contract for objects whose accumulated state reset clears.
 */
package scan

interface Resettable {
    fun reset()
}
