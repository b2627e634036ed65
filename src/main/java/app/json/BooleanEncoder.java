package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Simple encoder to encode a {@link Boolean} without any conversion whatsoever.
 */
public final class BooleanEncoder implements ValueEncoder<Object> {

	/**
	 * Holds no state, so one shared instance is enough.
	 */
	public static final BooleanEncoder INSTANCE = new BooleanEncoder();

	/**
	 * Encodes the given `value` using the given `context`.
	 *
	 * @param value   The object to encode.
	 * @param context The context to use for encoding.
	 * @throws IOException When there was an error writing the `value`.
	 */
	@Override
	public final void encode(final Object value, final ValueEncoderContext context) throws IOException {

		// The cast fails for anything but a Boolean, so register this only under Boolean.class.
		context.add((Boolean) value);
	}
}
