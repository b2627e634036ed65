package app.api2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * A class to represent the json component of a Service call. The body shouldn't be html but may
 * contain the json from both successful and failed responses in
 * {@link AppConfiguration#message}
 */
public final class JsonResponse extends AppConfiguration {

	/**
	 * The parsed JSON body.
	 */
	public final JsonElement json;

	/**
	 * @param gson The (de)serializer you use
	 * @param json json returned by the backend
	 */
	public JsonResponse(final Gson gson, final JsonElement json) {

		// The message is Gson's rendering of json, so both describe the same tree.
		super(gson.toJson(json));
		this.json = json;
	}

	/**
	 * @param json json returned by the backend
	 */
	public JsonResponse(final JsonElement json) {

		super(json.toString());
		this.json = json;
	}

	@Override
	public final boolean equals(final Object o) {

		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (JsonResponse.class != o.getClass()) {
			return false;
		}
		final JsonResponse other = (JsonResponse) o;
		// Equality looks at json alone; message is ignored.
		return json.equals(other.json);
	}

	@Override
	public final void validate() {

	}

	@Override
	public final int hashCode() {

		final int prime = 31;
		// Gives 31 + json.hashCode(), matching equals, which uses json alone.
		return prime + json.hashCode();
	}

	/**
	 * Deserialization constructor
	 */
	public JsonResponse(final Parcel in) {
		super(in);
		// Only the message is parcelled, so json is rebuilt by parsing it after super(in) has
		// restored message.
		this.json = JsonParser.parseString(this.message);
	}

	public static final Parcelable.Creator<JsonResponse> CREATOR =
		new Parcelable.Creator<JsonResponse>() {

			@Override
			public JsonResponse createFromParcel(final Parcel in) {

				return new JsonResponse(in);
			}

			@Override
			public JsonResponse[] newArray(final int size) {

				return new JsonResponse[size];
			}
		};
}
