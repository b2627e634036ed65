/*
 * Adds fixed client headers to each outgoing OkHttp request before passing it down the chain, and
 * adds an Authorization header when a token is available. Each header call replaces any value of
 * the same name already on the request. The original method and body are carried over unchanged.
 */
package com.meldelia.levelup.core.net.api;

import app.integrations.ForterBridge;

import com.meldelia.levelup.core.model.AccessToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An implementation of {@link Interceptor} that appends additional request headers. Right now this
 * handles adding an Authorization header to request.
 */
public final class HeaderInterceptor implements Interceptor {

    public final String deviceModel;

    public final String apiKey;

    public final AccessTokenProvider tokenProvider;

    public final String userAgent;

    public HeaderInterceptor(final String apiKey, final String deviceModel,
            final AccessTokenProvider tokenProvider, final String userAgent) {
        this.apiKey = apiKey;
        this.deviceModel = deviceModel;
        this.tokenProvider = tokenProvider;
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();

        final Request.Builder builder = request.newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", userAgent)
                .header("X-Device-Model", deviceModel)
                .header("X-LevelUp-API-Key", apiKey)
                .method(request.method(), request.body());

        // A null provider, or a provider that returns null, leaves the request without an
        // Authorization header.
        final AccessToken accessToken =
                tokenProvider != null ? tokenProvider.getAccessToken() : null;

        if (null != accessToken) {
            // For a token value abc123 the header reads "token abc123".
            builder.header("Authorization",
                    String.format("token %s", accessToken.getAccessToken()));
        }
        // An integration bridge may supply one extra header as a name/value pair; when it returns
        // null nothing is added.
        final kotlin.Pair logger = ForterBridge.getHttpHeader();
        if (logger != null) {
            builder.header((String) logger.getFirst(), (String) logger.getSecond());
        }
        return chain.proceed(builder.build());
    }
}
