package com.meldelia.levelup.core.net.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@link Converter.Factory} that either invokes the supplied delegate or, if the return type
 * matches the lazy value type {@code j00.c_2}, enables the method to return a lazily-unwrapped
 * version of the delegate's result.
 */
public final class UnwrappingConverterFactory extends Converter.Factory {

    public final Converter.Factory delegate;

    /**
     * @param delegateFactory the {@link Converter.Factory} that will do the work of creating the
     * converters for the object graph.
     */
    public UnwrappingConverterFactory(final Converter.Factory delegateFactory) {
        this.delegate = delegateFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
            final Annotation[] annotations,
            final Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegateConverter;
        final Class<?> rawType = Converter.Factory.getRawType(type);
        // Any type other than j00.c_2 goes straight to the delegate, unchanged.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rawType, kotlin.Lazy.class)) {
            delegateConverter = (Converter<ResponseBody, ?>) delegate.responseBodyConverter(type,
                    annotations, retrofit);
        } else {
            // The type must be parameterized, or the cast throws. For j00.c_2<X>, the delegate is
            // asked for a converter for X.
            final Type genericType =
                    Converter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
            final Converter<ResponseBody, ?> innerConverter = delegate.responseBodyConverter(
                    genericType, annotations, retrofit);
            // The inner converter is wrapped so that conversion runs later. If the delegate has no
            // converter, convert returns null.
            delegateConverter = new ResponseBodyConverter<>(innerConverter);
        }
        return delegateConverter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type,
            final Annotation[] parameterAnnotations,
            final Annotation[] methodAnnotations,
            final Retrofit retrofit) {
        // Request bodies are never wrapped; only responses can be unwrapped.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations,
                retrofit);
    }
}
