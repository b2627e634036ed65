/*
 * Wraps the RxJava 2 stream built by the next call adapter so that its failures surface as
 * ApiException from the shared factory. adapt picks a branch by the stream's runtime type.
 * Observable, Flowable, Maybe and Completable errors are replaced with factory.toApiException.
 * When isResponse is set, Flowable, Single and Maybe turn each unsuccessful Response into an error
 * from factory.httpErrorToApiException. The Observable response check and the Single error path go
 * through ResponseErrorMapper instead.
 */
package com.meldelia.levelup.core.net.api;

import java.lang.reflect.Type;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ErrorHandlingCallAdapter implements CallAdapter<Object, Object> {

    public final CallAdapter delegate;
    public final ErrorHandlingCallAdapterFactory factory;
    /**
     * True when the declared type argument is retrofit2.Response, so emitted values are whole
     * responses that may be unsuccessful.
     */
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
        // The delegate builds the actual reactive type; the branches below only decorate it.
        final Object result = delegate.adapt(call);

        if (result instanceof io.reactivex.Observable) {
            final io.reactivex.Observable observable = ((io.reactivex.Observable) result)
                    .onErrorResumeNext((io.reactivex.functions.Function<Throwable, io.reactivex.Observable>) t -> io.reactivex.Observable.error(factory.toApiException(t, retrofit)));
            // The flatMap is added after onErrorResumeNext, so anything ResponseErrorMapper emits
            // bypasses the toApiException mapping.
            return isResponse ? observable.flatMap(new ResponseErrorMapper(factory, retrofit, 0)) : observable;
        } else if (result instanceof io.reactivex.Flowable) {
            // The operator is assembled directly, with the same effect as onErrorResumeNext;
            // upstream errors are swapped for the factory's ApiException.
            io.reactivex.Flowable flowable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableOnErrorNext<>((io.reactivex.Flowable) result,
                    t -> io.reactivex.Flowable.error(factory.toApiException((Throwable) t, retrofit)), false));
            if (isResponse) {
                // A successful response, with a code from 200 to 299, passes through as a one-item
                // Flowable; a 404 response, for example, becomes an ApiException error instead.
                final io.reactivex.functions.Function mapper = r -> !((retrofit2.Response) r).isSuccessful() ? io.reactivex.Flowable.error(factory.httpErrorToApiException((retrofit2.Response) r, retrofit)) : io.reactivex.Flowable.just(r);
                // Flat-maps with the default buffer size as both max concurrency and buffer size.
                final int bufferSize = io.reactivex.Flowable.bufferSize();
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // When the source is a scalar, its value is read now: null means the source is
                // empty, and any other value is mapped once without building a full flat-map.
                if (flowable instanceof io.reactivex.internal.fuseable.ScalarCallable) {
                    final Object value = ((io.reactivex.internal.fuseable.ScalarCallable) flowable).call();
                    if (value == null) {
                        flowable = io.reactivex.plugins.RxJavaPlugins.onAssembly(io.reactivex.internal.operators.flowable.FlowableEmpty.INSTANCE);
                    } else {
                        flowable = io.reactivex.plugins.RxJavaPlugins.onAssembly(io.reactivex.internal.operators.flowable.FlowableScalarXMap.scalarXMap(value, mapper));
                    }
                } else {
                    // Otherwise a regular flat-map is built with delayErrors false, so the first
                    // error ends the stream.
                    flowable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableFlatMap<>(flowable, mapper, false, bufferSize, bufferSize));
                }
            }
            return flowable;
        } else if (result instanceof io.reactivex.Single) {
            // Errors are resumed through a ResponseErrorMapper constructed with 1, not through
            // toApiException directly.
            io.reactivex.Single single = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleResumeNext<>((io.reactivex.Single) result,
                    new ResponseErrorMapper(factory, retrofit, 1)));
            if (isResponse) {
                // This is applied after the resume step, so the error from an unsuccessful
                // response is not remapped.
                single = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap<>(single, (io.reactivex.functions.Function) r -> !((retrofit2.Response) r).isSuccessful() ? io.reactivex.Single.error(factory.httpErrorToApiException((retrofit2.Response) r, retrofit)) : io.reactivex.Single.just(r)));
            }
            return single;
        } else if (result instanceof io.reactivex.Maybe) {
            io.reactivex.Maybe maybe = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.MaybeOnErrorNext<>((io.reactivex.Maybe) result,
                    t -> io.reactivex.Maybe.error(factory.toApiException((Throwable) t, retrofit)), false));
            if (isResponse) {
                // The mapper runs on the single value: an unsuccessful response fails the Maybe,
                // and any other response is emitted unchanged.
                maybe = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.MaybeFlatten<>(maybe, (io.reactivex.functions.Function) r -> !((retrofit2.Response) r).isSuccessful() ? io.reactivex.Maybe.error(factory.httpErrorToApiException((retrofit2.Response) r, retrofit)) : io.reactivex.Maybe.just(r)));
            }
            return maybe;
        } else if (result instanceof io.reactivex.Completable) {
            // Completable carries no value, so only the error mapping applies, whatever isResponse
            // says.
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.completable.CompletableResumeNext((io.reactivex.Completable) result, (io.reactivex.functions.Function<Throwable, io.reactivex.CompletableSource>) t -> io.reactivex.Completable.error(factory.toApiException(t, retrofit))));
        } else {
            // Reached only if the delegate returns something other than the five handled types,
            // since the factory creates this adapter only for those RxJava 2 raw types.
            throw new IllegalStateException(String.format(
                    Locale.ENGLISH,
                    "%s is not implemented.",
                    result.getClass().getSimpleName()));
        }
    }

    @Override
    public Type responseType() {
        // Uses the delegate's body type, so the converter decodes the same type it would without
        // this adapter.
        return delegate.responseType();
    }
}
