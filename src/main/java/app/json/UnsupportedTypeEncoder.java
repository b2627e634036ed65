package app.json;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * This encoder is used when no matching encoder for a type is found. When this happens, developers
 * are expected to implement an encoder for the type in question and register it.
 */
public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {

	/**
	 * Holds no state, so one shared instance serves every config.
	 */
	public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

	/**
	 * Always fails, as there is no encoder for the type of the given `value`.
	 *
	 * @param value   The object to encode.
	 * @param context The context to use for encoding.
	 * @throws EncodingException Always, naming the type of the `value`.
	 */
	@Override
	public final void encode(final Object value, final ObjectEncoderContext context) {

		// JsonDataWriter writes null before any encoder lookup, so this path is only reached with
		// a non-null value.
		throw new EncodingException("Couldn't find encoder for type "
				+ value.getClass().getCanonicalName());
	}
}
