/*
 * Holds an optional close callback that receives the value of type T.
 */
package di.definition

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
