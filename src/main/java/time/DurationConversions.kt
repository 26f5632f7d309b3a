/*
 * Converts between Kotlin and java.time durations through whole seconds plus a nanosecond part.
 */
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 *  s : nano
 */
@ExperimentalTime
@SinceKotlin("1.3")
public fun Duration.toDuration(): java.time.Duration {
    // For example, 1.5 s splits into 1 second and 500,000,000 nanoseconds.
    return toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }
}

/**
 * s : nano
 */
@ExperimentalTime
@SinceKotlin("1.3")
public fun java.time.Duration.toLong(): Duration {
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
}
