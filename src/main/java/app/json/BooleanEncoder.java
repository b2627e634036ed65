package app.json;

import java.io.IOException;

import xd.f_2;
import xd.g_2;

/**
 * Simple encoder to encode a {@link Boolean} without any conversion whatsoever.
 */
public final class BooleanEncoder implements f_2<Object> {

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
	public final void encode(final Object value, final g_2 context) throws IOException {

		// The cast fails for anything but a Boolean, so register this only under Boolean.class.
		context.f((Boolean) value);
	}
}
