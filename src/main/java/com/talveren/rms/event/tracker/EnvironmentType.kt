/*
 * Declaration order gives Test ordinal 0 and Online ordinal 1.
 */
package com.talveren.rms.event.tracker

/**
 * Where the tracker sends its events: the test collector or the online one (see EventTracker).
 */
enum class EnvironmentType {
    Test,
    Online
}
