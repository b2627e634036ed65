/*
 * Wraps a reactive value built by another Retrofit CallAdapter so that its failures arrive as
 * errors built by ErrorHandlingCallAdapterFactory. adapt asks the delegate first, then branches on
 * whether the result is an RxJava 1 Observable, Single or Completable. In each branch a thrown
 * error is replaced with the value from toApiException. For Observable and Single, wrapErrors also
 * turns an emitted unsuccessful retrofit2.Response into an error from httpErrorToApiException.
 * responseType reports the delegate's type unchanged, so Retrofit still converts bodies as the
 * delegate expects.
 */
package com.meldelia.levelup.core.net.api;

import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import rx.Completable;
import rx.Single;
import rx.functions.Func1;

import rx.internal.operators.SingleOnSubscribeMap;
import rx.internal.operators.SingleOperatorOnErrorResumeNext;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;

public final class ErrorMappingCallAdapter implements CallAdapter<Object, Object> {
    /**
     * Factory that builds every replacement error, through toApiException for throwables and
     * httpErrorToApiException for unsuccessful responses.
     */
    public final ErrorHandlingCallAdapterFactory errorParser;

    /**
     * The delegate.
     */
    public final CallAdapter delegate;

    /**
     * The retrofit instance.
     */
    public final Retrofit retrofit;

    /**
     * When true, Observable and Single items are checked as retrofit2.Response; they are cast, so
     * the delegate must then emit Response objects or a ClassCastException follows.
     */
    public final boolean wrapErrors;

    /**
     * Construct a new {@link ErrorMappingCallAdapter}.
     *
     * @param errorParser the converter to convert API errors to
     *        {@link ApiException}s
     * @param delegate the {@link CallAdapter} to delegate calls to
     * @param retrofit the {@link Retrofit} instance
     * @param wrapErrors whether the additional error mapping is applied
     */
    public ErrorMappingCallAdapter(final ErrorHandlingCallAdapterFactory errorParser,
        final CallAdapter delegate, final Retrofit retrofit,
        boolean wrapErrors) {
        this.errorParser = errorParser;
        this.delegate = delegate;
        this.retrofit = retrofit;
        this.wrapErrors = wrapErrors;
    }

    @Override
    public Type responseType() {
        // Only the way errors are signalled changes, not the body type, so the delegate's type is
        // kept as is.
        return this.delegate.responseType();
    }

    @Override
    public Object adapt(Call<Object> call) {
        // The delegate builds the reactive value and this adapter only decorates it, so the
        // runtime type of that value picks the branch below.
        final Object adapted = this.delegate.adapt(call);

        if (adapted instanceof rx.Observable) {
            ErrorHandlingCallAdapterFactory errorParser = this.errorParser;
            rx.Observable source = (rx.Observable) adapted;
            Retrofit retrofit = this.retrofit;
            boolean wrapErrors = this.wrapErrors;
            Objects.requireNonNull(errorParser);

            // Index 1 selects the mapper's throwable branch, which returns an Observable that
            // fails with the converted error.
            ResponseErrorMapper2 errorMapper = new ResponseErrorMapper2(errorParser, retrofit, 1);
            Objects.requireNonNull(source);

            // On an upstream error this operator subscribes to the Observable the mapper returns,
            // so subscribers see the converted error instead of the raw one.
            rx.Observable observable = source.lift(new OperatorOnErrorResumeNextViaFunction<>(errorMapper));

            if (wrapErrors) {
                // An emitted Response outside Retrofit's successful range, such as a 404, leaves
                // as onError; a successful one passes through unchanged. This runs after the lift,
                // so errors made here are not converted a second time.
                return observable.flatMap((Func1) r -> !((retrofit2.Response) r).isSuccessful() ? rx.Observable.error(errorParser.httpErrorToApiException((retrofit2.Response) r, retrofit)) : rx.Observable.just(r));
            }

            return observable;
        } else if (adapted instanceof rx.Single) {
            final ErrorHandlingCallAdapterFactory errorParser = this.errorParser;
            rx.Single single = (rx.Single) adapted;
            final Retrofit retrofit = this.retrofit;
            final boolean wrapErrors = this.wrapErrors;
            Objects.requireNonNull(errorParser);
            // Same throwable conversion as the Observable branch, but returning a failed Single so
            // it can stand in for the source.
            final Func1 function = t -> rx.Single.error(errorParser.toApiException((Throwable) t, retrofit));

            // If the source Single fails, the Single from function is used in its place, so the
            // subscriber gets the converted error.
            rx.Single mappedSingle = rx.Single.create(SingleOperatorOnErrorResumeNext.withFunction(single, function));
            if (wrapErrors) {

                // Index 0 selects the Response branch: a Single that fails for unsuccessful
                // responses and emits the response otherwise.
                final ResponseErrorMapper2 errorMapper = new ResponseErrorMapper2(errorParser, retrofit, 0);
                final SingleOnSubscribeMap result = new SingleOnSubscribeMap<>(mappedSingle, errorMapper);
                final rx.Single wrappedSingle = rx.Single.create(result);
                // Mapping each Response to a Single gives a Single of Singles; merge subscribes to
                // the inner one so its value or error is what reaches the subscriber.
                return rx.Single.merge(wrappedSingle);
            }

            return mappedSingle;
        } else if (adapted instanceof rx.Completable) {
            final ErrorHandlingCallAdapterFactory errorParser = this.errorParser;
            final rx.Completable completable = (rx.Completable) adapted;
            final Retrofit retrofit = this.retrofit;
            Objects.requireNonNull(errorParser);
            final Func1 completableMapper = t -> rx.Completable.error(errorParser.toApiException((Throwable) t, retrofit));

            Objects.requireNonNull(completable);
            // A Completable emits no items, so only the throwable conversion applies and
            // wrapErrors has no effect here.
            return completable.onErrorResumeNext(completableMapper);
        } else {
            // Fails when adapt is called, naming the simple class of whatever the delegate
            // returned.
            throw new IllegalStateException(adapted.getClass().getSimpleName() + " is not implemented.");
        }
    }
}
