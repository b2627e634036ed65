/*
 * Builds a Retrofit instance for a fixed mock-server base URL over a copy of the shared
 * RequestExecutor client with 30-second connect and read timeouts, and creates API service proxies
 * from it.
 */
package com.meldelia.levelup.core.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.net.RequestExecutor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DeliveryReplayerApiService
        implements ServiceFactory {

    /**
     * Retrofit instance.
     */
    @NonNull
    public final Retrofit retrofit;

    public DeliveryReplayerApiService(@NonNull final Context context) {
        // newBuilder keeps the shared client's connection pool and dispatcher while changing
        // timeouts for this copy only, so the shared client keeps its own settings.
        final OkHttpClient client = RequestExecutor.getClient()
                .newBuilder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();

        retrofit = RetrofitBuilders.createRetrofitBuilder()
                .baseUrl("https://mock-server.example/")
                .client(client)
                .build();
    }

    @NonNull
    @Override
    public final <T> T create(@NonNull final Class<T> service) {
        // Every proxy uses this instance's client and base URL.
        return retrofit.create(service);
    }
}
