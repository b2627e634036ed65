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

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Responsible for transforming data to JSON format. This is in charge of keeping track of the
 * transformation state and deciding how to transform the data.
 */
public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {

	public final JsonWriter jsonWriter;

	public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

	public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

	public final ObjectEncoder<Object> fallbackEncoder;

	public final boolean ignoreNullValues;

	/**
	 * checkActive throws IllegalStateException once this is false.
	 */
	public boolean active = true;

	public JsonDataWriter(@NonNull final Writer writer,
		@NonNull final Map<Class<?>, ObjectEncoder<?>> objectEncoders,
		@NonNull final Map<Class<?>, ValueEncoder<?>> valueEncoders,
		@NonNull final ObjectEncoder<Object> fallbackEncoder, final boolean ignoreNullValues) {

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
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, final boolean value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.getName());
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
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, final long value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.getName());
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
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, final int value)
		throws IOException {

		checkActive();
		jsonWriter.name(field.getName());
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
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, @Nullable final Object value)
		throws IOException {

		// Goes through encodeNamedValue so a null value obeys ignoreNullValues.
		return encodeNamedValue(field.getName(), value);
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public final ValueEncoderContext add(@Nullable final String value) throws IOException {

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
	public final ValueEncoderContext add(final boolean value) throws IOException {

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
		final ObjectEncoder objectEncoder =
			objectEncoders.get(obj.getClass());

		// The encoder writes named fields into an object opened and closed here.
		if (objectEncoder != null) {

			jsonWriter.beginObject();
			objectEncoder.encode(obj, this);
			jsonWriter.endObject();
			return this;
		}

		final ValueEncoder valueEncoder =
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

	// The rest of the ObjectEncoderContext and ValueEncoderContext methods, written like the ones
	// above: each checks that this writer is active, then writes the name (if any) and the value.

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final String name, @Nullable final Object value)
		throws IOException {

		return encodeNamedValue(name, value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final String name, final double value)
		throws IOException {

		checkActive();
		jsonWriter.name(name);
		return (ObjectEncoderContext) add(value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final String name, final int value)
		throws IOException {

		checkActive();
		jsonWriter.name(name);
		return (ObjectEncoderContext) add(value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final String name, final long value)
		throws IOException {

		checkActive();
		jsonWriter.name(name);
		return (ObjectEncoderContext) add(value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final String name, final boolean value)
		throws IOException {

		checkActive();
		jsonWriter.name(name);
		return (ObjectEncoderContext) add(value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, final float value)
		throws IOException {

		return add(field.getName(), value);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull final FieldDescriptor field, final double value)
		throws IOException {

		return add(field.getName(), value);
	}

	/**
	 * Writes the fields of value into the current JSON object instead of a nested one. Values
	 * that have no fields of their own (null, numbers, arrays, collections, maps) cannot be
	 * inlined.
	 */
	@NonNull
	@Override
	public final ObjectEncoderContext inline(@Nullable final Object value) throws IOException {

		if (value == null || value instanceof Number || value.getClass().isArray()
			|| value instanceof Collection || value instanceof Map) {

			throw new EncodingException(String.format("%s cannot be encoded inline",
				value == null ? null : value.getClass()));
		}

		final ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
		if (objectEncoder != null) {

			objectEncoder.encode(value, this);
			return this;
		}

		final ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
		if (valueEncoder != null) {

			valueEncoder.encode(value, this);
			return this;
		}

		if (value instanceof Enum) {

			add(((Enum) value).name());
			return this;
		}

		fallbackEncoder.encode(value, this);
		return this;
	}

	/**
	 * This writer has a single JsonWriter and no child contexts, so nested objects are only
	 * written through registered object encoders (see encodeValue).
	 */
	@NonNull
	@Override
	public final ObjectEncoderContext nested(@NonNull final String name) throws IOException {

		throw new EncodingException("Nested contexts are not supported, got " + name);
	}

	@NonNull
	@Override
	public final ObjectEncoderContext nested(@NonNull final FieldDescriptor field)
		throws IOException {

		return nested(field.getName());
	}

	@NonNull
	@Override
	public final ValueEncoderContext add(final float value) throws IOException {

		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@NonNull
	@Override
	public final ValueEncoderContext add(final double value) throws IOException {

		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@NonNull
	@Override
	public final ValueEncoderContext add(final int value) throws IOException {

		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@NonNull
	@Override
	public final ValueEncoderContext add(final long value) throws IOException {

		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@NonNull
	@Override
	public final ValueEncoderContext add(@Nullable final byte[] bytes) throws IOException {

		checkActive();
		if (bytes == null) {

			jsonWriter.nullValue();
		} else {

			jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
		}
		return this;
	}

}
