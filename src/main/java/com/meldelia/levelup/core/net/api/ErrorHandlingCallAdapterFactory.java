/*
 * Chooses a call adapter for RxJava 1 and RxJava 2 return types and supplies the error conversion
 * those adapters call back into. get asks Retrofit for the adapter that would otherwise handle the
 * type and wraps it in ErrorMappingCallAdapter or ErrorHandlingCallAdapter. For any other type it
 * returns null, so Retrofit keeps searching. toApiException and httpErrorToApiException both
 * attach Error items from parseErrorBody, which falls back to an empty list.
 */
package com.meldelia.levelup.core.net.api;

import com.google.gson.reflect.TypeToken;
import com.meldelia.levelup.core.model.Error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapter factory that maps errors of the supported reactive types into
 * {@link ApiException}s, parsing any {@link Error}s from the error body.
 */
public final class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Subclassed so that Gson's TypeToken captures the full List<Error> type for the converter
     * lookup.
     */
    public static final class ErrorListTypeToken extends TypeToken<List<Error>> { }

    /**
     * Types handled by {@link ErrorMappingCallAdapter}.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final HashSet<Class> rxDirectResponseBodyTypes = new HashSet<>(Arrays.asList(
            rx.Observable.class,
            rx.Single.class,
            rx.Completable.class));

    /**
     * RxJava 2 raw types; ErrorHandlingCallAdapter has a branch for each of these five.
     */
    public final HashSet<Class<?>> rxTypes = new HashSet<>(Arrays.asList(
            io.reactivex.Observable.class,
            io.reactivex.Flowable.class,
            io.reactivex.Single.class,
            io.reactivex.Maybe.class,
            io.reactivex.Completable.class));

    @Override
    public CallAdapter<?, ?> get(final Type returnType,
            final Annotation[] annotations,
            final Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);

        if (rxDirectResponseBodyTypes.contains(rawType)) {
            // Passing this makes Retrofit skip this factory and return the adapter that would be
            // used without it.
            final CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, returnType, annotations);
            final boolean isResponse = isResponseType(returnType);

            return new ErrorMappingCallAdapter(this, delegate, retrofit, isResponse);
        }

        if (rxTypes.contains(rawType)) {
            final CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, returnType, annotations);
            final boolean isResponse = isResponseType(returnType);

            return new ErrorHandlingCallAdapter(this, delegate, retrofit, isResponse);
        }

        return null;
    }

    /**
     * Used for responses that arrived as values rather than as HttpException; the message embeds
     * the response's toString.
     */
    public ApiException httpErrorToApiException(final Response<?> response, final Retrofit retrofit) {
        return new ApiException(
                String.format(Locale.ENGLISH, "%s: %s", "API error", response),
                response,
                parseErrorBody(retrofit, response));
    }

    /**
     * Wraps a throwable in an {@link ApiException}, parsing the error body of
     * an {@link HttpException}.
     */
    public ApiException toApiException(final Throwable throwable, final Retrofit retrofit) {

        // Only HttpException carries a response; other failures, such as IO errors, are wrapped
        // with no response and no parsed errors.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            final Response<?> response = httpException.response();

            return new ApiException(throwable, response, parseErrorBody(retrofit, response));
        } else {
            return new ApiException(throwable);
        }
    }

    /**
     * Attempts to parse a list of {@link Error}s from the error body,
     * otherwise returns an empty list.
     *
     * @param response A possibly {@code null} {@link Response}.
     */
    public List<Error> parseErrorBody(final Retrofit retrofit, final Response<?> response) {
        if (response == null) {
            return Collections.emptyList();
        }

        try {
            final ResponseBody errorBody = response.errorBody();

            if (errorBody == null) {
                return Collections.emptyList();
            }

            // Looks up the converter Retrofit has registered for List<Error>, so error bodies are
            // parsed the same way as normal bodies.
            final Converter<ResponseBody, List<Error>> converter = retrofit.responseBodyConverter(
                    new ErrorListTypeToken().getType(),
                    new Annotation[0]);
            final List<Error> result = converter.convert(errorBody);

            // A null from the converter becomes an empty list, so callers never receive null.
            return result != null ? result : Collections.emptyList();
        } catch (final IOException | IllegalStateException exception) {
            return Collections.emptyList();
        }
    }

    public boolean isResponseType(final Type returnType) {
        // For Observable<Response<User>>, the first argument's upper bound is Response<User>,
        // whose raw type is Response, so this returns true; Observable<User> or a
        // non-parameterized Completable returns false.
        return returnType instanceof ParameterizedType
                && getRawType(getParameterUpperBound(0, (ParameterizedType) returnType)) == Response.class;
    }
}
