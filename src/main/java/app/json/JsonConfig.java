package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * This config class is used to configure {@link JsonEncoder}. Multiple add methods can be used to
 * configure encoding.
 */
public final class JsonConfig implements EncoderConfig<JsonConfig> {

	/**
	 * One encoder instance is shared by every JsonConfig.
	 */
	public static final Iso8601DateEncoder dateEncoder = new Iso8601DateEncoder();

	/**
	 * A type is kept in at most one of the two maps; each register method removes it from the
	 * other.
	 */
	public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();

	public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

	/**
	 * Used only for objects that no built-in rule or registered encoder matches; the default
	 * always throws.
	 */
	public UnsupportedTypeEncoder fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;

	/**
	 * When true, named fields and map entries whose value is null are left out instead of written
	 * as null.
	 */
	public boolean ignoreNullValues = false;

	/**
	 * Add encoder for object type. If there already was encoder, then it's replaced, when encoding
	 * object of the requested type.
	 *
	 * @param type    Type of objects that encoder supports.
	 * @param encoder Encoder.
	 * @return this.
	 */
	@NonNull
	@Override
	public final <U> JsonConfig registerEncoder(@NonNull final Class<U> type, @NonNull final ObjectEncoder<? super U> encoder) {

		// Lookup later uses the exact runtime class, so a subclass needs its own entry.
		objectEncoders.put(type, encoder);
		valueEncoders.remove(type);

		return this;
	}

	/**
	 * Add encoder for value type. Value encoders are encoders that accept only a simple object and
	 * a context to write the object to output. If there already was encoder, then it's replaced,
	 * when encoding object of the requested type.
	 *
	 * @param type    Type of object that encoder supports.
	 * @param encoder Encoder.
	 * @param <U>     must be the same type of objects as type object.
	 * @return this.
	 */
	@NonNull
	public final <U> JsonConfig registerValueEncoder(@NonNull final Class<U> type,
		@NonNull final ValueEncoder<? super U> encoder) {

		valueEncoders.put(type, encoder);
		objectEncoders.remove(type);

		return this;
	}

	/**
	 * EncoderConfig's name for {@link #registerValueEncoder}.
	 */
	@NonNull
	@Override
	public final <U> JsonConfig registerEncoder(@NonNull final Class<U> type,
		@NonNull final ValueEncoder<? super U> encoder) {

		return registerValueEncoder(type, encoder);
	}

	/**
	 * Initialize object with the built-in value encoders and fallback configured to
	 * UnsupportedTypeEncoder.
	 *
	 * @see UnsupportedTypeEncoder
	 */
	public JsonConfig() {

		// add built-in encoders like String, Boolean and Date
		registerValueEncoder(String.class, StringEncoder.INSTANCE);
		registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
		// Registered as a value encoder, so a Date becomes a JSON string rather than an object.
		registerValueEncoder(Date.class, dateEncoder);
	}

	/**
	 * Encodes Date in accordance with ISO-8601.
	 */
	public static final class Iso8601DateEncoder implements ValueEncoder<Date> {

		/**
		 * Always writes three millisecond digits and a literal Z suffix.
		 */
		public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
		);

		static {

			// The pattern prints a literal Z, so formatting must happen in UTC for that suffix to
			// hold.
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		/**
		 * Encodes the given `value` using the given `context`.
		 *
		 * @param value The object to encode.
		 * @param context   The context to use for encoding.
		 * @throws IOException When there was an error writing the `value`.
		 */
		@Override
		public final void encode(final Date value, final ValueEncoderContext context) throws IOException {

			context.add(Iso8601DateEncoder.dateFormat.format(value));
		}
	}
}
