package annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marker kept in the binary.
 */
@SinceKotlin("1.2")
@Retention(AnnotationRetention.BINARY)
annotation class BinaryMarker
