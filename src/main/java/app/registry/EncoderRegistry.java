/*
 * Finds a Glide encoder for a resource class by scanning registered type and encoder pairs in list
 * order and returning the first whose type is that class or a supertype of it.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

/**
 * Holds {Resource -> Encoder} mappings; the first entry whose type accepts a resource class wins.
 */
public final class EncoderRegistry {
    public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public final synchronized <Z> Encoder<Z> getEncoder(Class<Z> resourceClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            // Order decides ties: with an Object entry listed before a Bitmap entry, a Bitmap
            // lookup returns the Object encoder. With no match the method returns null.
            if (entry.type.isAssignableFrom(resourceClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<Z> {

        public final Class<Z> type;
        public final Encoder<Z> encoder;

        public EncoderEntry(Class<Z> type, Encoder<Z> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
