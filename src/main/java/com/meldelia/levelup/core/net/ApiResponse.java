package com.meldelia.levelup.core.net;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.Error;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api2.ErrorType;
import app.api2.RequestResult;

/**
 * The answer to an {@link AbstractRequest}: its {@link ErrorType}, HTTP status, headers, body and
 * the API errors the body lists. Callers read the same values under several names: the body as
 * {@code body}, {@code data}, {@code content} or {@code responseBody}; the type as {@code status}
 * or {@code errorType}; the status code as {@code httpStatusCode} or {@code statusCode}.
 */
public final class ApiResponse implements Parcelable {

    public static final Parcelable.Creator<ApiResponse> CREATOR =
            new Parcelable.Creator<ApiResponse>() {
                @Override
                public ApiResponse createFromParcel(@NonNull final Parcel in) {
                    return new ApiResponse(in);
                }

                @Override
                public ApiResponse[] newArray(final int size) {
                    return new ApiResponse[size];
                }
            };

    @NonNull
    public final ErrorType status;

    @NonNull
    public final ErrorType errorType;

    /**
     * HTTP status code, or -1 when there was no answer.
     */
    public final int httpStatusCode;

    public final int statusCode;

    @Nullable
    public final String body;

    @Nullable
    public final String data;

    @Nullable
    public final String content;

    @Nullable
    public final String responseBody;

    /**
     * The errors listed in the body of an error answer ({@code [{"error": {...}}, ...]}); empty
     * when there are none.
     */
    @NonNull
    public final List<Error> errors;

    @NonNull
    public final Map<String, List<String>> headers;

    @Nullable
    private final Exception error;

    public ApiResponse(@NonNull final RequestResult result) {
        this(statusOf(result), result.httpStatusCode, result.data,
                result.headers == null ? new HashMap<String, List<String>>() : result.headers,
                result.getError());
    }

    /**
     * A copy of the response with another type (used when parsing it fails).
     */
    public ApiResponse(@NonNull final ErrorType status, @NonNull final ApiResponse response) {
        this(status, response.httpStatusCode, response.body, response.headers, response.error);
    }

    private ApiResponse(@NonNull final ErrorType status, final int httpStatusCode,
            @Nullable final String body, @NonNull final Map<String, List<String>> headers,
            @Nullable final Exception error) {
        this.status = status;
        this.errorType = status;
        this.httpStatusCode = httpStatusCode;
        this.statusCode = httpStatusCode;
        this.body = body;
        this.data = body;
        this.content = body;
        this.responseBody = body;
        this.headers = headers;
        this.error = error;
        this.errors = ErrorType.OK == status ? Collections.<Error>emptyList() : parseErrors(body);
    }

    @SuppressWarnings("unchecked")
    public ApiResponse(@NonNull final Parcel in) {
        this(ErrorType.valueOf(in.readString()), in.readInt(), in.readString(),
                readHeaders(in), (Exception) in.readSerializable());
    }

    @NonNull
    private static ErrorType statusOf(@NonNull final RequestResult result) {
        final Exception exception = result.getError();
        if (exception instanceof IOException) {
            return ErrorType.ERROR_NETWORK;
        }
        if (exception != null) {
            return ErrorType.ERROR_UNKNOWN;
        }
        return ErrorType.create(result.httpStatusCode, result.getFirstHeader("Server"));
    }

    @NonNull
    private static List<Error> parseErrors(@Nullable final String body) {
        final List<Error> list = new ArrayList<>();
        if (body == null) {
            return list;
        }
        try {
            final Object json = new JSONTokener(body).nextValue();
            if (json instanceof JSONArray) {
                final JSONArray array = (JSONArray) json;
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        list.add(toError(item.optJSONObject("error") != null
                                ? item.optJSONObject("error") : item));
                    }
                }
            } else if (json instanceof JSONObject && ((JSONObject) json).has("error")) {
                final JSONObject item = ((JSONObject) json).optJSONObject("error");
                if (item != null) {
                    list.add(toError(item));
                }
            }
        } catch (final JSONException e) {
            // A body that is not JSON lists no errors.
        }
        return list;
    }

    @NonNull
    private static Error toError(@NonNull final JSONObject json) {
        return new Error(optString(json, "code"), json.optString("message", ""),
                optString(json, "object"), optString(json, "property"));
    }

    @Nullable
    private static String optString(@NonNull final JSONObject json, @NonNull final String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    @NonNull
    private static Map<String, List<String>> readHeaders(@NonNull final Parcel in) {
        final Map<String, List<String>> headers = new HashMap<>();
        final int size = in.readInt();
        for (int i = 0; i < size; i++) {
            final String name = in.readString();
            final List<String> values = new ArrayList<>();
            in.readStringList(values);
            headers.put(name, values);
        }
        return headers;
    }

    /**
     * @return true when the type is {@link ErrorType#OK}.
     */
    public boolean isSuccessful() {
        return ErrorType.OK == status;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /**
     * @return the failure that kept the request from getting an answer (or its body from being
     *         read), or null.
     */
    @Nullable
    public Exception getError() {
        return error;
    }

    /**
     * @return the first value of the header (name compared without case), or null.
     */
    @Nullable
    public String getHeader(@NonNull final String name) {
        for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(status.name());
        dest.writeInt(httpStatusCode);
        dest.writeString(body);
        dest.writeInt(headers.size());
        for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
        dest.writeSerializable(error);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.US, "ApiResponse [status=%s, httpStatusCode=%d, errors=%s, error=%s]",
                status, httpStatusCode, errors, error);
    }
}
