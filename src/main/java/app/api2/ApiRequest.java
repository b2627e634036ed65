/*
 * Describes one API call in a parcelable form and builds its URL on demand in getUrl. A request
 * has one of two shapes. A relative request stores the base URL, the version and the endpoint, and
 * joins them only when getUrl runs. An absolute request keeps just the Uri, and the other three
 * fields are null. Query parameters are appended in both cases.
 */
package app.api2;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.RequestExecutor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the API of the current environment: {@code <base URL><apiVersion>/<endpoint>} with
 * query parameters, or an absolute URI (such as a next-page link).
 */
public final class ApiRequest extends AbstractRequest {

	/**
	 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<ApiRequest> CREATOR =
		new Parcelable.Creator<ApiRequest>() {

			@Override
			public ApiRequest createFromParcel(@NonNull final Parcel in) {

				return new ApiRequest(in);
			}

			@Override
			public ApiRequest[] newArray(final int size) {

				return new ApiRequest[size];
			}
		};

	/**
	 * The base URL of the environment, ending in "/"; null for a request made from an absolute URI.
	 */
	@Nullable
	public final String baseUrl;

	@Nullable
	public final String apiVersion;

	@Nullable
	public final String endpoint;

	@NonNull
	public final Map<String, String> queryParams;

	/**
	 * The absolute URI of the request, or null when it is made from base URL and endpoint.
	 */
	@Nullable
	public final Uri uri;

	public ApiRequest(@NonNull final Context context, @NonNull final HttpMethod method,
		@NonNull final String apiVersion, @NonNull final String endpoint,
		@Nullable final Map<String, String> queryParams, @Nullable final AppConfiguration body,
		@Nullable final AccessTokenSource accessTokenSource) {

		// The request key is the method name plus the path. For example, GET with v15 and orders
		// gives "GET v15/orders", which toString shows.
		super(method, method.name() + " " + apiVersion + "/" + endpoint, null, body,
			accessTokenSource);
		// The base URL is stored once here, so each request keeps the URL it was built with.
		this.baseUrl = RequestExecutor.getBaseUrl(context);
		this.apiVersion = apiVersion;
		this.endpoint = endpoint;
		// The caller's map is copied, so later changes to it don't reach this request. A null map
		// becomes an empty one.
		this.queryParams = queryParams == null ? new HashMap<String, String>()
			: new HashMap<>(queryParams);
		this.uri = null;
	}

	/**
	 * A request without an access token.
	 */
	public ApiRequest(@NonNull final Context context, @NonNull final HttpMethod method,
		@NonNull final String apiVersion, @NonNull final String endpoint,
		@Nullable final Map<String, String> queryParams, @Nullable final AppConfiguration body) {

		this(context, method, apiVersion, endpoint, queryParams, body, null);
	}

	/**
	 * A request to an absolute URI, without a body.
	 */
	public ApiRequest(@NonNull final Context context, @NonNull final HttpMethod method,
		@NonNull final Uri uri, @Nullable final AccessTokenSource accessTokenSource) {

		// Here the key is the method name plus the URI's full string form.
		super(method, method.name() + " " + uri, null, null, accessTokenSource);
		this.baseUrl = null;
		this.apiVersion = null;
		this.endpoint = null;
		this.queryParams = new HashMap<>();
		this.uri = uri;
	}

	/**
	 * The login request: {@code POST v15/access_tokens} with the given headers and body.
	 */
	public ApiRequest(@NonNull final Context context, @Nullable final Map<String, String> headers,
		@NonNull final AppConfiguration body) {

		// Only this constructor passes headers to the superclass; the others pass null.
		super(HttpMethod.POST, HttpMethod.POST.name() + " v15/access_tokens", headers, body, null);
		this.baseUrl = RequestExecutor.getBaseUrl(context);
		this.apiVersion = "v15";
		this.endpoint = "access_tokens";
		this.queryParams = new HashMap<>();
		this.uri = null;
	}

	public ApiRequest(@NonNull final Parcel in) {

		super(in);
		baseUrl = in.readString();
		apiVersion = in.readString();
		endpoint = in.readString();
		// A null map read from the parcel is replaced with an empty one, so queryParams stays
		// non-null.
		final Map<String, String> query = readStringMap(in);
		queryParams = query == null ? new HashMap<String, String>() : query;
		uri = in.readParcelable(Uri.class.getClassLoader());
	}

	@Override
	public void writeToParcel(@NonNull final Parcel dest, final int flags) {

		super.writeToParcel(dest, flags);
		// The field order must match the Parcel constructor.
		dest.writeString(baseUrl);
		dest.writeString(apiVersion);
		dest.writeString(endpoint);
		writeStringMap(dest, queryParams);
		dest.writeParcelable(uri, flags);
	}

	@NonNull
	@Override
	public URL getUrl() throws BadRequestException {

		final Uri.Builder builder;

		// An absolute URI takes precedence. buildUpon keeps its existing query, and queryParams
		// are appended after it.
		if (uri != null) {
			builder = uri.buildUpon();
		} else {
			// This is reached only if getBaseUrl returned null at construction.
			if (baseUrl == null) {
				throw new BadRequestException("No base URL");
			}
			// appendEncodedPath does not re-encode, so apiVersion and endpoint must already be
			// URL-safe. For example, a base ending in "/" with v15 and access_tokens gives
			// base/v15/access_tokens.
			builder = Uri.parse(baseUrl).buildUpon()
				.appendEncodedPath(apiVersion)
				.appendEncodedPath(endpoint);
		}

		// appendQueryParameter encodes each key and value. HashMap iteration leaves the parameter
		// order unspecified.
		for (final Map.Entry<String, String> entry : queryParams.entrySet()) {
			builder.appendQueryParameter(entry.getKey(), entry.getValue());
		}

		try {
			return new URL(builder.build().toString());
		} catch (final MalformedURLException e) {
			throw new BadRequestException(e);
		}
	}

	@NonNull
	@Override
	public String toString() {

		return "ApiRequest [" + requestKey + "]";
	}
}
