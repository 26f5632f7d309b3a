/*
 * Top-level functions that forward each call unchanged to the matching EmbeddingBackend companion
 * member, which gets the backend instance, overrides its decorator or resets it.
 */
package androidx.window.embedding

import android.content.Context
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun getInstance(context: Context): EmbeddingBackend =
    EmbeddingBackend.getInstance(context)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideDecorator(decorator: EmbeddingBackendDecorator) =
    EmbeddingBackend.overrideDecorator(decorator)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun reset() = EmbeddingBackend.reset()
