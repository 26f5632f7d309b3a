/*
 * Makes synthetic stack frames tagged with a marker class name, placed at the line here that
 * creates each Exception.
 */
package app.trace

class TraceLocator {
    fun primaryFrame(): StackTraceElement =
        TraceUtil.stackTraceOf(Exception(), PrimaryFrameMarker::class.java.simpleName)

    fun secondaryFrame(): StackTraceElement =
        TraceUtil.stackTraceOf(Exception(), SecondaryFrameMarker::class.java.simpleName)
}
