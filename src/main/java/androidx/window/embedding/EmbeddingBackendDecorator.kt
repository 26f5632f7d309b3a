package androidx.window.embedding

import androidx.annotation.RestrictTo

/**
 * 允许从另一个库创建替代 [EmbeddingBackend] 实现，并通过 [EmbeddingBackend.overrideDecorator] 覆盖默认实现。
 *
 * @see EmbeddingBackend.overrideDecorator
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface EmbeddingBackendDecorator {
    /**
     * Receives the current backend and returns the one to use in its place, which may wrap the one
     * passed in.
     */
    fun decorate(embeddingBackend: EmbeddingBackend): EmbeddingBackend
}
