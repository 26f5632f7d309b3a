package resource.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Factories grouped under string keys. Results follow the order of keys, then insertion order
 * within each key's list.
 */
public class ModelRegistry {
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<ModelEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Adds a new entry to the end of the entries registered under the given key.
     *
     * @param key           The key the entry is registered under.
     * @param factory       The {@link ModelLoaderFactory} to add.
     * @param modelClass    The data class that the factory will be able to handle.
     * @param resourceClass The resource class that the factory can decode to.
     * @param <T>           The type of data that the factory will be able to handle.
     * @param <R>           The type of resource that the factory can decode data to.
     */
    public synchronized <T, R> void append(
            @NonNull String key,
            @NonNull ModelLoaderFactory<T, R> factory,
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        getOrCreateEntries(key).add(new ModelEntry<>(modelClass, resourceClass, factory));
    }

    /**
     * Returns a list of {@link ModelLoaderFactory}s capable of returning decoded resource types.
     *
     * @param modelClass    The data class that the factory can handle.
     * @param resourceClass The resource class that the factory can decode to.
     * @param <T>           The type of data that the factory can handle.
     * @param <R>           The type of resource that the factory can decode.
     */
    @NonNull
    public synchronized <T, R> List<ModelLoaderFactory<T, R>> getLoaders(
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        List<ModelLoaderFactory<T, R>> result = new ArrayList<>();
        // Keys without a list are skipped. getOrCreateEntries keeps both structures in step, but
        // setKeyOrder can add keys that have no list yet.
        for (String key : keys) {
            List<ModelEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ModelEntry<?, ?> entry : entries) {
                // Matches when the entry's model class is the requested class or a supertype, and
                // its resource class is the requested resource class or a subtype.
                if (entry.handles(modelClass, resourceClass)) {
                    result.add((ModelLoaderFactory<T, R>) entry.factory);
                }
            }
        }

        return result;
    }

    /**
     * On first use the key goes to the end of the order and gets an empty list. Later calls return
     * that same list.
     */
    @NonNull
    public final synchronized List<ModelEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<ModelEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }

        return entries;
    }

    /**
     * Returns a list of resource {@link Class}es that registered factories can produce for the given model and
     * resource data types.
     *
     * @param modelClass    The model class the factory must be able to handle.
     * @param resourceClass The resource class the factory must return.
     * @param <Model>       The type of the model the given class represents.
     * @param <Resource>    The type of the resource types the factory must return.
     */
    @NonNull
    public synchronized <Model, Resource> List<Class<Resource>> getResourceClasses(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Resource> resourceClass) {
        List<Class<Resource>> result = new ArrayList<>();
        for (String key : keys) {
            List<ModelEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ModelEntry<?, ?> entry : entries) {
                // Each resource class appears once, at the position of its first matching entry.
                if (entry.handles(modelClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    Class<Resource> resClass = (Class<Resource>) entry.resourceClass;
                    result.add(resClass);
                }
            }
        }
        return result;
    }

    public synchronized <T, R> void addFirst(
            @NonNull String key,
            @NonNull ModelLoaderFactory<T, R> factory,
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        // Index 0 puts this factory ahead of earlier ones under the same key. It does not move the
        // key itself within the order.
        getOrCreateEntries(key).add(0, new ModelEntry<>(modelClass, resourceClass, factory));
    }

    /**
     * Listed keys come first, in the given order; previously known keys that are not listed keep
     * their old relative order after them. Example: keys [a, b, c] with keysInOrder [c, x] gives
     * [c, x, a, b]. Duplicates in keysInOrder are kept as given.
     */
    public synchronized void setKeyOrder(@NonNull List<String> keysInOrder) {
        List<String> previousKeys = new ArrayList<>(keys);
        keys.clear();
        for (String key : keysInOrder) {
            keys.add(key);
        }
        for (String previousKey : previousKeys) {
            if (!keysInOrder.contains(previousKey)) {
                keys.add(previousKey);
            }
        }
    }

    public static class ModelEntry<T, R> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final Class<R> resourceClass;
        public final ModelLoaderFactory<T, R> factory;

        public ModelEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ModelLoaderFactory<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        public boolean handles(
                @NonNull Class<?> modelClass,
                @NonNull Class<?> resourceClazz) {
            return dataClass.isAssignableFrom(modelClass) && resourceClazz.isAssignableFrom(resourceClass);
        }
    }
}
