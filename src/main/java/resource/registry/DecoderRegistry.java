package resource.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of decoders keyed by data class. Lookup returns the first match, so position in the
 * list decides priority.
 */
public class DecoderRegistry {
    public final List<DecoderEntry<?>> entries = new ArrayList<>();

    /**
     * Adds {@link ResourceDecoder} that can attempt to decode data of the given class.
     *
     * @param dataClass The class that can be decoded.
     * @param decoder   The decoder that will attempt to decode the data.
     * @param <T>       The type of the data that can be decoded.
     */
    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull ResourceDecoder<T, ?> decoder) {
        entries.add(new DecoderEntry<>(dataClass, decoder));
    }

    /**
     * Returns the first {@link ResourceDecoder} that can attempt to decode the given data class, or null if
     * there is none.
     *
     * @param dataClass The class of the data that will be decoded.
     * @param <T>       The type of the data that will be decoded.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> ResourceDecoder<T, ?> getDecoder(@NonNull Class<T> dataClass) {
        for (DecoderEntry<?> entry : entries) {
            // An entry matches when its class is the requested class or a supertype of it. A
            // decoder registered for a supertype therefore wins over a more specific one added
            // after it.
            if (entry.handles(dataClass)) {
                return (ResourceDecoder<T, ?>) entry.decoder;
            }
        }
        // Returns null when nothing matches, including when the list is empty.
        return null;
    }

    /**
     * Adds {@link ResourceDecoder} that can attempt to decode data of the given class into the front of the
     * list so that it's used first.
     *
     * @param dataClass The class that can be decoded.
     * @param decoder   The decoder that will attempt to decode the data.
     * @param <T>       The type of the data that can be decoded.
     */
    public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull ResourceDecoder<T, ?> decoder) {
        // Index 0 makes this entry win over every earlier registration for an overlapping class.
        entries.add(0, new DecoderEntry<>(dataClass, decoder));
    }

    public static final class DecoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, ?> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull ResourceDecoder<T, ?> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }

        public boolean handles(@NonNull Class<?> dataClazz) {
            return dataClass.isAssignableFrom(dataClazz);
        }
    }
}
