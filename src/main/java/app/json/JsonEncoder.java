package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import com.google.firebase.encoders.DataEncoder;

/**
 * An encoder that encodes data to JSON format. Specify base configuration using the config
 * property.
 */
public final class JsonEncoder implements DataEncoder {

	public final JsonConfig config;

	/**
	 * Encode object to string. The returned string contains JSON object. There is no need to close
	 * or flush anything. The returned string doesn't contain trailing or leading whitespace nor
	 * linebreaks. Throws {@link EncodingException} when there was an unknown error.
	 *
	 * @param obj Object to encode.
	 * @return String containing JSON object.
	 */
	@NonNull
	public final String encodeToString(@NonNull final Object obj) {

		final StringWriter writer = new StringWriter();

		// StringWriter itself never throws IOException; the exception is dropped and whatever was
		// written so far is returned.
		try {

			encodeTo(obj, writer);

		} catch (final IOException exception) {

			// ignored
		}

		return writer.toString();
	}

	/**
	 * Encodes object to the given writer. The output contains JSON object. There is no need to
	 * close or flush anything. Throws {@link EncodingException} when there was an unknown error.
	 * Output doesn't contain trailing or leading whitespace nor linebreaks.
	 *
	 * @param obj    Object to encode.
	 * @param output Output writer to write JSON object.
	 */
	public final void encodeTo(@NonNull final Object obj, @NonNull final Writer output)
		throws IOException {

		// A fresh writer per call keeps nesting state from leaking between encodings; the config
		// maps are handed over by reference.
		final JsonDataWriter writer = new JsonDataWriter(output, config.objectEncoders,
			config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);

		writer.encodeValue(obj);
		// Throws IllegalStateException if the writer was marked inactive while encoding.
		writer.checkActive();
		// Pushes JsonWriter's buffered text into output; output is not closed, so the caller still
		// owns it.
		writer.jsonWriter.flush();
	}

	/**
	 * DataEncoder's name for {@link #encodeTo}.
	 */
	@Override
	public final void encode(@NonNull final Object obj, @NonNull final Writer writer)
		throws IOException {

		encodeTo(obj, writer);
	}

	/**
	 * DataEncoder's name for {@link #encodeToString}.
	 */
	@NonNull
	@Override
	public final String encode(@NonNull final Object obj) {

		return encodeToString(obj);
	}

	/**
	 * Initialize object with configuration. Configuration should be the base configuration and
	 * won't be modified during encoding process.
	 *
	 * @param config JsonConfig with base configuration for encoder.
	 */
	public JsonEncoder(@NonNull final JsonConfig config) {

		this.config = config;
	}
}
