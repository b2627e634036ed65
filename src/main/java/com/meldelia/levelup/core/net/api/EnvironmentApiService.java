/*
 * Builds a Retrofit instance for the API of the environment set in EnvironmentSettings and creates
 * service proxies from it. Each instance gets its own OkHttp client, derived from the shared
 * RequestExecutor client with 30-second timeouts, a ClientInterceptor and a HeaderInterceptor
 * carrying the API key, device model, OS version and the optional token provider. The base URL is
 * computed once per process from string resources and cached in a static volatile field under a
 * lock. Later instances therefore reuse it even if the environment setting changes afterwards.
 */
package com.meldelia.levelup.core.net.api;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.ApiKeyProvider;
import app.environment2.ApiKeyResolver;
import app.environment2.EnvironmentSettings;
import interceptors.ClientInterceptor;

import com.kurejuicebar.kurejuicebar.android.app.R;

import com.meldelia.levelup.core.net.RequestExecutor;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * For communicating with the API of the current environment.
 */
public final class EnvironmentApiService
        implements ServiceFactory {

    /**
     * Base URL for this environment, lazily initialized.
     */
    @Nullable
    public static volatile String cachedBaseUrl;

    /**
     * Lock to use when initializing static state (like cached base URLs).
     */
    @NonNull
    public static final Object[] lock = new Object[0];

    /**
     * Retrofit instance.
     */
    @NonNull
    public final Retrofit retrofit;

    /**
     * Creates a new instance of this class.
     *
     * @param context the context used to resolve settings and resources
     * @param accessTokenProvider token provider for the authentication header
     */
    public EnvironmentApiService(@NonNull final Context context,
                                 @Nullable final AccessTokenProvider accessTokenProvider) {
        // The key and device values are read once here and handed to the interceptor as strings,
        // so a later change to them is seen only by a new instance.
        final String apiKey = EnvironmentSettings.resolveString(context, new ApiKeyResolver());
        final String deviceModel = ApiKeyProvider.deviceModel;
        final String deviceOsVersion = ApiKeyProvider.getDeviceOsVersion(context);
        // OkHttp runs application interceptors in the order added, so ClientInterceptor handles
        // each request before HeaderInterceptor does.
        final OkHttpClient client = RequestExecutor.getClient()
                .newBuilder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new ClientInterceptor())
                .addInterceptor(new HeaderInterceptor(apiKey,
                                                      deviceModel,
                                                      accessTokenProvider,
                                                      deviceOsVersion))
                .build();
        final Retrofit.Builder builder = RetrofitBuilders.createRetrofitBuilder();
        final Resources resources = context.getResources();

        // The base URL is built once per process and shared by all instances.
        String baseUrl = cachedBaseUrl;
        // Double-checked locking: the volatile read skips the lock once the URL is set, and the
        // second read inside the lock stops two threads that both saw null from building it twice.
        if (null == baseUrl) {
            synchronized (lock) {
                baseUrl = cachedBaseUrl;
                if (null == baseUrl) {
                    final Uri.Builder uriBuilder =
                            new Uri.Builder().scheme(resources
                                                             .getString(R.string.levelup_api_scheme));

                    final int resourceId;

                    // Each of the four listed environments maps to its own authority string
                    // resource; any other value throws NoWhenBranchMatchedException before
                    // cachedBaseUrl is assigned, so it stays null.
                    switch (EnvironmentSettings.environment) {
                        case PRODUCTION: {
                            resourceId = R.string.levelup_api_authority_production;
                            break;
                        }
                        case QA: {
                            resourceId = R.string.levelup_api_authority_qa;
                            break;
                        }
                        case SANDBOX: {
                            resourceId = R.string.levelup_api_authority_sandbox;
                            break;
                        }
                        case STAGING: {
                            resourceId = R.string.levelup_api_authority_staging;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    final String apiAuthority = resources.getString(resourceId);
                    baseUrl = cachedBaseUrl = uriBuilder.encodedAuthority(apiAuthority)
                            .toString() + "/";
                }
            }
        }

        // The builder from RetrofitBuilders supplies the remaining configuration; only the base
        // URL and client are set here.
        retrofit = builder.baseUrl(baseUrl)
                .client(client)
                .build();
    }

    @NonNull
    @Override
    public final <T> T create(@NonNull final Class<T> service) {
        // Proxies share this instance's client, so all of them send the same headers and use the
        // same timeouts.
        return retrofit.create(service);
    }
}
