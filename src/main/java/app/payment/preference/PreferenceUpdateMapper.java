/*
 * RxJava Function that PaymentPreferenceStore applies to each PreferenceUpdater.PreferenceResult,
 * holding the store and the requested forceTwoTouchInStore value in webResult. On success it
 * writes that value to local storage and emits Done. On error it reads the locally stored token
 * and emits Done if its flag already equals the request, otherwise UpdatePreferenceError carrying
 * the position to revert to.
 */
package app.payment.preference;

import app.zalvevel.PaymentTokenLocalRepository;

import app.zalvevel.PreferenceUpdater;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUpdateMapper implements Function {

    public final PaymentPreferenceStore store;
    public final boolean webResult;

    public PreferenceUpdateMapper(final PaymentPreferenceStore store, final boolean webResult) {
        this.store = store;
        this.webResult = webResult;
    }

    @Override public final Object apply(final Object obj) {

        final PaymentPreferenceStore this$0 = this.store;
        final boolean webResult = this.webResult;
        final PreferenceUpdater.PreferenceResult it = (PreferenceUpdater.PreferenceResult)obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Observable result;
        if (it instanceof PreferenceUpdater.PreferenceResult.Error) {
            result = this$0.localTokens.tokens().map(o -> {
                final boolean isTwoTouchInStoreActive = webResult;

                final PaymentTokenLocalRepository.Result localTokenResult =
                        (PaymentTokenLocalRepository.Result) o;

                Intrinsics.checkNotNullParameter(localTokenResult, "localTokenResult");

                // Invert the `isTwoTouchInStoreActive` param
                final int previousPosition = isTwoTouchInStoreActive ? 0 : 1;

                final PaymentPreferenceStore.PreferenceResult mapped;

                // The stored token could not be read, so the update cannot be confirmed and is
                // reported as failed.
                if (localTokenResult instanceof PaymentTokenLocalRepository.Result.Error) {
                    mapped = new PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError(previousPosition);
                } else if (localTokenResult instanceof PaymentTokenLocalRepository.Result.Success) {
                    final boolean isEnabled = ((PaymentTokenLocalRepository.Result.Success) localTokenResult).token.
                            getForceTwoTouchInStore();

                    // For example a request for true with a stored flag of true gives Done despite
                    // the server error, while a stored flag of false gives
                    // UpdatePreferenceError(0).
                    mapped = isEnabled == isTwoTouchInStoreActive ? PaymentPreferenceStore.PreferenceResult.Done.INSTANCE :
                            new PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError(previousPosition);
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                return mapped;
            });
        }
        else {
            // Only Error and Success are handled; any other result type throws.
            if (!(it instanceof PreferenceUpdater.PreferenceResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The write runs synchronously on the thread delivering the result, before Done is
            // emitted.
            this$0.localTokens.storage.setForceTwoTouch(webResult);
            result = Observable.just(PaymentPreferenceStore.PreferenceResult.Done.INSTANCE);
        }
        return result;
    }
}
