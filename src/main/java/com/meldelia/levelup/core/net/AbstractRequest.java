package com.meldelia.levelup.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.api2.AccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.AppConfiguration;
import app.api2.HttpMethod;

/**
 * A request that {@link RequestExecutor} can perform: method, URL, headers, an optional JSON body
 * and the source of the access token sent as {@code Authorization}. Requests are Parcelable, so
 * they travel in fragment arguments and intents.
 */
public abstract class AbstractRequest implements Parcelable {

    @NonNull
    public final HttpMethod method;

    /**
     * Identifies the request (method and address).
     */
    @NonNull
    public final String requestKey;

    /**
     * Headers of this request, sent in addition to (and over) the client headers.
     */
    @NonNull
    public final Map<String, String> headers;

    @Nullable
    public final AppConfiguration body;

    @Nullable
    public final AccessTokenSource accessTokenSource;

    public AbstractRequest(@NonNull final HttpMethod method, @NonNull final String requestKey,
            @Nullable final Map<String, String> headers, @Nullable final AppConfiguration body,
            @Nullable final AccessTokenSource accessTokenSource) {
        this.method = method;
        this.requestKey = requestKey;
        this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
        this.body = body;
        this.accessTokenSource = accessTokenSource;
    }

    public AbstractRequest(@NonNull final Parcel in) {
        method = HttpMethod.valueOf(in.readString());
        requestKey = in.readString();
        headers = readStringMap(in);
        body = in.readParcelable(AbstractRequest.class.getClassLoader());
        accessTokenSource = in.readParcelable(AbstractRequest.class.getClassLoader());
    }

    /**
     * @return the address of the request.
     * @throws BadRequestException if no valid address can be made.
     */
    @NonNull
    public abstract URL getUrl() throws BadRequestException;

    /**
     * @return {@link #getUrl()} as a Uri.
     * @throws BadRequestException if no valid address can be made.
     */
    @NonNull
    public final Uri getUri() throws BadRequestException {
        return Uri.parse(getUrl().toString());
    }

    /**
     * The headers to send: the client headers, this request's own headers, Content-Type when
     * there is a body, and {@code Authorization: token <token>} when the token source has a token.
     */
    @NonNull
    public Map<String, String> getRequestHeaders(@NonNull final Context context) {
        final Map<String, String> result = ApiKeyProvider.getHeaders(context);
        result.putAll(headers);
        if (body != null) {
            result.put("Content-Type", "application/json");
        }
        if (accessTokenSource != null) {
            final AccessToken token = accessTokenSource.getAccessToken(context);
            if (token != null) {
                result.put("Authorization", String.format("token %s", token.getAccessToken()));
            }
        }
        return result;
    }

    /**
     * @return the JSON text to send, or null when the request has no body.
     * @throws BadRequestException if the body does not validate.
     */
    @Nullable
    public String getBody(@NonNull final Context context) throws BadRequestException {
        if (body == null) {
            return null;
        }
        try {
            body.validate();
        } catch (final RuntimeException e) {
            throw new BadRequestException(e);
        }
        return body.message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(method.name());
        dest.writeString(requestKey);
        writeStringMap(dest, headers);
        dest.writeParcelable(body, flags);
        dest.writeParcelable(accessTokenSource, flags);
    }

    public static void writeStringMap(@NonNull final Parcel dest,
            @Nullable final Map<String, String> map) {
        final Bundle bundle;
        if (map == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        dest.writeBundle(bundle);
    }

    @Nullable
    public static Map<String, String> readStringMap(@NonNull final Parcel in) {
        final Bundle bundle = in.readBundle(AbstractRequest.class.getClassLoader());
        if (bundle == null) {
            return null;
        }
        final Map<String, String> map = new HashMap<>();
        for (final String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        return map;
    }

    /**
     * Thrown when a request cannot be made (no valid address, invalid body).
     */
    public static class BadRequestException extends Exception {
        public BadRequestException(final String message) {
            super(message);
        }

        public BadRequestException(final Throwable cause) {
            super(cause);
        }
    }
}
