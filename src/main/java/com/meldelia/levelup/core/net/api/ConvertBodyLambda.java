package com.meldelia.levelup.core.net.api;

import okhttp3.ResponseBody;

/**
 * Lambda that will convert a {@link ResponseBody} using the delegate
 * {@link retrofit2.Converter} of a {@link ResponseBodyConverter}.
 */
public final class ConvertBodyLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final ResponseBodyConverter<Object> converter;

    public final ResponseBody body;

    /**
     * Construct a new conversion lambda.
     * @param converter a converter to wrap.
     * @param body the raw response body to convert.
     */
    public ConvertBodyLambda(final ResponseBodyConverter<Object> converter,
            final ResponseBody body) {
        super(0);
        this.converter = converter;
        this.body = body;
    }

    @Override
    public Object invoke() {
        try {
            // The body is read and converted only when this runs, not when the response arrives.
            return converter.delegate.convert(body);
        } catch (Throwable thrown) {
            // Checked exceptions from convert, such as IOException, reach the caller with their
            // original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged, without wrapping checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown)
            throws E {
        // The generic cast is erased, so a checked exception passes through undeclared. The return
        // type exists only so the call site can write throw.
        throw (E) thrown;
    }
}
