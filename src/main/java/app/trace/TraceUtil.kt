/*
 * Rewrites a throwable's top frame into a synthetic one: the class is the coroutine tag plus a
 * given name, the method is an underscore, and file and line are kept.
 */
package app.trace

object TraceUtil {
    private const val COROUTINE_TAG = "_COROUTINE"

    fun stackTraceOf(throwable: Throwable, name: String): StackTraceElement = buildTrace(throwable, name)

    fun buildTrace(throwable: Throwable, name: String): StackTraceElement {
        val element = throwable.stackTrace[0]
        return StackTraceElement(
            COROUTINE_TAG + "." + name,
            "_",
            element.fileName,
            element.lineNumber
        )
    }

    fun getCoroutineTag(): String = COROUTINE_TAG
}
