/*
 * Sends an AbstractRequest through OkHttp on the calling thread and returns the answer as a
 * RequestResult. getBaseUrl and getClient each build one process-wide value on first use, with
 * double-checked locking on the shared lock and a volatile field, so calls after the first skip
 * the lock. execute asks the request for its URL, then headers, then body, so a
 * BadRequestException from any of them stops the call before anything is sent. The response is
 * closed in a finally block, and closing it also closes its body stream, so that stream has to be
 * read before execute returns.
 */
package com.meldelia.levelup.core.net;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api2.ErrorResult;
import app.api2.HttpMethod;
import app.api2.RequestResult;
import app.environment2.EnvironmentSettings;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Performs an {@link AbstractRequest} with OkHttp, on the calling thread, and buffers the answer.
 */
public final class RequestExecutor {

    /**
     * Base URL of the API of the current environment ({@code scheme://authority/}), built once
     * from the resources.
     */
    @Nullable
    public static volatile String cachedBaseUrl;

    /**
     * Shared monitor for the first builds of both cachedBaseUrl and client; any object would
     * serve.
     */
    @NonNull
    public static final Object[] lock = new Object[0];

    /**
     * Built once by getClient and shared by every execute call; volatile so a thread that skips
     * the lock still sees a fully built client.
     */
    @Nullable
    public static volatile OkHttpClient client;

    /**
     * Media type sent with any body that getBody returns.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestExecutor() {
    }

    /**
     * @return the base URL of the API of the current environment, ending in "/".
     */
    @NonNull
    public static String getBaseUrl(@NonNull final Context context) {
        // Reads the volatile once into a local for the fast path; the second read inside the lock
        // stops two threads that both saw null from each building the URL.
        String baseUrl = cachedBaseUrl;
        if (null == baseUrl) {
            synchronized (lock) {
                baseUrl = cachedBaseUrl;
                if (null == baseUrl) {
                    final Resources resources = context.getResources();
                    final int authorityId;
                    // Any environment other than QA, SANDBOX or STAGING falls through to
                    // production.
                    switch (EnvironmentSettings.environment) {
                        case QA:
                            authorityId = R.string.levelup_api_authority_qa;
                            break;
                        case SANDBOX:
                            authorityId = R.string.levelup_api_authority_sandbox;
                            break;
                        case STAGING:
                            authorityId = R.string.levelup_api_authority_staging;
                            break;
                        default:
                            authorityId = R.string.levelup_api_authority_production;
                            break;
                    }
                    baseUrl = cachedBaseUrl = new Uri.Builder()
                            .scheme(resources.getString(R.string.levelup_api_scheme))
                            .encodedAuthority(resources.getString(authorityId))
                            .toString() + "/";
                }
            }
        }
        return baseUrl;
    }

    @NonNull
    public static OkHttpClient getClient() {
        // Same double-checked pattern as getBaseUrl.
        OkHttpClient result = client;
        if (result == null) {
            synchronized (lock) {
                result = client;
                if (result == null) {
                    // Connect and read timeouts are 30 seconds each; other timeouts keep OkHttp's
                    // defaults.
                    result = client = new OkHttpClient.Builder()
                            .connectTimeout(30L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Sends the request and reads the whole answer.
     *
     * @return the status, headers and body of the answer.
     * @throws AbstractRequest.BadRequestException if the request cannot be made.
     * @throws IOException if the request fails before an answer arrives.
     */
    @NonNull
    public static RequestResult execute(@NonNull final Context context,
            @NonNull final AbstractRequest request)
            throws AbstractRequest.BadRequestException, IOException {
        // getUrl runs first, so a request with no valid address throws before headers or body are
        // built.
        final Request.Builder builder = new Request.Builder().url(request.getUrl());

        // builder.header replaces any earlier value of the same name; null names or values are
        // skipped because OkHttp rejects them.
        for (final Map.Entry<String, String> header : request.getRequestHeaders(context).entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }

        // getBody validates the body and throws BadRequestException when validation fails.
        final String body = request.getBody(context);
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = RequestBody.create(body, JSON);
        } else if (request.method == HttpMethod.POST || request.method == HttpMethod.PUT) {
            // OkHttp requires a body for POST and PUT, so these get an empty one with no media
            // type; other methods without a body send none.
            requestBody = RequestBody.create(new byte[0], null);
        }
        builder.method(request.method.name(), requestBody);

        // Blocks until the answer arrives; an IOException here means none did.
        final Response response = getClient().newCall(builder.build()).execute();
        try {
            final Headers headers = response.headers();
            // Keeps every value of each header under a single name, in the order OkHttp lists the
            // names.
            final Map<String, List<String>> headerMap = new LinkedHashMap<>();
            for (final String name : headers.names()) {
                headerMap.put(name, new ArrayList<>(headers.values(name)));
            }
            final ResponseBody responseBody = response.body();
            final InputStream stream = responseBody == null ? null : responseBody.byteStream();
            // Every status, success or not, is wrapped with its code; ApiResponse later derives
            // the ErrorType from that code.
            return new RequestResult(new ErrorResult(response.code(), headerMap, null, stream, null));
        } finally {
            // Also closes the body stream handed to ErrorResult.
            response.close();
        }
    }
}
