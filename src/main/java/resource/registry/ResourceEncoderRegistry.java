package resource.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of encoders. getEncoder returns the first entry whose class is the requested class
 * or a supertype of it, so earlier entries win.
 */
public class ResourceEncoderRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    /**
     * Adds a {@link ResourceEncoder} for the given data class to the end of the current list.
     *
     * @param dataClass The class of the data to encode.
     * @param encoder   The encoder.
     * @param <Z>       The type of the data to encode.
     */
    public synchronized <Z> void append(@NonNull Class<Z> dataClass,
                                        @NonNull ResourceEncoder<Z> encoder) {
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        for (EncoderEntry<?> entry : entries) {
            if (entry.handles(dataClass))
                return (ResourceEncoder<Z>) entry.encoder;
        }
        // Returns null when nothing matches, including when the list is empty.
        return null;
    }

    /**
     * Adds a {@link ResourceEncoder} for the given dataClass to the front of the current list.
     *
     * @see #append(Class, ResourceEncoder)
     */
    public synchronized <Z> void prepend(
            @NonNull Class<Z> dataClass,
            @NonNull ResourceEncoder<Z> encoder) {
        // Index 0 lets this encoder win over earlier ones for overlapping classes.
        entries.add(0, new EncoderEntry<>(dataClass, encoder));
    }

    public static final class EncoderEntry<T> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(
                @NonNull Class<T> dataClass,
                @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClazz) {
            return dataClass.isAssignableFrom(dataClazz);
        }
    }
}
