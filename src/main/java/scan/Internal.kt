/*
 * Marker annotation with source retention, so it is absent at runtime.
 */
package scan

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Internal
