package com.meldelia.levelup.core.net.api;

import java.lang.reflect.Type;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Wraps the delegate's adapted result so its errors become ApiExceptions; when isResponse is set,
 * emitted Response values are mapped too.
 */
public final class ErrorHandlingCallAdapter implements CallAdapter<Object, Object> {

    public final CallAdapter delegate;
    public final ErrorHandlingCallAdapterFactory factory;
    public final boolean isResponse;
    public final Retrofit retrofit;

    public ErrorHandlingCallAdapter(final ErrorHandlingCallAdapterFactory factory,
            final CallAdapter<?, ?> delegate,
            final Retrofit retrofit,
            final boolean isResponse) {
        this.factory = factory;
        this.delegate = delegate;
        this.retrofit = retrofit;
        this.isResponse = isResponse;
    }

    @Override
    public Object adapt(final Call<Object> call) {
        // The delegate builds the call's type first; only the wrappers below are added on top.
        final Object result = delegate.adapt(call);

        if (result instanceof jz.l_2) {
            final jz.l_2 observable = ((jz.l_2) result)
                    .onErrorResumeNext(new ObservableErrorMapper(factory, retrofit, 0));
            // The response mapping sits after onErrorResumeNext, so errors it emits reach the
            // subscriber without passing through ObservableErrorMapper.
            return isResponse ? observable.flatMap(new ResponseErrorMapper(factory, retrofit, 0)) : observable;
        } else if (result instanceof jz.f_2) {
            jz.f_2 flowable = e00.a_2.e(new sz.l_2<>((jz.f_2) result,
                    new com.mparticle.internal.q_2(factory, retrofit, 0)));
            if (isResponse) {
                final FlowableResponseMapper mapper = new FlowableResponseMapper(factory, retrofit, 0);
                // Flat-maps with the default buffer size as both max concurrency and buffer size.
                final int bufferSize = jz.f_2.a;
                oz.b_2.b(bufferSize, "maxConcurrency");
                oz.b_2.b(bufferSize, "bufferSize");
                // Here the value is read by call() now, at assembly, rather than on subscription;
                // a null value gives sz.b_2.b instead of a mapping.
                if (flowable instanceof pz.f_2) {
                    final Object value = ((pz.f_2) flowable).call();
                    if (value == null) {
                        flowable = e00.a_2.e(sz.b_2.b);
                    } else {
                        flowable = e00.a_2.e(new sz.m_2<>(value, mapper));
                    }
                } else {
                    flowable = e00.a_2.e(new sz.d_2<>(flowable, mapper, bufferSize, bufferSize));
                }
            }
            return flowable;
        } else if (result instanceof jz.u_2) {
            jz.u_2 single = e00.a_2.h(new wz.l_2<>((jz.u_2) result,
                    new ResponseErrorMapper(factory, retrofit, 1)));
            if (isResponse) {
                single = e00.a_2.h(new wz.e_2<>(single, new SingleResponseMapper(factory, retrofit, 0)));
            }
            return single;
        } else if (result instanceof jz.h_2) {
            jz.h_2 maybe = e00.a_2.f(new tz.e_2<>((jz.h_2) result,
                    new MaybeErrorMapper(factory, retrofit, 0)));
            if (isResponse) {
                maybe = e00.a_2.f(new tz.c_2<>(maybe, new MaybeResponseMapper(factory, retrofit, 0)));
            }
            return maybe;
        } else if (result instanceof jz.b_2) {
            // No response mapping here, since this branch carries no value.
            return e00.a_2.d(new rz.i_2((jz.b_2) result, new CompletableErrorMapper(factory, retrofit, 0)));
        } else {
            // Any other adapted type fails when adapt is called, not when the adapter is created.
            throw new IllegalStateException(String.format(
                    Locale.ENGLISH,
                    "%s is not implemented.",
                    result.getClass().getSimpleName()));
        }
    }

    @Override
    public Type responseType() {
        // Delegating keeps body conversion the same as for the unwrapped adapter.
        return delegate.responseType();
    }
}
