package com.meldelia.levelup.core.net.api;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import kotlin.LazyKt;

/**
 * A {@link Converter} that wraps conversion in a lazily evaluated value.
 *
 * @param <T> the target type of the conversion.
 */
public final class ResponseBodyConverter<T> implements Converter<ResponseBody, Object> {

    public final Converter<ResponseBody, T> delegate;

    /**
     * Constructor.
     * @param delegate the inner converter that will actually perform the conversion.
     */
    public ResponseBodyConverter(final Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the wrapper right away and leaves the body unread. A null delegate gives a null
     * result instead of a wrapper.
     */
    @Override
    public Object convert(final ResponseBody body) {
        //noinspection unchecked
        return delegate != null
                ? LazyKt.lazy(new ConvertBodyLambda((ResponseBodyConverter<Object>) this, body))
                : null;
    }
}
