/*
 * Empty classes, used only for their simple names.
 */
package app.trace

/**
 * Marker types whose simple names TraceLocator puts into its synthetic frames.
 */
class PrimaryFrameMarker

class SecondaryFrameMarker
