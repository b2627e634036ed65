package com.meldelia.levelup.core.net.api;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static utilities for creating or configuring objects commonly used with Retrofit
 */
public final class RetrofitBuilders {

    /**
     * Create the Builder for Retrofit. Begin every use of this class by calling this method.
     * @return a builder for {@link Retrofit} that has proper configuration for LevelUp
     * requests.
     */
    public static Retrofit.Builder createRetrofitBuilder() {

        final Retrofit.Builder builder = new Retrofit.Builder();

        // Uses the full builder, so classes annotated with Keyed are read and written through
        // their wrapper.
        final Gson gson = ApiGsonBuilder.createGsonBuilder().create();

        final GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        // This is the only converter factory added, so every response passes through the
        // unwrapping check before Gson.
        final UnwrappingConverterFactory unwrappingConverterFactory =
                new UnwrappingConverterFactory(gsonConverterFactory);

        // Retrofit uses the first call adapter factory that accepts a return type.
        // ErrorHandlingCallAdapterFactory is therefore tried before both RxJava factories.
        builder.addConverterFactory(unwrappingConverterFactory)
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory())
                .addCallAdapterFactory(
                        RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));

        return builder;
    }
}
