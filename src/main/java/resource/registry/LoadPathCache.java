/*
 * Caches LoadPath objects per data, resource and transcode class triple under a MultiClassKey. A
 * null path passed to put is stored as the shared emptyLoadPath, so get can tell a cached "no
 * path" (it returns emptyLoadPath, checked with isEmptyLoadPath) from a triple never cached (it
 * returns null). Lookups reuse one pooled key so they avoid allocating on each call; put builds a
 * fresh key because a stored key must not change.
 */
package resource.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public class LoadPathCache {
    /**
     * Sentinel for "no load path": a single Object-typed path with no decoders and a unit
     * transcoder.
     */
    public static final LoadPath<?, ?, ?> emptyLoadPath = new LoadPath<Object, Object, Object>(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), UnitTranscoder.<Object>get(), null)), null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * Holds at most one spare lookup key; getAndSet(null) in obtainKey hands it to only one
     * caller, and any other caller allocates its own.
     */
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<?, ?, ?> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        reusableKey.set(key);
        return (LoadPath<Data, TResource, Transcode>) result;
    }

    public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? emptyLoadPath : path);
        }
    }
}
