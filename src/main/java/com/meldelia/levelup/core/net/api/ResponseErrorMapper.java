package com.meldelia.levelup.core.net.api;

import androidx.annotation.NonNull;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.internal.operators.single.SingleError;

/**
 * A {@link Function} that turns responses and errors into {@link ApiException} results.
 * {@link #kind} selects the mapping: 0 maps a {@link retrofit2.Response} to an observable that
 * emits it on success or fails with an {@link ApiException}; any other value maps a throwable to
 * a failed single.
 */
public final class ResponseErrorMapper
        implements Function {

    /**
     * Selects which mapping {@link #apply(Object)} performs.
     */
    public final int kind;

    /**
     * A converter to convert errors to appropriate {@link ApiException} types.
     */
    @NonNull
    public final ErrorHandlingCallAdapterFactory errorConverter;

    /**
     * The retrofit instance.
     */
    @NonNull
    public final Retrofit retrofit;

    /**
     * Create a new instance of this class.
     *
     * @param errorConverter used to parse the expected error JSON response from the server.
     * @param retrofit the retrofit instance.
     * @param kind selects the mapping.
     */
    public ResponseErrorMapper(@NonNull final ErrorHandlingCallAdapterFactory errorConverter,
                               @NonNull final Retrofit retrofit,
                               final int kind) {
        this.kind = kind;
        this.errorConverter = errorConverter;
        this.retrofit = retrofit;
    }

    @Override
    public final Object apply(final Object value) {
        // Every kind other than 0 takes the throwable branch. A wrong kind is not rejected up
        // front and only shows up as a ClassCastException on the cast.
        switch (kind) {
            case 0: {
                final ErrorHandlingCallAdapterFactory errorConverter = this.errorConverter;
                final Retrofit retrofit = this.retrofit;
                final Response response = (Response) value;
                // Any status outside 200 to 299 becomes an ApiException. A successful response is
                // passed on unchanged, and its body is not read here.
                return !response.isSuccessful()
                        ? Observable.error(errorConverter.httpErrorToApiException(response, retrofit))
                        : Observable.just(response);
            }
            default: {
                final ErrorHandlingCallAdapterFactory errorConverter = this.errorConverter;
                final Retrofit retrofit = this.retrofit;
                final ApiException apiException =
                        errorConverter.toApiException((Throwable) value, retrofit);
                // The exception is built once, when apply runs, and every subscriber to the
                // returned single receives that same instance.
                final java.util.concurrent.Callable justValue = Functions.justCallable(apiException);
                return RxJavaPlugins.onAssembly(new SingleError<>(justValue));
            }
        }
    }
}
