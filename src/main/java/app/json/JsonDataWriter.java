package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import xd.c_2;
import xd.d_2;
import xd.e_2;
import xd.f_2;
import xd.g_2;

/**
 * Responsible for transforming data to JSON format. This is in charge of keeping track of the
 * transformation state and deciding how to transform the data.
 */
public final class JsonDataWriter implements e_2, g_2 {

	public final JsonWriter jsonWriter;

	public final Map<Class<?>, d_2<?>> objectEncoders;

	public final Map<Class<?>, f_2<?>> valueEncoders;

	public final d_2<Object> fallbackEncoder;

	public final boolean ignoreNullValues;

	/**
	 * checkActive throws IllegalStateException once this is false.
	 */
	public boolean active = true;

	public JsonDataWriter(@NonNull final Writer writer,
		@NonNull final Map<Class<?>, d_2<?>> objectEncoders,
		@NonNull final Map<Class<?>, f_2<?>> valueEncoders,
		@NonNull final d_2<Object> fallbackEncoder, final boolean ignoreNullValues) {

		this.jsonWriter = new JsonWriter(writer);
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
		this.ignoreNullValues = ignoreNullValues;
	}

	/**
	 * Adds a boolean value to the data tree.
	 *
	 * @param field The field that describes this value.
	 * @param value The value.
	 * @return The current writer.
	 * @throws EncodingException When there was an error encoding the boolean.
	 */
	@NonNull
	@Override
	public final e_2 a(@NonNull final c_2 field, final boolean value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.a);
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	/**
	 * Adds a long value to the data tree.
	 *
	 * @param field The field that describes this value.
	 * @param value The value.
	 * @return The current writer.
	 * @throws EncodingException When there was an error encoding the long.
	 */
	@NonNull
	@Override
	public final e_2 b(@NonNull final c_2 field, final long value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.a);
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	/**
	 * Adds an integer value to the data tree.
	 *
	 * @param field The field that describes this value.
	 * @param value The value.
	 * @return The current writer.
	 * @throws EncodingException When there was an error encoding the integer.
	 */
	@NonNull
	@Override
	public final e_2 c(@NonNull final c_2 field, final int value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.a);
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	/**
	 * Adds a nested object value to the data tree.
	 *
	 * @param field The field that describes this value.
	 * @param value The value.
	 * @return The current writer.
	 * @throws EncodingException When there was an error encoding the object.
	 */
	@NonNull
	@Override
	public final e_2 d(@NonNull final c_2 field, @Nullable final Object value)
		throws IOException {

		// Goes through encodeNamedValue so a null value obeys ignoreNullValues.
		return encodeNamedValue(field.a, value);
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public final g_2 e(@Nullable final String value) throws IOException {

		// Writes a bare value with no name, so it is only valid where JsonWriter expects a value:
		// top level, array element or right after a name.
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public final g_2 f(final boolean value) throws IOException {

		checkActive();
		jsonWriter.value(value);
		return this;
	}

	/**
	 * Encode objects to JSON.
	 *
	 * @param obj Object to encode.
	 * @return this.
	 * @throws IOException when {@link JsonWriter} operations fail.
	 */
	@NonNull
	public final JsonDataWriter encodeValue(@Nullable final Object obj) throws IOException {

		// A null here is always written; ignoreNullValues only affects named values.
		if (obj == null) {

			jsonWriter.nullValue();
			return this;
		}

		// Checked before the encoder maps, so an encoder registered for a Number type is never
		// used.
		if (obj instanceof Number) {

			// Numbers are written as is to preserve types (int, double)
			jsonWriter.value((Number) obj);
			return this;
		}

		if (obj.getClass().isArray()) {

			// Bytes become one Base64 string on a single line; {1, 2, 3} encodes to "AQID".
			if (obj instanceof byte[]) {

				checkActive();
				jsonWriter.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
				return this;

			} else {

				jsonWriter.beginArray();

				// Primitive arrays are written element by element without the full dispatch.
				if (obj instanceof int[]) {

					for (final int object : (int[]) obj) {

						jsonWriter.value(object);
					}
				} else if (obj instanceof long[]) {

					for (final long object : (long[]) obj) {

						checkActive();
						jsonWriter.value(object);
					}
				} else if (obj instanceof double[]) {

					for (final double object : (double[]) obj) {

						jsonWriter.value(object);
					}
				} else if (obj instanceof boolean[]) {

					for (final boolean object : (boolean[]) obj) {

						jsonWriter.value(object);

					}
				} else if (obj instanceof Number[]) {

					for (final Number object : (Number[]) obj) {

						encodeValue(object);
					}
				} else {

					// Each element goes through the full dispatch, so nested arrays, maps and
					// objects recurse.
					for (final Object object : (Object[]) obj) {

						encodeValue(object);
					}
				}

				jsonWriter.endArray();
				return this;
			}
		}

		if (obj instanceof Collection) {

			jsonWriter.beginArray();

			for (final Object object : (Collection<?>) obj) {

				encodeValue(object);
			}

			jsonWriter.endArray();
			return this;
		}

		// Keys must be Strings; any other key type ends encoding with an EncodingException naming
		// the key and its class.
		if (obj instanceof Map) {

			jsonWriter.beginObject();
			final Map<?, ?> map = (Map<?, ?>) obj;

			for (final Map.Entry<?, ?> entry : map.entrySet()) {

				final Object key = entry.getKey();

				try {

					encodeNamedValue((String) key, entry.getValue());

				} catch (final ClassCastException exc) {

					throw new EncodingException(
						String.format(
							"Only String keys are currently supported in maps, got %s of type" +
								" %s " +
								"instead.",
							key, key.getClass()
						), exc
					);
				}
			}

			jsonWriter.endObject();
			return this;
		}

		// Looked up by exact runtime class; subclasses and interfaces do not match.
		final d_2 objectEncoder =
			objectEncoders.get(obj.getClass());

		// The encoder writes named fields into an object opened and closed here.
		if (objectEncoder != null) {

			jsonWriter.beginObject();
			objectEncoder.encode(obj, this);
			jsonWriter.endObject();
			return this;
		}

		final f_2 valueEncoder =
			valueEncoders.get(obj.getClass());

		// A value encoder writes one bare value, so no object is opened.
		if (valueEncoder != null) {

			valueEncoder.encode(obj, this);
			return this;
		}

		// Enums with no registered encoder are written as their constant name; a registered
		// encoder wins because the maps are checked first.
		if (obj instanceof Enum) {

			checkActive();
			jsonWriter.value(((Enum) obj).name());
			return this;
		}

		// With the default config the fallback throws, so an unknown type ends encoding with
		// EncodingException.
		jsonWriter.beginObject();
		fallbackEncoder.encode(obj, this);
		jsonWriter.endObject();
		return this;
	}

	/**
	 * Writes one name/value pair; with ignoreNullValues a null obj writes neither name nor value,
	 * otherwise the name is followed by null.
	 */
	@NonNull
	public final JsonDataWriter encodeNamedValue(@Nullable final String name,
		@Nullable final Object obj) throws IOException {

		if (ignoreNullValues) {

			if (obj == null) {

				return this;
			}

			checkActive();
			jsonWriter.name(name);

			return encodeValue(obj);
		} else {

			checkActive();
			jsonWriter.name(name);

			if (obj == null) {

				jsonWriter.nullValue();
				return this;
			}

			return encodeValue(obj);
		}
	}

	/**
	 * Tests, that this context is active.
	 *
	 * @throws IllegalStateException when this context is marked inactive.
	 */
	public final void checkActive() throws IOException {

		if (!active) {

			throw new IllegalStateException(
				"Parent context used since this context was created. Cannot use this context " +
					"anymore.");
		}
	}

}
